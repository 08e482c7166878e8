/*
 * Foreground VPN service driven by ServiceCommand actions, which arrive through onStartCommand or
 * through the receiver registered in onCreate. apply maps START, STOP and any other command, a
 * toggle, onto start and stop. start creates or reuses the VpnSessionController shared in
 * ServiceState, and that controller calls back into onSessionStarted or onSessionFailed. Creation
 * and destruction are announced through ServiceController.
 */
package com.vpngap.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.SystemClock;

import app.service.BoundCall;
import app.service.VpnServiceBinder;
import app.service.ServiceState;

import broadcast.RegisteredReceiver;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

import control.ServiceController;

import vpn.service.AppContext;
import vpn.service.CallbackAction;
import vpn.service.ServiceCommand;
import vpn.service.ServiceLifecycleEvent;
import vpn.service.VpnSessionController;

/**
 * The VPN session: started, stopped and toggled by ServiceCommand intents, given to onStartCommand or broadcast.
 */
public final class VpnService extends android.net.VpnService {
    static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "vpn";

    private final RegisteredReceiver receiver = new RegisteredReceiver(this);

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        // Adds one action per ServiceCommand constant, matching the names that apply looks up with
        // valueOf.
        for (ServiceCommand command : ServiceCommand.values()) {
            filter.addAction(command.name());
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these commands as broadcasts.
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        ServiceController.dispatch(ServiceLifecycleEvent.SERVICE_CREATED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new VpnServiceBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Saved before apply, because start builds any new controller from ServiceState.intent.
        ServiceState.intent = intent;
        apply(intent);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        new CallbackAction(this, receiver, 0).invoke();
        // Dispatching before the field is cleared lets ServiceController stop the controller.
        // Clearing first would skip that stop and leave the controller running with no reference.
        ServiceController.dispatch(ServiceLifecycleEvent.SERVICE_DESTROYED);
        ServiceState.sessionController = null;
        super.onDestroy();
    }

    /** Applies the ServiceCommand that the intent's action names. */
    public void apply(Intent intent) {
        switch (ServiceCommand.valueOf(intent.getAction())) {
            case START:
                start();
                break;
            case STOP:
                stop();
                break;
            default:
                if (ServiceState.sessionController != null && ServiceState.sessionController.running.get()) stop();
                else start();
        }
    }

    private void start() {
        VpnSessionController controller = ServiceState.sessionController;
        // Reuses the controller kept in ServiceState. Only the first start, or one after onDestroy
        // cleared the field, builds a new one. The name and signature strings in the two
        // BoundCalls match onSessionStarted and onSessionFailed below and must be kept in step
        // with them.
        if (controller == null) {
            controller = new VpnSessionController(ServiceState.intent,
                    new BoundCall(1, this, VpnService.class, "onSessionStarted", "onSessionStarted(Landroid/content/Intent;)Lcom/vpngap/app/service/models/VpnOptions;", 0, 0),
                    new BoundCall(1, this, VpnService.class, "onSessionFailed", "onSessionFailed(Ljava/lang/Throwable;)V", 0, 0));
            ServiceState.sessionController = controller;
        }
        // startTime is reset only when the controller is not already running, so a repeated START
        // keeps the elapsed time that getElapsedTime reports.
        if (!controller.running.get()) {
            ServiceState.startTime = SystemClock.elapsedRealtime();
        }
        controller.start();
    }

    private void stop() {
        if (ServiceState.sessionController != null) {
            ServiceState.sessionController.stop();
        }
        // STOP_FOREGROUND_REMOVE drops the foreground state together with the notification that
        // onSessionStarted posted.
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    /** The session started: shows the ongoing notification; the session's state is the options startVpn stored. */
    private VpnOptions onSessionStarted(Intent intent) {
        startForeground(NOTIFICATION_ID, notification(this));
        return ServiceState.options;
    }

    private void onSessionFailed(Throwable error) {
        // A failure is logged and then handled like a stop: the controller stops and the
        // notification is removed.
        AppContext.logDebug("VPN session failed: " + error);
        stop();
    }

    static Notification notification(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists updates that channel rather than adding a
        // second one, so this can run on every build.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW));
        // Expects updateNotification to have stored params already, since title and text are read
        // directly from them.
        NotificationParams params = (NotificationParams) ServiceState.notificationState.getValue();
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(params.title)
                .setContentText(params.text)
                .setOngoing(true)
                .build();
    }
}
