/*
 * Asks the system to bind VpnService with BIND_AUTO_CREATE, which creates the service if it is not
 * running. Only a false return from bindService is reported here, as a Pair holding a null first
 * element and a reason string. A successful bind sends nothing from this class.
 */
package binding;

import android.content.Context;
import android.content.Intent;

import com.vpngap.app.service.VpnService;

import kotlin.Pair;

import m4.q_2;
import m4.r_2;

import vpn.service.VpnServiceConnection;

/**
 * Binds VpnService; a refused bind is reported into the channel as a pair with no binder.
 */
public final class ServiceBindRunnable implements Runnable {
    public final Context context;
    public final VpnServiceConnection connection;
    public final r_2 callback;

    public ServiceBindRunnable(Context context, VpnServiceConnection connection, r_2 callback) {
        this.context = context;
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!context.bindService(new Intent(context, VpnService.class), connection, Context.BIND_AUTO_CREATE)) {
            ((q_2) callback).q(new Pair(null, "Bind refused"));
        }
    }
}
