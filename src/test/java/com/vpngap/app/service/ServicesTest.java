/*
 * Exercises the VPN service layer under Robolectric, mostly through a RemoteProxy bound in setUp
 * to a fresh RemoteService, with the static ServiceState reset before each test. Callbacks that
 * would live in a client process are played by Client binders, which unpack each parcel by
 * descriptor into a string queue and send back an acknowledgement where the parcel carries one.
 * Tests poll these queues with timeouts because delivery is asynchronous, and they wait for
 * session state through awaitState on ServiceState.sessionController. The tests cover start, stop
 * and toggle commands, lifecycle events, startVpn results, payload routing, notifications,
 * logging, the bind connection's reports and CommonService's binder.
 */
package com.vpngap.app.service;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.service.AckProxy;
import app.service.CallbackInterface;
import app.service.CallbackProxy;
import app.service.EventInterface;
import app.service.EventProxy;
import app.service.MessageTask;
import app.service.RemoteProxy;
import app.service.ResultInterface;
import app.service.ResultProxy;
import app.service.ServiceBinder;
import app.service.ServiceState;
import app.service.VoidInterface;
import app.service.VoidProxy;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import k4.h_2;
import k4.w_2;

import m4.q_2;

import binding.ServiceBindRunnable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import vpn.service.ActivityComponents;
import vpn.service.AppContext;
import vpn.service.VpnServiceConnection;
import vpn.service.VpnSessionController;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** A client's binder in another process: decodes what the proxies wrote and acknowledges through AckProxy. */
    static final class Client extends Binder {
        /**
         * The one interface this binder accepts; it is both checked against each incoming parcel
         * and used to choose how the rest is decoded.
         */
        final String descriptor;
        /**
         * One string per transaction, in arrival order; tests poll it with a timeout, so a call
         * that never comes shows up as null instead of hanging the test.
         */
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();

        Client(String descriptor) {
            this.descriptor = descriptor;
        }

        /**
         * A Parcel is read sequentially, so fields are taken in the order they were written: an
         * event gives name, UTF-8 bytes, an int and an ack binder, a callback gives bytes, an int
         * and an ack binder, and a result gives one long. For example, an event can decode to
         * SERVICE_CREATED|SERVICE_CREATED|1|VPNGap-worker.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(descriptor);
            IBinder ack = null;
            if (descriptor.equals(EventInterface.DESCRIPTOR)) {
                // The receiving thread's name is appended so tests can check which thread
                // dispatched the event.
                got.add(data.readString() + "|" + new String(data.createByteArray(), StandardCharsets.UTF_8) + "|" + data.readInt()
                        + "|" + Thread.currentThread().getName());
                ack = data.readStrongBinder();
            } else if (descriptor.equals(CallbackInterface.DESCRIPTOR)) {
                got.add(new String(data.createByteArray(), StandardCharsets.UTF_8) + "|" + data.readInt());
                ack = data.readStrongBinder();
            } else {
                // Nothing is read for other descriptors; the fixed word complete only records that
                // a call arrived.
                got.add(descriptor.equals(ResultInterface.DESCRIPTOR) ? String.valueOf(data.readLong()) : "complete");
            }
            // Only event and callback parcels carry an ack binder; acknowledging through a fresh
            // AckProxy answers the sender before this transaction returns.
            if (ack != null) {
                AckProxy proxy = new AckProxy();
                proxy.remote = ack;
                proxy.acknowledge();
            }
            return true;
        }
    }

    /**
     * Robolectric's application; the first test expects AppContext.application to be this very
     * object.
     */
    final android.app.Application app = RuntimeEnvironment.getApplication();
    RemoteProxy client;

    @Before
    public void setUp() {
        // ServiceState is static and outlives each test, so the controller is cleared and the
        // options are replaced first; tests compare against these options by identity.
        ServiceState.sessionController = null;
        ServiceState.options = new VpnOptions("test");
        client = new RemoteProxy();
        // onBind is called directly, so no Android binding takes place and the proxy talks to the
        // service's binder in this process.
        client.remote = Robolectric.buildService(RemoteService.class).create().get().onBind(null);
    }

    /**
     * The action name is the command; setting the package keeps TOGGLE broadcasts within this
     * app's receivers.
     */
    static Intent command(String name) {
        return new Intent(name).setPackage("com.vpngap.app");
    }

    /**
     * Polls every 20 ms, up to 250 times (about 5 s), until the state is the expected object by
     * identity. It then returns whatever the state holds, so on a timeout the caller's assertion
     * shows the actual value.
     */
    static Object awaitState(Object expected) throws InterruptedException {
        for (int i = 0; i < 250 && ServiceState.sessionController.state.getValue() != expected; i++) Thread.sleep(20);
        return ServiceState.sessionController.state.getValue();
    }

    @Test
    public void applicationSetsTheAppContext() {
        assertSame(app, AppContext.application);
        assertEquals("com.vpngap.app", ActivityComponents.MAIN_ACTIVITY.getPackageName());
    }

    @Test
    public void commandsStartStopAndToggleTheSession() throws Exception {
        VpnService vpn = Robolectric.buildService(VpnService.class).create().get();
        vpn.onStartCommand(command("START"), 0, 1);
        // Taken once, after the first START, and reused for every later check, so all later
        // commands are expected to act on this same controller.
        VpnSessionController controller = ServiceState.sessionController;
        assertSame(ServiceState.options, awaitState(ServiceState.options));
        Object job = controller.job;
        // A repeated START must keep the running job instead of replacing it.
        vpn.onStartCommand(command("START"), 0, 2);
        assertSame(job, controller.job);

        vpn.onStartCommand(command("STOP"), 0, 3);
        // These checks do not wait, so STOP is expected to clear state and job before
        // onStartCommand returns.
        assertNull(controller.state.getValue());
        assertNull(controller.job);

        app.sendBroadcast(command("TOGGLE"));
        // Robolectric delivers the broadcast on the paused main looper, and only when that looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ServiceState.options, awaitState(ServiceState.options));
        app.sendBroadcast(command("TOGGLE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.running.get());
        assertNull(controller.state.getValue());
    }

    @Test
    public void lifecycleEventsReachEveryListenerAndDestroyStopsTheSession() throws Exception {
        Client listener = new Client(EventInterface.DESCRIPTOR);
        EventProxy handle = new EventProxy();
        handle.remote = listener;
        // Registered before any VpnService exists, so events from a service created later must
        // still reach this listener.
        client.addEventListener(handle);

        ServiceController<VpnService> vpn = Robolectric.buildService(VpnService.class).create();
        // The expected string gives the event name, a payload that repeats the name, the int 1 and
        // the worker thread's name.
        assertEquals("SERVICE_CREATED|SERVICE_CREATED|1|VPNGap-worker", listener.got.poll(5, SECONDS));
        vpn.get().onStartCommand(command("START"), 0, 1);
        awaitState(ServiceState.options);

        IBinder binder = vpn.get().onBind(null);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION is answered, while LAST_CALL_TRANSACTION is not handled and gives
        // false. After these calls the test expects exactly one SERVICE_DESTROYED event, since the
        // 100 ms poll must stay empty, and a null state, while the service object itself is still
        // alive.
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        assertFalse(binder.transact(IBinder.LAST_CALL_TRANSACTION, data, reply, 0));
        assertEquals("SERVICE_DESTROYED|SERVICE_DESTROYED|1|VPNGap-worker", listener.got.poll(5, SECONDS));
        assertNull(listener.got.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS));
        assertNull(ServiceState.sessionController.state.getValue());

        // A real destroy must leave no registered broadcast receivers and must send
        // SERVICE_DESTROYED once more.
        vpn.destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertEquals("SERVICE_DESTROYED|SERVICE_DESTROYED|1|VPNGap-worker", listener.got.poll(5, SECONDS));

        // The listener's acknowledgement resumes the waiting task.
        h_2 done = new h_2();
        w_2.k(AppContext.INSTANCE, null, new MessageTask("PING", handle, done), 3);
        assertNotNull(done.get(5, SECONDS));
    }

    @Test
    public void startVpnReportsTheStartTimeOnceBoundAndZeroWithoutBinder() throws Exception {
        Client result = new Client(ResultInterface.DESCRIPTOR);
        ResultProxy resultHandle = new ResultProxy();
        resultHandle.remote = result;
        // A second ResultInterface client, registered up front; it must receive the same value as
        // the per-call handle.
        Client listener = new Client(ResultInterface.DESCRIPTOR);
        ResultProxy listenerHandle = new ResultProxy();
        listenerHandle.remote = listener;
        client.addResultListener(listenerHandle);

        // No binder within the timeout: the bind task never ran.
        client.startVpn(ServiceState.options, 50, resultHandle);
        // With no binder within the 50 ms timeout, both handles get 0 and the elapsed time stays
        // 0.
        assertEquals("0", result.got.poll(5, SECONDS));
        assertEquals("0", listener.got.poll(5, SECONDS));
        assertEquals(0, client.getElapsedTime());

        ServiceController<VpnService> vpn = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class), vpn.get().onBind(null));
        client.startVpn(new VpnOptions("bound"), 5000, resultHandle);
        // startVpn is expected to start the service with a START intent, which the test then
        // delivers itself.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("START", start.getAction());
        vpn.withIntent(start).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Both handles must report ServiceState.startTime, read only after the start has run.
        String startTime = String.valueOf(ServiceState.startTime);
        assertEquals(startTime, result.got.poll(5, SECONDS));
        assertEquals(startTime, listener.got.poll(5, SECONDS));
        assertEquals("bound", ((VpnOptions) awaitState(ServiceState.options)).session);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        // The exact 1500 holds because idleFor advances Robolectric's simulated clock, so
        // getElapsedTime must read that clock.
        assertEquals(1500, client.getElapsedTime());
    }

    @Test
    public void sessionsDeliverTheirPayloadToTheRegisteredOrGivenCallback() throws Exception {
        Client registered = new Client(CallbackInterface.DESCRIPTOR);
        CallbackProxy registeredHandle = new CallbackProxy();
        registeredHandle.remote = registered;
        Client given = new Client(CallbackInterface.DESCRIPTOR);
        CallbackProxy givenHandle = new CallbackProxy();
        givenHandle.remote = given;
        Client complete = new Client(VoidInterface.DESCRIPTOR);
        VoidProxy completeHandle = new VoidProxy();
        completeHandle.remote = complete;

        // A callback registered under main takes precedence over the one passed to startSession:
        // it gets the payload with int 1, and the completion handle is called.
        client.registerCallback("main", registeredHandle);
        client.startSession("main", "payload-1", givenHandle, completeHandle);
        assertEquals("payload-1|1", registered.got.poll(5, SECONDS));
        assertEquals("complete", complete.got.poll(5, SECONDS));
        // For a name with no registered callback, the given callback gets the payload with int 0,
        // and the registered one receives nothing.
        client.startSession("other", "payload-2", givenHandle, completeHandle);
        assertEquals("payload-2|0", given.got.poll(5, SECONDS));
        assertTrue(registered.got.isEmpty());
    }

    @Test
    public void notificationAndLoggingFollowTheClient() throws Exception {
        VpnService vpn = Robolectric.buildService(VpnService.class).create().get();
        vpn.onStartCommand(command("START"), 0, 1);
        awaitState(ServiceState.options);
        NotificationParams params = new NotificationParams();
        params.title = "Connected";
        params.text = "via test";
        // The session is started first; the test then expects the first posted notification to
        // carry the new title and text.
        client.updateNotification(params);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Connected", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("via test", shown.extras.getString(Notification.EXTRA_TEXT));

        // With logging off, logDebug must write nothing under the [VPNGap] tag; once it is back
        // on, shown must be the last entry, and hidden must never appear.
        client.setLoggingEnabled(false);
        AppContext.logDebug("hidden");
        client.setLoggingEnabled(true);
        AppContext.logDebug("shown");
        assertEquals("shown", ShadowLog.getLogsForTag("[VPNGap]").get(ShadowLog.getLogsForTag("[VPNGap]").size() - 1).msg);
        assertTrue(ShadowLog.getLogsForTag("[VPNGap]").stream().noneMatch(log -> log.msg.equals("hidden")));
    }

    @Test
    public void connectionReportsBinderEmptyBinderDisconnectAndRefusal() {
        q_2 channel = new q_2();
        VpnServiceConnection connection = new VpnServiceConnection(channel);
        Binder binder = new Binder();
        // Four reports go to the channel in this order: a real binder, a null binder, a disconnect
        // and a refused bind. Each is read back as a Pair of binder and reason.
        connection.onServiceConnected(null, binder);
        connection.onServiceConnected(null, null);
        connection.onServiceDisconnected(null);
        // Makes the shadow's bindService return false, which ServiceBindRunnable is expected to
        // report as Bind refused.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, VpnService.class));
        new ServiceBindRunnable(app, connection, channel).run();
        String[] expected = {"", "Binder empty", "Service disconnected", "Bind refused"};
        for (String reason : expected) {
            kotlin.Pair pair = (kotlin.Pair) channel.a(0);
            assertEquals(reason, pair.getSecond());
            // An empty reason marks the one successful connection, the only report that carries
            // the binder.
            assertSame(reason.isEmpty() ? binder : null, pair.getFirst());
        }
    }

    @Test
    public void commonServiceBindsToItself() {
        CommonService service = Robolectric.buildService(CommonService.class).create().get();
        // The binder that CommonService returns must point back to this same service instance.
        assertSame(service, ((ServiceBinder) service.onBind(null)).service);
    }
}
