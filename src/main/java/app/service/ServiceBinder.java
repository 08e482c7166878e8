/*
 * A Binder that holds a CommonService, so whoever receives this binder can reach the service
 * through its field.
 */
package app.service;

import android.os.Binder;

import com.vpngap.app.service.CommonService;

public final class ServiceBinder extends Binder {
	
	public final CommonService service;
	
	public ServiceBinder(CommonService service) {
		this.service = service;
	}
	
}
