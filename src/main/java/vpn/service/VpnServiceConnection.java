/*
 * ServiceConnection that reports each binding outcome to its callback as a Pair of binder and
 * message. On success it passes the binder with an empty message. It passes null with a reason
 * when the binder is null, the link fails or the service disconnects.
 */
package vpn.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import m4.q_2;
import m4.r_2;

public final class VpnServiceConnection implements ServiceConnection {
    public VpnServiceConnection(r_2 callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        r_2 cb = callback;
        // Reporting a null binder as a failure means the first element is non-null only on
        // success.
        if (service == null) {
            ((q_2) cb).q(new Pair(null, "Binder empty"));
            return;
        }
        try {
            // Never thrown; keeps the RemoteException handler reachable for the compiler.
            if (false) throw new RemoteException();
            ((q_2) cb).q(new Pair(service, ""));
            return;
        } catch (RemoteException e) {
            ((q_2) cb).q(new Pair(null, Intrinsics.stringPlus("Failed to link to death: ", e.getMessage())));
            return;
        }
    }
    
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ((q_2) callback).q(new Pair(null, "Service disconnected"));
    }
    
    /**
     * Each report casts this to q_2, so the instance passed in must be one.
     */
    public final r_2 callback;
}
