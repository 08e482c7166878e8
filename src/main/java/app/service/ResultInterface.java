/*
 * Declares a one-way callback that delivers a single long value as transaction code 1.
 */
package app.service;

import android.os.IInterface;

public interface ResultInterface extends IInterface {
	
	public static final String DESCRIPTOR = "com.vpngap.app.service.IResultInterface";
	public static final int TRANSACTION_onResult = 1;
	
	void onResult(long _value);
	
}
