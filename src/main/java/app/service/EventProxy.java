/*
 * Sends publishEvent as a one-way transaction. The token and arguments go into a pooled parcel
 * that is recycled afterwards.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventProxy implements EventInterface {
	
	public IBinder remote;
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}
	
	@Override
	public final void publishEvent(String _message, byte[] _payload, boolean _wait, AckInterface _callback) throws RemoteException {
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInterfaceToken(EventInterface.DESCRIPTOR);
			// The message precedes the payload, wait flag and callback, and the receiving side
			// must read them in this same order.
			_data.writeString(_message);
			_data.writeByteArray(_payload);
			_data.writeInt(_wait ? 1 : 0);
			_data.writeStrongInterface(_callback);
			remote.transact(EventInterface.TRANSACTION_publishEvent, _data, null, IBinder.FLAG_ONEWAY);
		} finally {
			_data.recycle();
		}
	}
	
}
