/*
 * Declares a one-way payload delivery with a byte array, a wait flag and an acknowledge binder for
 * replying.
 */
package app.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
	
	public static final String DESCRIPTOR = "com.vpngap.app.service.ICallbackInterface";
	public static final int TRANSACTION_deliverPayload = 1;
	
	void deliverPayload(byte[] _payload, boolean _wait, AckInterface _callback) throws RemoteException;
	
}
