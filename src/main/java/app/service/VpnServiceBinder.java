/*
 * Binder returned by VpnService.onBind that adds no calls of its own. Every transaction goes to
 * Binder's default handling, and one it does not answer is logged and dispatched as
 * SERVICE_DESTROYED. Through ServiceController.dispatch, that event also stops the current session
 * controller.
 */
package app.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.vpngap.app.service.VpnService;

import control.ServiceController;

import vpn.service.AppContext;
import vpn.service.ServiceLifecycleEvent;

public final class VpnServiceBinder extends Binder {
    public final VpnService service;

    public VpnServiceBinder(VpnService service) {
        super();

        this.service = service;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            // The base Binder resolves the transaction first; only a false result triggers the
            // destroy path.
            boolean result = super.onTransact(code, data, reply, flags);

            // An unhandled transaction is treated as the service going away
            if (!result) {
                AppContext.logDebug("VpnService disconnected");
                AppContext.logDebug("Service destroy");
                ServiceController.dispatch(ServiceLifecycleEvent.SERVICE_DESTROYED);
            }
            return result;
        } catch (RemoteException e) {
            // A RemoteException from the base handling is only logged and reported as not handled;
            // no destroy event is dispatched.
            AppContext.logDebug("VpnService onTransact " + e);
            return false;
        }
    }
}
