package control;

import app.service.ServiceState;

import d4.l_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vpn.service.AppContext;
import vpn.service.ServiceLifecycleEvent;

/**
 * Hands each service lifecycle event to every registered listener, by the event's name.
 */
public abstract class ServiceController {
    private static final List<l_2> listeners = new CopyOnWriteArrayList<>();

    public static void register(l_2 listener) {
        listeners.add(listener);
    }

    public static void dispatch(ServiceLifecycleEvent event) {
        AppContext.logDebug("Event " + event.name());
        if (event == ServiceLifecycleEvent.SERVICE_DESTROYED && ServiceState.statusSink != null) {
            ServiceState.statusSink.stop();
        }
        for (l_2 listener : listeners) {
            listener.g(event.name());
        }
    }
}
