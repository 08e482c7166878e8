/*
 * Sends deliverPayload as a one-way transaction, writing the token, payload, wait flag and
 * callback, in that order, into a pooled parcel.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy implements CallbackInterface {
	
	public IBinder remote;
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}
	
	@Override
	public final void deliverPayload(byte[] _payload, boolean _wait, AckInterface _callback) throws RemoteException {
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInterfaceToken(CallbackInterface.DESCRIPTOR);
			_data.writeByteArray(_payload);
			// The boolean travels as an int, 1 for true and 0 for false.
			_data.writeInt(_wait ? 1 : 0);
			// Sends the callback's binder, or a null binder when callback is null, so the receiver
			// can call acknowledge back.
			_data.writeStrongInterface(_callback);
			remote.transact(CallbackInterface.TRANSACTION_deliverPayload, _data, null, IBinder.FLAG_ONEWAY);
		} finally {
			_data.recycle();
		}
	}
	
}
