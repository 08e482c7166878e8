/*
 * Bound service with no start handling; each onBind call returns a new ServiceBinder wrapping this
 * instance.
 */
package com.vpngap.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.service.ServiceBinder;

/**
 * In-process service: clients get the service itself through its binder.
 */
public final class CommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

}
