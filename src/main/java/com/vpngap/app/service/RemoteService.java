/*
 * Serves the RemoteInterface calls that RemoteStub decodes. It keeps named launch actions for
 * startSession, a list of listeners told about each startVpn result, and a scope backed by a
 * cached thread pool. Shared state lives in ServiceState: startVpn stores the options, VpnService
 * records the start time and session controller, and getElapsedTime and updateNotification read
 * them back.
 */
package com.vpngap.app.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import app.handler.DispatchFunction;
import app.service.CallbackInterface;
import app.service.EventInterface;
import app.service.RemoteInterface;
import app.service.RemoteStub;
import app.service.ResultInterface;
import app.service.ServiceLaunchAction;
import app.service.ServiceState;
import app.service.VoidInterface;
import app.threads.DelegatingThreadFactory;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

import control.ServiceController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import k4.D_2;
import k4.t_2;
import k4.w_2;

import m4.q_2;

import vpn.service.AppContext;
import vpn.service.MainThreadBindTask;
import vpn.service.ServiceCommand;
import vpn.service.VpnServiceConnection;

/**
 * Control of the VPN over Binder: clients call RemoteInterface through RemoteProxy; the tasks it starts run on
 * a dispatcher of its own.
 */
public final class RemoteService extends Service implements RemoteInterface, t_2 {
    private final RemoteStub stub = new RemoteStub(this);
    private final p4.d_2 scope = w_2.a(new D_2(Executors.newCachedThreadPool(new DelegatingThreadFactory())));
    /**
     * ConcurrentHashMap rejects null keys, so registerCallback and startSession throw
     * NullPointerException for a null name. Registering the same name again replaces its action.
     */
    private final Map<String, Function1> callbacks = new ConcurrentHashMap<>();
    /**
     * Copy-on-write: the loop in startVpn walks a snapshot, so a listener added during delivery
     * first hears the next result.
     */
    private final List<ResultInterface> resultListeners = new CopyOnWriteArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }

    @Override
    public IBinder asBinder() {
        return stub;
    }

    @Override
    public V3.i_2 g() {
        return scope.Q;
    }

    @Override
    public void addEventListener(EventInterface listener) {
        ServiceController.register(new DispatchFunction(this, listener, 1));
    }

    @Override
    public void addResultListener(ResultInterface listener) {
        resultListeners.add(listener);
    }

    @Override
    public long getElapsedTime() {
        // Example: a startTime of 10000 and an elapsedRealtime of 25000 give 15000 ms. With no
        // controller, or one whose state is still null, the result is 0.
        return running() ? SystemClock.elapsedRealtime() - ServiceState.startTime : 0;
    }

    @Override
    public void registerCallback(String name, CallbackInterface callback) {
        callbacks.put(name, new ServiceLaunchAction(this, callback, 0));
    }

    @Override
    public void setLoggingEnabled(boolean enabled) {
        AppContext.loggingEnabled = enabled;
    }

    @Override
    public void startSession(String name, String session, CallbackInterface callback, VoidInterface result) {
        Function1 action = callbacks.get(name);
        (action != null ? action : new ServiceLaunchAction(this, callback, 1)).invoke(session);
        result.onComplete();
    }

    /**
     * Starts VpnService with START and binds it; the result is the session's start time once its binder
     * came within timeout ms, else 0.
     */
    @Override
    public void startVpn(VpnOptions options, long timeout, ResultInterface result) {
        // Stored before the service starts so that onSessionStarted in VpnService can return these
        // options.
        ServiceState.options = options;
        startService(new Intent(this, VpnService.class).setAction(ServiceCommand.START.name()));
        q_2 channel = new q_2();
        new MainThreadBindTask(this, new VpnServiceConnection(channel), channel).invoke();
        w_2.k(this, null, s -> {
            // A null pair, or one whose first element is null as ServiceBindRunnable sends on a
            // refused bind, yields 0. Otherwise the value is the recorded start time, not an
            // elapsed duration.
            Pair pair = (Pair) channel.a(timeout);
            long value = pair != null && pair.getFirst() != null ? ServiceState.startTime : 0;
            result.onResult(value);
            for (ResultInterface listener : resultListeners) {
                listener.onResult(value);
            }
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void updateNotification(NotificationParams params) {
        // Stored even when no session runs, because VpnService.notification reads title and text
        // from this state whenever it builds the notification.
        ServiceState.notificationState.setValue(params);
        if (running()) {
            getSystemService(NotificationManager.class).notify(VpnService.NOTIFICATION_ID, VpnService.notification(this));
        }
    }

    private static boolean running() {
        // state stays null until SessionCoroutine stores what the completion handler returned, so
        // a controller that exists but has not finished starting does not count as running.
        return ServiceState.sessionController != null && ServiceState.sessionController.state.getValue() != null;
    }
}
