/*
 * Sends onComplete as a one-way transaction whose parcel holds only the interface token, and
 * recycles the parcel afterwards.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;

public final class VoidProxy implements VoidInterface {
	
	public IBinder remote;
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}
	
	@Override
	public final void onComplete() {
		try {
			Parcel _data = Parcel.obtain();
			try {
				_data.writeInterfaceToken(VoidInterface.DESCRIPTOR);
				// With FLAG_ONEWAY and a null reply, the receiver's exceptions do not come back;
				// only failures of the local transact reach rethrow.
				remote.transact(VoidInterface.TRANSACTION_onComplete, _data, null, IBinder.FLAG_ONEWAY);
			} finally {
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Rethrows checked exceptions such as RemoteException without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
