/*
 * Inflates the splash layout inside a plain Activity themed with the app theme. It then checks the
 * four bars of LaunchWaveBarsView: their dp sizes converted with the display density, their
 * resting alpha and scale, and when animators run. The test reads runningAnimators directly, which
 * it can do because it sits in the view's package. The animators must start only once the view is
 * reported visible, and stop and reset on removal.
 */
package com.lorvoria.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvoria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's whole pipeline: app layout, library theme and first-commit view under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class LaunchWaveBarsViewTest {

    @Test
    public void splashLayoutBuildsFourRestingBarsThatPulseOnlyWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflation so the layout's theme attributes resolve against it.
        activity.setTheme(R.style.Theme_LorvoRiaXml);
        View root = activity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        LaunchWaveBarsView bars = root.findViewById(R.id.launch_wave_bars);
        // Sizes are declared in dp. At density 2, for example, the 5 dp width is 10 px and the 6
        // dp margin is 12 px; Math.round matches the rounding of the conversion.
        float density = activity.getResources().getDisplayMetrics().density;

        assertEquals(4, bars.getChildCount());
        assertEquals(Math.round(9 * density), bars.getPaddingLeft());
        for (int i = 0; i < 4; i++) {
            View bar = bars.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();
            assertEquals(Math.round(5 * density), params.width);
            // The fourth bar carries no end margin, so the row ends flush with the padding.
            assertEquals(i == 3 ? 0 : Math.round(6 * density), params.getMarginEnd());
            assertEquals(0.36f, bar.getAlpha(), 0f);
            assertEquals(0.64f, bar.getScaleY(), 0f);
        }
        // Only the fourth bar's height, 22 dp, is checked.
        assertEquals(Math.round(22 * density), bars.getChildAt(3).getLayoutParams().height);

        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bars.isAttachedToWindow());
        // Attached is not enough: no animators exist until visibility is reported.
        assertTrue(bars.runningAnimators.isEmpty());
        // Robolectric leaves the window's visibility GONE; Android reports it visible this way.
        bars.onVisibilityAggregated(true);
        assertEquals(4, bars.runningAnimators.size());
        // A repeated start still leaves four animators, so starting twice does not stack a second
        // set.
        bars.startAnimations();
        assertEquals(4, bars.runningAnimators.size());

        ((ViewGroup) bars.getParent()).removeView(bars);
        // Detaching stops every animator and puts the bars back at their resting alpha of 0.36.
        assertTrue(bars.runningAnimators.isEmpty());
        assertEquals(0.36f, bars.getChildAt(0).getAlpha(), 0f);
    }
}
