/*
 * A one-argument function that takes a session string and builds a ConnectJob from it and the
 * stored callback. It passes the service, null, that job and 3 to w_2.k, then returns Unit.
 */
package app.service;

import com.vpngap.app.service.RemoteService;

import kotlin.jvm.functions.Function1;

import k4.w_2;

import kotlin.Unit;

public final class ServiceLaunchAction implements Function1 {
	
	public final int index;
	
	public final CallbackInterface callback;
	public final RemoteService service;
	
	public ServiceLaunchAction(RemoteService service, CallbackInterface callback, int index) {
		this.index = index;
		this.service = service;
		this.callback = callback;
	}
	
	@Override
	public final Object invoke(Object paramObject) {
		// The argument must be a String, or the cast throws ClassCastException.
		String _session = (String) paramObject;
		// Index 0 builds the job with a last argument of 1, and every other index uses 0.
		switch (index) {
		case 0: {
			ConnectJob startJob = new ConnectJob(_session, callback, null, 1);
			w_2.k(service, null, startJob, 3);
			break;
		}
		default: {
			ConnectJob startJob = new ConnectJob(_session, callback, null, 0);
			w_2.k(service, null, startJob, 3);
			break;
		}
		}
		return Unit.INSTANCE;
	}

}
