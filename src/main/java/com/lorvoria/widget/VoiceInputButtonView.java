/*
 * A press-and-hold voice input bar: a FrameLayout that builds its own child views, shows one of
 * five VoiceState looks, and turns a touch gesture into starting, committing or discarding a
 * recording. A DOWN event asks the listener to start recording and enters RECORDING. Dragging out
 * of the slop-extended bounds switches to CANCEL and dragging back switches to RECORDING again.
 * Lifting inside enters ORGANIZING and notifies the controller, while lifting outside or a
 * cancelled gesture returns to DEFAULT and discards the job and recorder. setVoiceState drives
 * every visual change and ends in updateAnimations, which clears all animators through
 * cancelAnimations before starting those for the current state, and only while the view is
 * attached and visible.
 */
package com.lorvoria.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;

import unnamed.ErrorThrower;
import unnamed.RecognitionJob;
import unnamed.SpinnerView;
import unnamed.ViewUtils;
import unnamed.VoiceInputController;
import unnamed.VoiceInteractionListener;
import unnamed.VoiceRecorder;
import unnamed.VoiceRecordingHelper;
import unnamed.VoiceState;
import unnamed.WaveformUpdater;
import unnamed.WaveformView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoiceInputButtonView extends FrameLayout {
    public static final int STABILITY = 0;

    /**
     * Receives recording requests; the touch handlers cast it to VoiceRecordingHelper and its
     * target to VoiceInputController, so another VoiceInteractionListener type would make those
     * casts throw ClassCastException.
     */
    public VoiceInteractionListener voiceListener;
    /**
     * True from a DOWN whose recording start succeeded until resetTouchState; MOVE, UP and CANCEL
     * ignore the gesture while it is false.
     */
    public boolean touchActive;
    /**
     * Last known result of isWithinTouchBounds during a hold, so MOVE changes state only when the
     * pointer crosses the boundary.
     */
    public boolean pointerInside;
    public final int touchSlop;
    public final ImageView iconView;
    public final View ringView;
    public final SpinnerView spinner;
    public final WaveformView waveform;

    public final LinearLayout idleContainer;
    public final LinearLayout unavailableContainer;
    public final TextView stateText;
    public final TextView exampleText;
    public VoiceState voiceState;
    /**
     * Set only by onVisibilityAggregated; until that first call it is false and updateAnimations
     * starts nothing.
     */
    public boolean windowVisible;
    /**
     * Running animators are kept in fields so cancelAnimations can stop them and reset the views
     * they were changing.
     */
    public AnimatorSet pulseSet;
    public AnimatorSet ringSet;
    public ObjectAnimator spinAnimator;

    public VoiceInputButtonView(Context context) {
        this(context, null, 0, 6, null);
    }

    public VoiceInputButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Builds the whole view tree in code. The waveform sits at the bottom, and a horizontal row
     * holds the icon slot and the idle texts. The state text and the unavailable texts are layered
     * on top of that row.
     */
    public VoiceInputButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.waveform = new WaveformView(context);
        this.ringView = new View(context);
        this.iconView = new ImageView(context);
        this.spinner = new SpinnerView(context);
        this.idleContainer = new LinearLayout(context);
        this.unavailableContainer = new LinearLayout(context);
        this.stateText = new TextView(context);
        this.exampleText = new TextView(context);
        // Doubling the platform slop makes the hold more forgiving; with a scaled slop of 8 px the
        // bounds reach 16 px past each edge.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        this.voiceState = VoiceState.DEFAULT;
        // Icon slot where the ring, icon and spinner are stacked at the same size, so the spinner
        // can replace the icon in place.
        ViewGroup viewGroup = new FrameLayout(context);
        this.setClickable(true);
        this.setFocusable(true);
        this.setMinimumHeight(this.dimenPx(R.dimen.voice_bar_min_height));
        this.setPadding(this.dimenPx(R.dimen.voice_bar_padding_horizontal), this.dimenPx(R.dimen.voice_bar_padding_vertical), this.dimenPx(R.dimen.voice_bar_padding_horizontal), this.dimenPx(R.dimen.voice_bar_padding_vertical));
        // Turning clipping off here and on the inner layouts lets the ring grow to 1.32 times its
        // size and still draw outside the slot.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.dpToPx(136), this.dpToPx(22), 81);
        layoutParams.bottomMargin = 0;
        // The waveform is added first, so it is drawn below all the other children; it stays
        // hidden until RECORDING starts its animator.
        this.addView((View)this.waveform, (ViewGroup.LayoutParams)layoutParams);
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        this.addView((View)linearLayout, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        linearLayout.addView(viewGroup, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(this.dimenPx(R.dimen.voice_icon_slot_size), this.dimenPx(R.dimen.voice_icon_slot_size)));
        this.ringView.setBackgroundResource(R.drawable.bg_voice_icon_ring);
        // The ring starts invisible; only the RECORDING animation raises its alpha, and
        // cancelAnimations sets it back to 0.
        this.ringView.setAlpha(0.0f);
        viewGroup.addView((View)this.ringView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(this.dimenPx(R.dimen.voice_icon_size), this.dimenPx(R.dimen.voice_icon_size), 17));
        this.iconView.setImageResource(R.drawable.ic_voice);
        this.iconView.setPadding(this.dpToPx(10), this.dpToPx(10), this.dpToPx(10), this.dpToPx(10));
        viewGroup.addView((View)this.iconView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(this.dimenPx(R.dimen.voice_icon_size), this.dimenPx(R.dimen.voice_icon_size), 17));
        this.spinner.setVisibility(View.GONE);
        viewGroup.addView((View)this.spinner, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(this.dimenPx(R.dimen.voice_icon_size), this.dimenPx(R.dimen.voice_icon_size), 17));
        this.idleContainer.setOrientation(LinearLayout.VERTICAL);
        this.idleContainer.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 lets the idle texts take whatever space the icon slot leaves in
        // the row.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams2.setMarginStart(this.dpToPx(12));
        linearLayout.addView((View)this.idleContainer, (ViewGroup.LayoutParams)layoutParams2);
        TextView textView = new TextView(this.getContext());
        textView.setIncludeFontPadding(false);
        textView.setText(R.string.home_voice_default_title);
        textView.setTextColor(textView.getContext().getColor(R.color.ink_on_voice));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.font_size_lg));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        this.idleContainer.addView((View)textView);
        TextView textView2 = new TextView(this.getContext());
        textView2.setIncludeFontPadding(false);
        textView2.setText(R.string.home_voice_default_subtitle);
        textView2.setTextColor(textView2.getContext().getColor(R.color.ink_on_voice));
        textView2.setAlpha(0.84f);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView2.getResources().getDimension(R.dimen.font_size_sm));
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.topMargin = this.dpToPx(1);
        this.idleContainer.addView((View)textView2, (ViewGroup.LayoutParams)layoutParams3);
        this.exampleText.setIncludeFontPadding(false);
        // The same exampleText is later switched between the default and success example by
        // setSuccessHintVisible.
        this.exampleText.setText(R.string.home_voice_default_example);
        this.exampleText.setTextColor(this.exampleText.getContext().getColor(R.color.ink_on_voice));
        this.exampleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.exampleText.getResources().getDimension(R.dimen.font_size_xs));
        this.exampleText.setBackgroundResource(R.drawable.bg_voice_example_pill);
        this.exampleText.setPadding(this.dpToPx(8), this.dpToPx(3), this.dpToPx(8), this.dpToPx(3));
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.topMargin = this.dpToPx(4);
        this.idleContainer.addView((View)this.exampleText, (ViewGroup.LayoutParams)layoutParams4);
        this.unavailableContainer.setOrientation(LinearLayout.VERTICAL);
        this.unavailableContainer.setGravity(Gravity.CENTER_VERTICAL);
        // Starts hidden and shifted down by stateOffset, the same start pose setVoiceState uses
        // for any container that is not shown.
        this.unavailableContainer.setAlpha(0.0f);
        this.unavailableContainer.setTranslationY(this.stateOffset());
        TextView textView3 = new TextView(this.getContext());
        textView3.setIncludeFontPadding(false);
        textView3.setText(R.string.home_voice_unavailable_state);
        textView3.setTextColor(textView3.getContext().getColor(R.color.ink_on_voice));
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView3.getResources().getDimension(R.dimen.font_size_lg));
        textView3.setTypeface(Typeface.DEFAULT_BOLD);
        this.unavailableContainer.addView((View)textView3);
        TextView textView4 = new TextView(this.getContext());
        textView4.setIncludeFontPadding(false);
        textView4.setText(R.string.home_voice_unavailable_subtitle);
        textView4.setTextColor(textView4.getContext().getColor(R.color.ink_on_voice));
        textView4.setAlpha(0.84f);
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView4.getResources().getDimension(R.dimen.font_size_sm));
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.topMargin = this.dpToPx(1);
        this.unavailableContainer.addView((View)textView4, (ViewGroup.LayoutParams)layoutParams5);
        TextView textView5 = new TextView(this.getContext());
        textView5.setIncludeFontPadding(false);
        textView5.setText(R.string.home_voice_unavailable_example);
        textView5.setTextColor(textView5.getContext().getColor(R.color.ink_on_voice));
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView5.getResources().getDimension(R.dimen.font_size_xs));
        textView5.setBackgroundResource(R.drawable.bg_voice_example_pill);
        textView5.setPadding(this.dpToPx(8), this.dpToPx(3), this.dpToPx(8), this.dpToPx(3));
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams6.topMargin = this.dpToPx(4);
        this.unavailableContainer.addView((View)textView5, (ViewGroup.LayoutParams)layoutParams6);
        // Shared label for RECORDING, CANCEL and ORGANIZING; setVoiceState sets its text and color
        // for each of those states.
        this.stateText.setAlpha(0.0f);
        this.stateText.setTranslationY(this.stateOffset());
        this.stateText.setIncludeFontPadding(false);
        this.stateText.setMaxLines(1);
        this.stateText.setEllipsize(TextUtils.TruncateAt.END);
        this.stateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.stateText.getResources().getDimension(R.dimen.font_size_voice_state));
        this.stateText.setTypeface(Typeface.DEFAULT_BOLD);
        this.stateText.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams7.leftMargin = this.dimenPx(R.dimen.voice_state_start_margin);
        layoutParams7.rightMargin = this.dimenPx(R.dimen.voice_state_end_margin);
        // Added after the row, so this label and the unavailable block are drawn above the idle
        // texts; both use the same start and end margins, so they share one area.
        this.addView((View)this.stateText, (ViewGroup.LayoutParams)layoutParams7);
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams8.leftMargin = this.dimenPx(R.dimen.voice_state_start_margin);
        layoutParams8.rightMargin = this.dimenPx(R.dimen.voice_state_end_margin);
        this.addView((View)this.unavailableContainer, (ViewGroup.LayoutParams)layoutParams8);
        // animate is false so the call is not skipped even though voiceState is already DEFAULT;
        // it applies the DEFAULT background, icon and alpha values immediately.
        this.setVoiceState(VoiceState.DEFAULT, false);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
     * one-argument constructor passes 6, clearing both; the two-argument one passes 4, clearing
     * only the style.
     */
    public VoiceInputButtonView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Always returns true, whatever the superclass call returned; onTouchEvent calls
     * super.performClick directly on each UP event.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Animators may need to start now, because updateAnimations does nothing until
     * isAttachedToWindow is true.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateAnimations();
    }

    /**
     * Touch state is reset first, so the parent gets interception back before the view leaves the
     * window. The looping animators are then stopped.
     */
    @Override
    public final void onDetachedFromWindow() {
        this.resetTouchState();
        this.cancelAnimations();
        super.onDetachedFromWindow();
    }

    /**
     * Tracks visibility so looping animations run only while the view can be seen; each change
     * restarts or stops them for the current state.
     */
    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        this.windowVisible = isVisible;
        this.updateAnimations();
    }

    public final int dimenPx(int resId) {
        return this.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Takes elevation in dp; for example, 1.5 at density 2.0 gives an elevation of 3 px.
     */
    private final void setStateElevation(float f) {
        this.setElevation(f * this.getResources().getDisplayMetrics().density);
    }

    public final VoiceInteractionListener getVoiceInteractionListener() {
        return this.voiceListener;
    }

    public final void setVoiceInteractionListener(VoiceInteractionListener voiceInteractionListener) {
        this.voiceListener = voiceInteractionListener;
    }

    /**
     * Scales by display density and passes the product to ViewUtils.roundToInt; for example, 10 dp
     * at density 2.75 gives 27.5.
     */
    public final int dpToPx(int dp) {
        return ViewUtils.roundToInt((float)dp * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Offset in pixels that hidden containers sit below their shown position; at density 3.0 it is
     * 12 px.
     */
    public final float stateOffset() {
        return 4.0f * this.getResources().getDisplayMetrics().density;
    }

    /**
     * Changes only the example pill inside the idle container, so the new text is seen in DEFAULT
     * state.
     */
    public final void setSuccessHintVisible(boolean visible) {
        int textRes;
        if (visible) {
            textRes = R.string.home_voice_success_example;
        } else {
            textRes = R.string.home_voice_default_example;
        }
        this.exampleText.setText(textRes);
    }

    // Whether the event lies inside the view bounds extended by the touch slop.
    public final boolean isWithinTouchBounds(MotionEvent motionEvent) {
        // With a width of 300 px and touchSlop 16, x counts as inside from -16 to 316; both ends
        // are inclusive.
        float left = -this.touchSlop;
        float right = (float)this.getWidth() + (float)this.touchSlop;
        float top = -this.touchSlop;
        float bottom = (float)this.getHeight() + (float)this.touchSlop;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        return left <= x && x <= right && top <= y && y <= bottom;
    }

    /**
     * Gives touch interception back to the parent, which ACTION_DOWN disabled while a hold is in
     * progress.
     */
    public final void resetTouchState() {
        this.touchActive = false;
        this.pointerInside = false;
        ViewParent viewParent = this.getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Reads this.voiceState to decide whether the ring shows, so callers must assign the new state
     * before calling it.
     */
    public final void showIcon(int backgroundRes, int tintColorRes, float alpha, float scale) {
        this.spinner.setVisibility(View.GONE);
        this.iconView.setVisibility(View.VISIBLE);
        this.iconView.setBackgroundResource(backgroundRes);
        this.iconView.setColorFilter(this.getContext().getColor(tintColorRes));
        this.iconView.setAlpha(alpha);
        this.iconView.setScaleX(scale);
        this.iconView.setScaleY(scale);
        this.ringView.setVisibility(this.voiceState == VoiceState.RECORDING ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips only a repeated animated call. A non-animated call always reapplies the look, which
     * the constructor needs to set up the first state.
     */
    public final void setVoiceState(VoiceState voiceState, boolean animate) {
        VoiceState previousState = this.voiceState;
        if (previousState == voiceState && animate) {
            return;
        }
        // Assigned before the switch, because showIcon reads voiceState to decide whether the ring
        // is visible.
        this.voiceState = voiceState;
        switch (voiceState) {
            // Any state without its own case goes to ErrorThrower.throwUnsupported, and the method
            // returns without changing visibility or animations.
            default: {
                ErrorThrower.throwUnsupported();
                return;
            }
            // UNAVAILABLE and DEFAULT leave stateText unchanged; the label is hidden below, so its
            // old text is not shown.
            case UNAVAILABLE: {
                this.setBackgroundResource(R.drawable.bg_voice_bar_unavailable);
                this.setStateElevation(1.0f);
                this.showIcon(R.drawable.bg_voice_icon_cancel, R.color.ink_on_voice, 0.72f, 1.0f);
                break;
            }
            // Spinner shows instead of the icon. updateAnimations rotates it, and cancelAnimations
            // sets its rotation back to 0.
            case ORGANIZING: {
                this.setBackgroundResource(R.drawable.bg_voice_bar_organizing);
                this.setStateElevation(1.5f);
                this.iconView.setVisibility(View.GONE);
                this.spinner.setVisibility(View.VISIBLE);
                this.ringView.setVisibility(View.GONE);
                this.stateText.setText(R.string.home_voice_organizing_state);
                this.stateText.setTextColor(this.getContext().getColor(R.color.voice_organizing_ink));
                break;
            }
            case CANCEL: {
                this.setBackgroundResource(R.drawable.bg_voice_bar_cancel);
                this.setStateElevation(2.0f);
                // Scale 0.96 matches the value cancelAnimations restores in CANCEL, so the icon
                // stays slightly shrunk after animators are cleared.
                this.showIcon(R.drawable.bg_voice_icon_cancel, R.color.ink_on_voice, 0.78f, 0.96f);
                this.stateText.setText(R.string.home_voice_cancel_state);
                this.stateText.setTextColor(this.getContext().getColor(R.color.ink_on_voice));
                break;
            }
            case RECORDING: {
                this.setBackgroundResource(R.drawable.bg_voice_bar_recording);
                this.setStateElevation(1.0f);
                this.showIcon(R.drawable.bg_voice_icon_recording, R.color.voice_icon_recording_tint, 1.0f, 1.0f);
                this.stateText.setText(R.string.home_voice_recording_state);
                this.stateText.setTextColor(this.getContext().getColor(R.color.ink_on_voice));
                break;
            }
            case DEFAULT: {
                this.setBackgroundResource(R.drawable.bg_voice_bar);
                this.setStateElevation(1.0f);
                this.showIcon(R.drawable.bg_voice_icon_default, R.color.ink_on_voice, 1.0f, 1.0f);
                break;
            }
        }
        boolean showIdle = voiceState == VoiceState.DEFAULT;
        boolean showUnavailable = voiceState == VoiceState.UNAVAILABLE;
        boolean showStateText = voiceState == VoiceState.RECORDING || voiceState == VoiceState.CANCEL || voiceState == VoiceState.ORGANIZING;
        // The state label is animated only if the old or new state uses it. For example, in
        // DEFAULT to UNAVAILABLE neither does, so the label is set hidden at once.
        boolean animateStateText = previousState == VoiceState.RECORDING || previousState == VoiceState.CANCEL || previousState == VoiceState.ORGANIZING || showStateText;
        LinearLayout idle = this.idleContainer;
        // Pending fades are cancelled first, so an older transition cannot finish later and
        // override these targets.
        idle.animate().cancel();
        this.stateText.animate().cancel();
        LinearLayout unavailable = this.unavailableContainer;
        unavailable.animate().cancel();
        if (!animate) {
            idle.setAlpha(showIdle ? 1.0f : 0.0f);
            idle.setTranslationY(showIdle ? 0.0f : this.stateOffset());
            this.stateText.setAlpha(showStateText ? 1.0f : 0.0f);
            this.stateText.setTranslationY(showStateText ? 0.0f : this.stateOffset());
            unavailable.setAlpha(showUnavailable ? 1.0f : 0.0f);
            unavailable.setTranslationY(showUnavailable ? 0.0f : this.stateOffset());
        } else {
            // One shared duration from resources keeps all three containers fading and sliding in
            // step.
            long duration = this.getResources().getInteger(R.integer.motion_state_transition);
            idle.animate().alpha(showIdle ? 1.0f : 0.0f).translationY(showIdle ? 0.0f : this.stateOffset()).setDuration(duration).start();
            if (animateStateText) {
                this.stateText.animate().alpha(showStateText ? 1.0f : 0.0f).translationY(showStateText ? 0.0f : this.stateOffset()).setDuration(duration).start();
            } else {
                this.stateText.setAlpha(0.0f);
                this.stateText.setTranslationY(this.stateOffset());
            }
            unavailable.animate().alpha(showUnavailable ? 1.0f : 0.0f).translationY(showUnavailable ? 0.0f : this.stateOffset()).setDuration(duration).start();
        }
        // Restarts looping animations for the new state; its cancelAnimations call also undoes
        // scales and alpha that animators had left on the icon and ring.
        this.updateAnimations();
    }

    /**
     * Stops every looping animator and puts each animated view back to its resting value: the
     * waveform is hidden with phase 0, the icon scale is 0.96 in CANCEL and 1.0 otherwise, the
     * ring has alpha 0 and scale 0.88, and the spinner rotation is 0.
     */
    public final void cancelAnimations() {
        ValueAnimator valueAnimator = this.waveform.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.waveform.animator = null;
        this.waveform.phase = 0.0f;
        this.waveform.setVisibility(View.GONE);
        this.waveform.invalidate();
        AnimatorSet animatorSet = this.pulseSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if ((animatorSet = this.ringSet) != null) {
            animatorSet.cancel();
        }
        Animator animator = this.spinAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.pulseSet = null;
        this.ringSet = null;
        this.spinAnimator = null;
        // Restores the CANCEL scale set by showIcon, so stopping the pulse does not put the icon
        // back to full size in that state.
        float scale = this.voiceState == VoiceState.CANCEL ? 0.96f : 1.0f;
        this.iconView.setScaleX(scale);
        scale = this.voiceState == VoiceState.CANCEL ? 0.96f : 1.0f;
        this.iconView.setScaleY(scale);
        this.ringView.setAlpha(0.0f);
        // 0.88 is the starting scale of the ring animation, so a new RECORDING loop begins from
        // the resting pose.
        this.ringView.setScaleX(0.88f);
        this.ringView.setScaleY(0.88f);
        this.spinner.rotatingView.setRotation(0.0f);
    }

    /**
     * Always cancels first, so calling it twice never leaves duplicate animators. New animators
     * are started only while the view is attached and windowVisible is true; otherwise the views
     * stay at rest.
     */
    public final void updateAnimations() {
        this.cancelAnimations();
        if (this.isAttachedToWindow() && this.windowVisible) {
            // UNAVAILABLE, CANCEL and DEFAULT have no looping animation; any other unlisted state
            // goes to ErrorThrower.throwUnsupported.
            switch (this.voiceState) {
                case UNAVAILABLE: {
                    break;
                }
                default: {
                    ErrorThrower.throwUnsupported();
                    return;
                }
                case ORGANIZING: {
                    // A linear, endlessly restarting 0 to 360 degree turn gives a steady spin with
                    // no pause at the wrap.
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(this.spinner.rotatingView, View.ROTATION, new float[]{0.0f, 360.0f});
                    rotation.setDuration((long)this.getResources().getInteger(R.integer.motion_soft_spin));
                    rotation.setInterpolator(new LinearInterpolator());
                    rotation.setRepeatCount(ValueAnimator.INFINITE);
                    rotation.setRepeatMode(ValueAnimator.RESTART);
                    rotation.start();
                    this.spinAnimator = rotation;
                    break;
                }
                case CANCEL: {
                    break;
                }
                case DEFAULT: {
                    break;
                }
                case RECORDING: {
                    long pulseDuration = this.getResources().getInteger(R.integer.motion_icon_pulse_soft);
                    long ringDuration = this.getResources().getInteger(R.integer.motion_icon_ring);
                    WaveformView waveformView = this.waveform;
                    waveformView.setVisibility(View.VISIBLE);
                    ValueAnimator valueAnimator = waveformView.animator;
                    // A 1280 ms linear loop from 0 to 1 is attached to the waveform, and each
                    // frame is passed to a WaveformUpdater built with 3 and the view. It is stored
                    // in waveform.animator, so cancelAnimations can stop it.
                    if (valueAnimator == null || !valueAnimator.isStarted()) {
                        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        valueAnimator.setDuration(1280L);
                        valueAnimator.setInterpolator(new LinearInterpolator());
                        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                        valueAnimator.addUpdateListener(new WaveformUpdater(3, waveformView));
                        valueAnimator.start();
                        waveformView.animator = valueAnimator;
                    }
                    ImageView icon = this.iconView;
                    // Scale X and scale Y pulse together from 1.0 to 1.06 and reverse each cycle,
                    // so the icon breathes without jumping.
                    ObjectAnimator pulseX = ObjectAnimator.ofFloat(icon, FrameLayout.SCALE_X, new float[]{1.0f, 1.06f});
                    pulseX.setDuration(pulseDuration);
                    pulseX.setRepeatCount(ValueAnimator.INFINITE);
                    pulseX.setRepeatMode(ValueAnimator.REVERSE);
                    ObjectAnimator pulseY = ObjectAnimator.ofFloat(icon, FrameLayout.SCALE_Y, new float[]{1.0f, 1.06f});
                    pulseY.setDuration(pulseDuration);
                    pulseY.setRepeatCount(ValueAnimator.INFINITE);
                    pulseY.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet pulse = new AnimatorSet();
                    pulse.playTogether(pulseX, pulseY);
                    pulse.start();
                    this.pulseSet = pulse;
                    View ring = this.ringView;
                    ring.setVisibility(View.VISIBLE);
                    // RESTART with growing scale and fading alpha (0.64 to 0) makes each cycle
                    // look like a new ripple spreading from the icon.
                    ObjectAnimator ringX = ObjectAnimator.ofFloat(ring, FrameLayout.SCALE_X, new float[]{0.88f, 1.32f});
                    ringX.setDuration(ringDuration);
                    ringX.setRepeatCount(ValueAnimator.INFINITE);
                    ringX.setRepeatMode(ValueAnimator.RESTART);
                    ObjectAnimator ringY = ObjectAnimator.ofFloat(ring, FrameLayout.SCALE_Y, new float[]{0.88f, 1.32f});
                    ringY.setDuration(ringDuration);
                    ringY.setRepeatCount(ValueAnimator.INFINITE);
                    ringY.setRepeatMode(ValueAnimator.RESTART);
                    ObjectAnimator ringAlpha = ObjectAnimator.ofFloat(ring, FrameLayout.ALPHA, new float[]{0.64f, 0.0f});
                    ringAlpha.setDuration(ringDuration);
                    ringAlpha.setRepeatCount(ValueAnimator.INFINITE);
                    ringAlpha.setRepeatMode(ValueAnimator.RESTART);
                    AnimatorSet ringAnimation = new AnimatorSet();
                    ringAnimation.playTogether(ringX, ringY, ringAlpha);
                    ringAnimation.start();
                    this.ringSet = ringAnimation;
                }
            }
        }
    }

    public final VoiceState getVoiceState() {
        return this.voiceState;
    }

    /**
     * A disabled view falls back to default handling. When UNAVAILABLE, a DOWN event only asks the
     * listener to start recording and never sets touchActive, so no hold follows. Every other
     * enabled case consumes the event.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.isEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        // DOWN without a listener falls out of the switch, and a tap while unavailable still
        // reports a click on UP.
        if (this.voiceState == VoiceState.UNAVAILABLE) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL: {
                    this.resetTouchState();
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    super.performClick();
                    return true;
                }
                case MotionEvent.ACTION_DOWN: {
                    if (this.voiceListener != null) {
                        ((VoiceRecordingHelper)this.voiceListener).startVoiceRecording();
                        return true;
                    }
                }
            }
            return true;
        }
        switch (motionEvent.getActionMasked()) {
            default: {
                return true;
            }
            // The parent or system ended the gesture. It is treated like lifting outside: state
            // goes back to DEFAULT and the recording is discarded.
            case MotionEvent.ACTION_CANCEL: {
                if (!this.touchActive) break;
                this.resetTouchState();
                this.setVoiceState(VoiceState.DEFAULT, true);
                if (this.voiceListener == null) break;
                // A cancelled hold discards the recording. The pending job is cancelled and
                // cleared, and the recorder is released.
                VoiceInputController controller = (VoiceInputController)((VoiceRecordingHelper)this.voiceListener).target;
                RecognitionJob job = controller.job;
                if (job != null) {
                    job.cancel(null);
                }
                controller.job = null;
                VoiceRecorder recognizer = controller.recorder;
                if (recognizer == null) break;
                recognizer.release();
                break;
            }
            // setVoiceState is called only when the pointer crosses the extended edge, not on
            // every move event during the hold.
            case MotionEvent.ACTION_MOVE: {
                if (!this.touchActive) break;
                boolean inside = this.isWithinTouchBounds(motionEvent);
                if (inside == this.pointerInside) break;
                this.pointerInside = inside;
                this.setVoiceState(inside ? VoiceState.RECORDING : VoiceState.CANCEL, true);
                break;
            }
            // A click is reported for every UP event, even with no active hold. Inside is
            // recomputed from the UP position rather than taken from pointerInside.
            case MotionEvent.ACTION_UP: {
                super.performClick();
                if (!this.touchActive) break;
                boolean inside = this.isWithinTouchBounds(motionEvent);
                this.resetTouchState();
                if (inside) {
                    // Lifting inside commits the recording: the bar shows ORGANIZING while the
                    // controller processes the press in onPressReleased.
                    this.setVoiceState(VoiceState.ORGANIZING, true);
                    if (this.voiceListener != null) {
                        VoiceInputController.onPressReleased((VoiceInputController)((VoiceRecordingHelper)this.voiceListener).target);
                    }
                    break;
                }
                // Lifting outside discards the recording, the same way ACTION_CANCEL does: the job
                // is cancelled and cleared, and the recorder is released.
                this.setVoiceState(VoiceState.DEFAULT, true);
                if (this.voiceListener == null) break;
                VoiceInputController controller = (VoiceInputController)((VoiceRecordingHelper)this.voiceListener).target;
                RecognitionJob job = controller.job;
                if (job != null) {
                    job.cancel(null);
                }
                controller.job = null;
                VoiceRecorder recognizer = controller.recorder;
                if (recognizer == null) break;
                recognizer.release();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // A new hold cannot start while the previous result is still being organized.
                if (this.voiceState == VoiceState.ORGANIZING) break;
                // With no listener the press counts as started, so the bar still shows RECORDING.
                // A listener that returns false leaves the bar in its current state.
                boolean started = this.voiceListener != null ? ((VoiceRecordingHelper)this.voiceListener).startVoiceRecording() : true;
                if (!started) break;
                this.touchActive = true;
                this.pointerInside = true;
                ViewParent parent = this.getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking the gesture, so dragging out to cancel
                    // reaches this view.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                this.setVoiceState(VoiceState.RECORDING, true);
            }
        }
        return true;
    }
}
