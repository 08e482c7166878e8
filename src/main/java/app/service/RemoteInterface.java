/*
 * Declares the main service calls: event and result listener registration, callbacks and sessions,
 * VPN start with a timeout, notification updates, logging and elapsed time. Each call is mapped to
 * its own transaction code.
 */
package app.service;

import android.os.IInterface;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

public interface RemoteInterface extends IInterface {
	
	public static final String DESCRIPTOR = "com.vpngap.app.service.IRemoteInterface";
	/**
	 * Codes 1 to 8 identify calls on the wire and must match the receiving side exactly. The
	 * numbering, not the declaration order, decides the mapping.
	 */
	public static final int TRANSACTION_addEventListener = 6;
	public static final int TRANSACTION_addResultListener = 5;
	public static final int TRANSACTION_getElapsedTime = 8;
	public static final int TRANSACTION_registerCallback = 1;
	public static final int TRANSACTION_setLoggingEnabled = 7;
	public static final int TRANSACTION_startSession = 2;
	public static final int TRANSACTION_startVpn = 4;
	public static final int TRANSACTION_updateNotification = 3;
	
	void addEventListener(EventInterface _listener);
	void addResultListener(ResultInterface _listener);
	long getElapsedTime();
	void registerCallback(String _name, CallbackInterface _callback);
	void setLoggingEnabled(boolean _enabled);
	void startSession(String _name, String _session, CallbackInterface _callback, VoidInterface _result);
	/**
	 * The options may be null, and the result listener receives a single long.
	 */
	void startVpn(VpnOptions _options, long _timeout, ResultInterface _result);
	void updateNotification(NotificationParams _params);
	
}
