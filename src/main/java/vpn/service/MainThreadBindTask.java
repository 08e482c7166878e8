/*
 * Callback that posts a ServiceBindRunnable carrying the context, connection and result callback
 * to the main looper's queue, then returns Unit at once. The binding work therefore runs later on
 * the main thread, whichever thread calls invoke.
 */
package vpn.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import binding.ServiceBindRunnable;

import m4.r_2;

public final class MainThreadBindTask implements Function0 {
    
    public final Context context;
    public final VpnServiceConnection connection;
    public final r_2 callback;
    
    public MainThreadBindTask(Context context, VpnServiceConnection connection, r_2 callback) {
        this.context = context;
        this.connection = connection;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        new Handler(Looper.getMainLooper()).post(new ServiceBindRunnable(context, connection, callback));
        return Unit.INSTANCE;
    }
    
}
