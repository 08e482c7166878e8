/*
 * Declares a one-way completion callback with no arguments, as transaction code 1.
 */
package app.service;

import android.os.IInterface;

public interface VoidInterface extends IInterface {
	
	public static final String DESCRIPTOR = "com.vpngap.app.service.IVoidInterface";
	public static final int TRANSACTION_onComplete = 1;
	
	void onComplete();
	
}
