package app.handler;

import android.os.Handler;

/**
 * Dispatches tasks by posting them on the Handler S.
 */
public class e_2 {
    public final Handler S;

    public e_2(Handler S) {
        this.S = S;
    }
}
