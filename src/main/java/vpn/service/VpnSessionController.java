/*
 * Starts and stops one session coroutine, built from SessionCoroutine and launched in the
 * controller's own scope. An AtomicBoolean makes start act only when stopped and stop act only
 * when running. Both paths pass any previous job to b(null) and reset the shared state flow to
 * null before launching or returning. state and stateView refer to the same flow.
 */
package vpn.service;

import Z1.k5;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

import k4.D_2;
import k4.b0_2;
import k4.i0_2;
import k4.j0;
import k4.t_2;
import k4.w_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import session.SessionCoroutine;

public final class VpnSessionController implements t_2, app.service.Startable {
    
    /**
     * Written only inside the branches guarded by running's compareAndSet.
     */
    public i0_2 job;
    public final e4.g_2 completionHandler;
    public final Function1 failureHandler;
    public final AtomicBoolean running;
    public final MutableStateFlow state;
    public final MutableStateFlow stateView;
    /**
     * The scope context combines a new j0 with D_2.a; g returns its Q field.
     */
    public final p4.d_2 scope = w_2.a(k5.c(new j0(), D_2.a));
    
    public VpnSessionController(Intent intent, Function1 completionHandler, Function1 failureHandler) {
        this.intent = intent;
        this.completionHandler = (e4.g_2) completionHandler;
        this.failureHandler = failureHandler;
        this.running = new AtomicBoolean(false);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
        this.state = flow;
        this.stateView = flow;
    }
    
    public final Intent intent;
    
    public final void start() {
        // compareAndSet turns repeated start calls into no-ops until stop succeeds, even across
        // threads.
        if (running.compareAndSet(false, true)) {
            b0_2 previousJob = job;
            if (previousJob != null) {
                previousJob.b(null);
            }
            job = null;
            state.setValue(null);
            job = w_2.k(this, null, new SessionCoroutine(this, null, 1), 3);
        }
    }
    
    public final void stop() {
        // Stop only acts after a matching start, so calling it twice or before start changes
        // nothing.
        if (running.compareAndSet(true, false)) {
            b0_2 previousJob = job;
            if (previousJob != null) {
                previousJob.b(null);
            }
            job = null;
            state.setValue(null);
        }
    }
    
    @Override
    public final V3.i_2 g() {
        return scope.Q;
    }
    
}
