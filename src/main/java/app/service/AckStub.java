/*
 * Receiving side of acknowledge. Incoming transactions are checked against the descriptor, and
 * code 1 becomes a call to the stored handler.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import k4.h_2;

import kotlin.Unit;

public final class AckStub extends Binder implements AckInterface {
	
	public final int variant;
	
	public final h_2 handler;
	
	public AckStub(h_2 handler, int type) {
		this.variant = type;
		this.handler = handler;
		// Registering under the descriptor lets a caller in the same process get this object back
		// directly instead of a proxy.
		attachInterface(this, AckInterface.DESCRIPTOR);
	}
	
	@Override
	public final IBinder asBinder() {
		return this;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Only ordinary call codes carry an interface token, so the check is limited to that
		// range.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface(AckInterface.DESCRIPTOR);
		}
		if (code == IBinder.INTERFACE_TRANSACTION) {
			reply.writeString(AckInterface.DESCRIPTOR);
			return true;
		}
		// Any other code is left to Binder's default handling.
		if (code != AckInterface.TRANSACTION_acknowledge) {
			return super.onTransact(code, data, reply, flags);
		}
		acknowledge();
		return true;
	}

	@Override
	public final void acknowledge() {
		// Every branch, default included, calls handler.h with Unit.INSTANCE, so the variant value
		// does not change what happens.
		switch (variant) {
		case 0: {
			handler.h(Unit.INSTANCE);
			break;
		}
		case 1: {
			handler.h(Unit.INSTANCE);
			break;
		}
		default: {
			handler.h(Unit.INSTANCE);
			break;
		}
		}
	}
	
}
