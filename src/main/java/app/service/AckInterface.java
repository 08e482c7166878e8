/*
 * Declares the one-way acknowledge call that Binder peers invoke, under this descriptor and
 * transaction code 1.
 */
package app.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface AckInterface extends IInterface {
	
	public static final String DESCRIPTOR = "com.vpngap.app.service.IAckInterface";
	public static final int TRANSACTION_acknowledge = 1;
	
	void acknowledge() throws RemoteException;
	
}
