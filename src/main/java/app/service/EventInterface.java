/*
 * Declares a one-way event publication carrying a message, a byte array, a wait flag and an
 * acknowledge binder.
 */
package app.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventInterface extends IInterface {
	
	public static final String DESCRIPTOR = "com.vpngap.app.service.IEventInterface";
	public static final int TRANSACTION_publishEvent = 1;
	
	void publishEvent(String _message, byte[] _payload, boolean _wait, AckInterface _callback) throws RemoteException;
	
}
