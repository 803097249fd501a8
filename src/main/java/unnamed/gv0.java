package unnamed;

import android.view.View;

/**
 * The view calls of ViewPropertyCompat: u sets a view's frame and v its transition visibility,
 * handed on to the platform's View methods of those names (public from API 29).
 */
public class gv0 {
    public void u(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public void v(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
