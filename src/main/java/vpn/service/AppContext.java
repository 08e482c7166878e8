/*
 * Process-wide singleton that holds the Application, a gate for debug logging and a coroutine
 * scope whose context g returns.
 */
package vpn.service;

import android.util.Log;

import com.vpngap.app.Application;

import k4.D_2;
import k4.t_2;
import k4.w_2;

public final class AppContext implements t_2 {
    
    public static final AppContext INSTANCE = new AppContext();
    public final p4.d_2 scope = w_2.a(D_2.a);
    
    /**
     * Must be assigned before getPackageName runs, or that call throws NullPointerException.
     */
    public static Application application;
    /**
     * volatile, so a change made on any thread is seen by logDebug.
     */
    public static volatile boolean loggingEnabled = true;
    
    public static String getPackageName() {
        return application.getPackageName();
    }
    
    public static void logDebug(String text) {
        if (!loggingEnabled) return;
        Log.d("[VPNGap]", text);
    }
    
    @Override
    public final V3.i_2 g() {
        return scope.Q;
    }
    
}
