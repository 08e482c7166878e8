package Z1;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/** Stand-in for Material's SwipeDismissBehavior.SettleRunnable: one settle frame; hides the child once settled when dismiss. */
public final class g0_2 implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public g0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            // Material instead calls the OnDismissListener here; this stub hides the view.
            view.setVisibility(View.GONE);
        }
    }
}
