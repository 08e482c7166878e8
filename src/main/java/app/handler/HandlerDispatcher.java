/*
 * Holds one Android Handler, set once at construction and kept in a public final field.
 */
package app.handler;

import android.os.Handler;

/**
 * Dispatches tasks by posting them on its handler.
 */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
