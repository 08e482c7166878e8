/*
 * Runs the whole start path, printing rather than asserting. A RemoteProxy is pointed at a freshly
 * created RemoteService, and the VpnService binder is registered with the shadow application so
 * binding can find it. A bare Binder stands in for the result callback and queues the long it
 * receives. After startVpn, the START intent that the call issued is handed to the VPN service,
 * and the main looper is idled so the result can arrive. The test then waits for a session state,
 * advances the simulated clock three seconds, prints elapsed time and session, and finally sends
 * STOP and prints the state left.
 */
package com.vpngap.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import app.service.RemoteProxy;
import app.service.ResultInterface;
import app.service.ResultProxy;
import app.service.ServiceState;

import com.vpngap.app.service.RemoteService;
import com.vpngap.app.service.VpnService;
import com.vpngap.app.service.models.VpnOptions;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The start: plays Android (the host) for the app, a client of RemoteService, and the VPN session it asks for. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        RemoteService remote = Robolectric.buildService(RemoteService.class).create().get();
        RemoteProxy client = new RemoteProxy();
        client.remote = remote.onBind(new Intent(app, RemoteService.class));
        // Android creates the VPN service and hands its binder to whoever binds it.
        ServiceController<VpnService> vpn = Robolectric.buildService(VpnService.class).create();
        // Without this registration the shadow's bindService has no binder to deliver, and
        // startVpn reports 0 instead of a start time.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class), vpn.get().onBind(null));

        BlockingQueue<Long> results = new LinkedBlockingQueue<>();
        ResultProxy result = new ResultProxy();
        result.remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The interface token precedes the long in the parcel, so it must be consumed
                // first; a mismatching token throws instead of letting a wrong value be read.
                data.enforceInterface(ResultInterface.DESCRIPTOR);
                results.add(data.readLong());
                return true;
            }
        };
        client.startVpn(new VpnOptions("launch"), 5000, result);
        System.out.println("startVpn asked");

        Intent start = shadowOf(app).getNextStartedService();
        System.out.println("started: " + start.getComponent().getClassName() + " " + start.getAction());
        // Robolectric only records started services, so the recorded intent is delivered to the
        // VPN service's onStartCommand here.
        vpn.withIntent(start).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("result: " + results.poll(5, TimeUnit.SECONDS));

        // Polls at most 100 times at 20 ms, about 2 s, because the session state is set
        // asynchronously rather than during the calls above.
        for (int i = 0; i < 100 && ServiceState.sessionController.state.getValue() == null; i++) Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("elapsed: " + client.getElapsedTime());
        System.out.println("state: " + ((VpnOptions) ServiceState.sessionController.state.getValue()).session);

        vpn.get().onStartCommand(new Intent(app, VpnService.class).setAction("STOP"), 0, 2);
        System.out.println("state after STOP: " + ServiceState.sessionController.state.getValue());
    }
}
