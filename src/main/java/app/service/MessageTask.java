/*
 * Publishes a message string, together with its UTF-8 bytes, to an EventInterface, then joins on
 * the acknowledgement object and only after that signals the optional completion with Unit. A
 * RemoteException is rethrown as IllegalStateException.
 */
package app.service;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.nio.charset.StandardCharsets;

import k4.h_2;

/**
 * Publishes one event message to a listener and waits until the listener acknowledges it.
 */
public final class MessageTask implements Function1 {
	
	public final String message;
	public final EventInterface listener;
	public final h_2 completion;
	
	public MessageTask(String message, EventInterface listener, h_2 completion) {
		this.message = message;
		this.listener = listener;
		this.completion = completion;
	}
	
	@Override
	public final Object invoke(Object scope) {
		h_2 ack = new h_2();
		try {
			listener.publishEvent(message, message.getBytes(StandardCharsets.UTF_8), true, new AckStub(ack, 0));
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		}
		// Unlike ConnectJob, this join is unconditional, in line with the true flag passed to
		// publishEvent above.
		ack.join();
		if (completion != null) {
			completion.h(Unit.INSTANCE);
		}
		return Unit.INSTANCE;
	}
	
}
