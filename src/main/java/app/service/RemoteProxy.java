/*
 * Client side of the main service interface. Each method obtains a data and a reply parcel, writes
 * the descriptor token and its arguments, and makes a blocking transaction with flags 0. It then
 * reads any exception the service wrote into the reply. Both parcels are recycled in finally, and
 * any Throwable, the checked RemoteException included, is passed on unchanged through rethrow so
 * the methods need no throws clause.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;

import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

public final class RemoteProxy implements RemoteInterface {
	
	public IBinder remote;
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}
	
	@Override
	public final void addEventListener(EventInterface _listener) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				// Sends the listener's binder, or a null binder for null, so the service can call
				// back into this process.
				_data.writeStrongInterface(_listener);
				remote.transact(RemoteInterface.TRANSACTION_addEventListener, _data, _reply, 0);
				// Rethrows an exception the service reported. It must be read first because the
				// exception header precedes any return value in the reply.
				_reply.readException();
				return;
			} finally {
				// Runs in finally so both pooled parcels are returned even when transact or
				// readException throws.
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			// rethrow throws this same object, so callers see the original exception type; the
			// throw keyword only satisfies the compiler.
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void addResultListener(ResultInterface _listener) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				_data.writeStrongInterface(_listener);
				remote.transact(RemoteInterface.TRANSACTION_addResultListener, _data, _reply, 0);
				_reply.readException();
				return;
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final long getElapsedTime() {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				remote.transact(RemoteInterface.TRANSACTION_getElapsedTime, _data, _reply, 0);
				_reply.readException();
				// The long result follows the exception header, so it is read only after
				// readException returns normally.
				return _reply.readLong();
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void registerCallback(String _name, CallbackInterface _callback) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				_data.writeString(_name);
				_data.writeStrongInterface(_callback);
				remote.transact(RemoteInterface.TRANSACTION_registerCallback, _data, _reply, 0);
				_reply.readException();
				return;
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void setLoggingEnabled(boolean _enabled) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				// The boolean travels as an int, 1 for true and 0 for false.
				_data.writeInt(_enabled ? 1 : 0);
				remote.transact(RemoteInterface.TRANSACTION_setLoggingEnabled, _data, _reply, 0);
				_reply.readException();
				return;
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void startSession(String _name, String _session, CallbackInterface _callback, VoidInterface _result) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				_data.writeString(_name);
				_data.writeString(_session);
				_data.writeStrongInterface(_callback);
				_data.writeStrongInterface(_result);
				remote.transact(RemoteInterface.TRANSACTION_startSession, _data, _reply, 0);
				_reply.readException();
				return;
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void startVpn(VpnOptions _options, long _timeout, ResultInterface _result) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				// A nullable parcelable is sent as a presence int: 1 followed by its fields, or 0
				// alone. For example, null options write just 0, then the timeout and the result
				// binder.
				if (_options != null) {
					_data.writeInt(1);
					_options.writeToParcel(_data, 0);
				} else {
					_data.writeInt(0);
				}
				// The timeout sits between the options block and the result binder, and the
				// receiver must read in the same order.
				_data.writeLong(_timeout);
				_data.writeStrongInterface(_result);
				remote.transact(RemoteInterface.TRANSACTION_startVpn, _data, _reply, 0);
				_reply.readException();
				return;
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void updateNotification(NotificationParams _params) {
		try {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
				// Same presence-marker scheme as startVpn: 1 then the fields, or 0 for null.
				if (_params != null) {
					_data.writeInt(1);
					_params.writeToParcel(_data, 0);
				} else {
					_data.writeInt(0);
				}
				remote.transact(RemoteInterface.TRANSACTION_updateNotification, _data, _reply, 0);
				_reply.readException();
				return;
			} finally {
				_reply.recycle();
				_data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Rethrows checked exceptions such as RemoteException without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the Throwable is thrown as is, checked or not.
		// The RuntimeException return type only lets callers write throw rethrow(thrown).
		throw (T) thrown;
	}
	
}
