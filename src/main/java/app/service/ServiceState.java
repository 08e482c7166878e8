/*
 * Process-wide static holders for the VPN session: a state flow of notification parameters seeded
 * with defaults, a mutex created unlocked, and mutable fields for the controller, start time,
 * options and intent that nothing in this class ties to the mutex.
 */
package app.service;

import android.content.Intent;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import vpn.service.VpnSessionController;

public abstract class ServiceState {
    public static final MutableStateFlow notificationState = StateFlowKt.MutableStateFlow(new NotificationParams());
    public static final Mutex lock = MutexKt.Mutex(false);

    public static VpnSessionController sessionController;
    public static long startTime;

    public static VpnOptions options;
    public static Intent intent;
}
