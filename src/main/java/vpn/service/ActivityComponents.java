/*
 * Component names are built when the class loads from AppContext's package name, so
 * AppContext.application must be set before first use.
 */
package vpn.service;

import android.content.ComponentName;

public abstract class ActivityComponents {
    
    public static final ComponentName MAIN_ACTIVITY = new ComponentName(AppContext.getPackageName(), "com.vpngap.app.MainActivity");
    public static final ComponentName TEMP_ACTIVITY = new ComponentName(AppContext.getPackageName(), "com.vpngap.app.TempActivity");
    
    static {
        new ComponentName(AppContext.getPackageName(), "com.vpngap.app.BroadcastReceiver");
    }
    
}
