/*
 * Runs one start step of a session. It applies the controller's completion handler to the
 * controller's intent and stores the result as the controller state. A RuntimeException is instead
 * passed to the failure handler, leaving the state unchanged. The optional completion is signalled
 * with Unit in both cases.
 */
package session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import k4.h_2;

import vpn.service.VpnSessionController;

/**
 * The session block the controller launches: its state becomes the completion handler's answer for the
 * controller's intent; a failure goes to the failure handler.
 */
public final class SessionCoroutine implements Function1 {
    public final VpnSessionController controller;
    public final h_2 completion;

    /** arity is the block's argument count (the scope). */
    public SessionCoroutine(VpnSessionController controller, h_2 completion, int arity) {
        this.controller = controller;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope) {
        try {
            controller.state.setValue(controller.completionHandler.invoke(controller.intent));
        } catch (RuntimeException e) {
            controller.failureHandler.invoke(e);
        }
        if (completion != null) {
            completion.h(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
