/*
 * Drives a WaveformView from a ValueAnimator: on every animation frame it copies the animated
 * value into the view's phase and asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Kind 3: moves the waveform's bars to the animator's phase. */
public final class WaveformUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final WaveformView waveform;

    public WaveformUpdater(int kind, WaveformView waveform) {
        this.kind = kind;
        this.waveform = waveform;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must yield Float values, or this cast throws.
        waveform.phase = (Float) animator.getAnimatedValue();
        waveform.invalidate();
    }
}
