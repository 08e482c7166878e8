/*
 * Client side of acknowledge: it writes only the interface token into a pooled parcel and sends it
 * to the remote binder.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AckProxy implements AckInterface {
	
	public IBinder remote;
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}
	
	@Override
	public final void acknowledge() throws RemoteException {
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInterfaceToken(AckInterface.DESCRIPTOR);
			// FLAG_ONEWAY with a null reply parcel means this returns without waiting for the
			// receiver to run.
			remote.transact(AckInterface.TRANSACTION_acknowledge, _data, null, IBinder.FLAG_ONEWAY);
		} finally {
			_data.recycle();
		}
	}
	
}
