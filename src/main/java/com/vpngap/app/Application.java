/*
 * On creation, publishes this application instance in the static AppContext.application field.
 */
package com.vpngap.app;

import vpn.service.AppContext;

public final class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.application = this;
    }

}
