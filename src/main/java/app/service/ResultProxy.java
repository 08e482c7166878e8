/*
 * Sends onResult as a one-way transaction carrying the long value, recycling the parcel whether or
 * not transact succeeds.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;

public final class ResultProxy implements ResultInterface {
	
	public IBinder remote;
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}
	
	@Override
	public final void onResult(long _value) {
		try {
			Parcel _data = Parcel.obtain();
			try {
				_data.writeInterfaceToken(ResultInterface.DESCRIPTOR);
				_data.writeLong(_value);
				remote.transact(ResultInterface.TRANSACTION_onResult, _data, null, IBinder.FLAG_ONEWAY);
			} finally {
				_data.recycle();
			}
		} catch (Throwable thrown) {
			// transact can throw the checked RemoteException, which onResult does not declare;
			// rethrow passes it on unchanged.
			throw rethrow(thrown);
		}
	}
	
	// Rethrows checked exceptions such as RemoteException without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
