/*
 * Server side of RemoteInterface. onTransact checks the interface token, reads each call's
 * arguments from the parcel and calls the matching RemoteService method, then writes an empty
 * success reply. The four converters at the bottom turn received binders into interface objects:
 * the in-process object when the binder lives here, a proxy otherwise. Only getElapsedTime sends
 * data back.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vpngap.app.service.RemoteService;
import com.vpngap.app.service.models.NotificationParams;
import com.vpngap.app.service.models.VpnOptions;

/**
 * Decodes RemoteProxy's calls, in the order the proxy writes their arguments, for RemoteService.
 */
public final class RemoteStub extends Binder {
	
	public final RemoteService service;
	
	public RemoteStub(RemoteService service) {
		this.service = service;
		// In-process callers get the service itself through queryLocalInterface.
		attachInterface(service, RemoteInterface.DESCRIPTOR);
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Only codes in the user call range carry the interface token. System codes such as
		// INTERFACE_TRANSACTION arrive without one. enforceInterface throws SecurityException when
		// the token does not match the descriptor.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface(RemoteInterface.DESCRIPTOR);
		}
		switch (code) {
		case IBinder.INTERFACE_TRANSACTION:
			reply.writeString(RemoteInterface.DESCRIPTOR);
			return true;
		case RemoteInterface.TRANSACTION_registerCallback:
			// Java evaluates arguments left to right, so the reads happen in the order the
			// arguments are written: the name string first, then the callback binder.
			service.registerCallback(data.readString(), callback(data.readStrongBinder()));
			break;
		case RemoteInterface.TRANSACTION_startSession:
			// Reads name, session, callback binder and result binder in that order. Swapping any
			// two arguments here would misread the parcel.
			service.startSession(data.readString(), data.readString(), callback(data.readStrongBinder()), voidResult(data.readStrongBinder()));
			break;
		case RemoteInterface.TRANSACTION_updateNotification:
			// An int flag precedes each Parcelable: 0 means null and nothing more follows;
			// non-zero means the object's fields follow for the creator to read.
			service.updateNotification(data.readInt() != 0 ? NotificationParams.CREATOR.createFromParcel(data) : null);
			break;
		case RemoteInterface.TRANSACTION_startVpn:
			service.startVpn(data.readInt() != 0 ? VpnOptions.CREATOR.createFromParcel(data) : null, data.readLong(), result(data.readStrongBinder()));
			break;
		case RemoteInterface.TRANSACTION_addResultListener:
			service.addResultListener(result(data.readStrongBinder()));
			break;
		case RemoteInterface.TRANSACTION_addEventListener:
			service.addEventListener(event(data.readStrongBinder()));
			break;
		case RemoteInterface.TRANSACTION_setLoggingEnabled:
			service.setLoggingEnabled(data.readInt() != 0);
			break;
		case RemoteInterface.TRANSACTION_getElapsedTime:
			// This is the only call with a return value. The exception header must precede the
			// long, and the early return skips the shared writeNoException below.
			long elapsed = service.getElapsedTime();
			reply.writeNoException();
			reply.writeLong(elapsed);
			return true;
		default:
			// Unknown codes go to Binder's own handling, which answers the standard system codes
			// and returns false for the rest.
			return super.onTransact(code, data, reply, flags);
		}
		reply.writeNoException();
		return true;
	}
	
	// A binder of this process gives its own interface; any other is wrapped in the interface's proxy.
	private static IInterface local(IBinder binder, String descriptor) {
		return binder == null ? null : binder.queryLocalInterface(descriptor);
	}
	
	private static EventInterface event(IBinder binder) {
		IInterface local = local(binder, EventInterface.DESCRIPTOR);
		// A null binder passes this test with local also null, so the cast yields null instead of
		// a proxy wrapped around nothing.
		if (local instanceof EventInterface || binder == null) {
			return (EventInterface) local;
		}
		EventProxy p = new EventProxy();
		p.remote = binder;
		return p;
	}
	
	private static CallbackInterface callback(IBinder binder) {
		IInterface local = local(binder, CallbackInterface.DESCRIPTOR);
		if (local instanceof CallbackInterface || binder == null) {
			return (CallbackInterface) local;
		}
		CallbackProxy p = new CallbackProxy();
		p.remote = binder;
		return p;
	}
	
	private static ResultInterface result(IBinder binder) {
		IInterface local = local(binder, ResultInterface.DESCRIPTOR);
		if (local instanceof ResultInterface || binder == null) {
			return (ResultInterface) local;
		}
		ResultProxy p = new ResultProxy();
		p.remote = binder;
		return p;
	}
	
	private static VoidInterface voidResult(IBinder binder) {
		IInterface local = local(binder, VoidInterface.DESCRIPTOR);
		if (local instanceof VoidInterface || binder == null) {
			return (VoidInterface) local;
		}
		VoidProxy p = new VoidProxy();
		p.remote = binder;
		return p;
	}
	
}
