/*
 * Handles clicks by the kind chosen at construction. Any kind other than 9 ignores the click, so
 * target need only be the launch activity when kind is 9.
 */
package unnamed;

import android.view.View;

import com.lorvoria.SplashActivity;

/** Click listeners by kind: 9 retries the launch screen's loading. */
public final class OnClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            ((SplashActivity) target).getViewModel().startLoading();
        }
    }
}
