package app.service;

import android.content.Intent;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

import n4.A_2;
import n4.z_2;

import s4.c;

import vpn.service.VpnSessionController;

/**
 * Process-wide state shared through static fields; notificationState begins from a fresh
 * NotificationParams.
 */
public abstract class ServiceState {
    public static final z_2 notificationState = A_2.a(new NotificationParams());
    public static final c lock = new c();

    public static VpnSessionController statusSink;
    public static long startTime;

    public static VpnOptions options;
    public static Intent intent;
}
