package unnamed;

import android.view.View;

/**
 * The view calls of ViewPropertyCompat: a view's frame and its transition visibility, handed on to
 * the platform's View methods of those names (public from API 29).
 */
public class ViewUtilsBase {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
