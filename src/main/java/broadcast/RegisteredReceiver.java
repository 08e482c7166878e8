/*
 * Receiver that VpnService registers for the ServiceCommand action names. Each broadcast is passed
 * unchanged to VpnService.apply, whose valueOf lookup then finds a matching constant.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vpngap.app.service.VpnService;

/**
 * Applies a broadcast ServiceCommand (the intent's action) to the VPN service that registered it.
 */
public final class RegisteredReceiver extends BroadcastReceiver {
    public final VpnService service;

    public RegisteredReceiver(VpnService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.apply(intent);
    }
}
