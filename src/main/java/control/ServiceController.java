/*
 * Static event hub for service lifecycle events. Listeners sit in a copy-on-write list, and each
 * dispatch logs the event and then calls every listener with the event's name string. A listener
 * registered twice is called twice.
 */
package control;

import app.service.ServiceState;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vpn.service.AppContext;
import vpn.service.ServiceLifecycleEvent;

/**
 * Hands each service lifecycle event to every registered listener, by the event's name.
 */
public abstract class ServiceController {
    private static final List<Function1> listeners = new CopyOnWriteArrayList<>();

    public static void register(Function1 listener) {
        listeners.add(listener);
    }

    public static void dispatch(ServiceLifecycleEvent event) {
        AppContext.logDebug("Event " + event.name());
        // On SERVICE_DESTROYED, the shared session controller is stopped before any listener runs.
        if (event == ServiceLifecycleEvent.SERVICE_DESTROYED && ServiceState.sessionController != null) {
            ServiceState.sessionController.stop();
        }
        for (Function1 listener : listeners) {
            listener.invoke(event.name());
        }
    }
}
