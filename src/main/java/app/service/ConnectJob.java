/*
 * Sends a session string as UTF-8 bytes to a CallbackInterface, paired with a fresh AckStub, then
 * signals the optional completion with Unit. A failed binder call is rethrown as
 * IllegalStateException, so in that case the completion is never signalled.
 */
package app.service;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.nio.charset.StandardCharsets;

import k4.h_2;

/**
 * Delivers a session payload to a callback; waits for its acknowledgement only when wait is 1.
 */
public final class ConnectJob implements Function1 {
	
	public final String session;
	public final CallbackInterface callback;
	public final h_2 completion;
	public final int wait;
	
	public ConnectJob(String session, CallbackInterface callback, h_2 completion, int wait) {
		this.session = session;
		this.callback = callback;
		this.completion = completion;
		this.wait = wait;
	}
	
	@Override
	public final Object invoke(Object scope) {
		h_2 ack = new h_2();
		try {
			// The same wait == 1 test sets the flag sent with the payload and decides whether the
			// join below runs.
			callback.deliverPayload(session.getBytes(StandardCharsets.UTF_8), wait == 1, new AckStub(ack, 1));
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		}
		if (wait == 1) {
			ack.join();
		}
		if (completion != null) {
			completion.h(Unit.INSTANCE);
		}
		return Unit.INSTANCE;
	}
	
}
