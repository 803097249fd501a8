/*
 * Shows four small coloured bars that pulse in a staggered wave while the view is both attached
 * and visible. The constructor builds the bars in a rest pose of alpha 0.36 and scaleY 0.64. The
 * attach, detach and aggregated-visibility callbacks all route through startAnimations or
 * stopAnimations. startAnimations starts one looping AnimatorSet per bar when both conditions
 * hold, and otherwise stops them. runningAnimators acts as the running flag: it is non-empty from
 * a successful start until stopAnimations clears it. That flag keeps repeated starts from stacking
 * and lets stopAnimations put the bars back in the rest pose.
 */
package com.lorvoria.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvoria.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class LaunchWaveBarsView extends LinearLayout {
   /**
    * Filled once in the constructor in left-to-right order. startAnimations uses each bar's
    * position to compute its delay.
    */
   public final ArrayList<View> barViews;
   public final ArrayList<AnimatorSet> runningAnimators;
   /**
    * Holds the last value passed to onVisibilityAggregated. It starts false, so animations wait
    * until a visibility callback reports true.
    */
   public boolean visibleToUser;

   public LaunchWaveBarsView(Context context, AttributeSet attributes, int defStyle) {
      super(context, attributes, defStyle);
      this.barViews = new ArrayList<>();
      this.runningAnimators = new ArrayList<>();
      // Horizontal and vertically centred, so bars of different heights line up on their centres.
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.setGravity(Gravity.CENTER_VERTICAL);
      this.setPadding(this.dpToPx(9), 0, this.dpToPx(9), 0);
      this.setBackgroundResource(R.drawable.bg_wave_container);
      // The bar heights are in dp and the drawables alternate green and warm. Both arrays are read
      // with the same index, so they must stay the same length.
      int[] heights = new int[]{12, 20, 15, 22};
      int[] drawableIds = new int[]{R.drawable.bg_wave_bar_green, R.drawable.bg_wave_bar_warm, R.drawable.bg_wave_bar_green, R.drawable.bg_wave_bar_warm};
      int index = 0;

      for(int count = heights.length; index < count; ++index) {
         int height = heights[index];
         View bar = new View(this.getContext());
         bar.setBackgroundResource(drawableIds[index]);
         // This rest pose matches the animators' start values, so the first frame of a pulse does
         // not jump.
         bar.setAlpha(0.36F);
         bar.setScaleY(0.64F);
         LayoutParams params = new LayoutParams(this.dpToPx(5), this.dpToPx(height));
         // The last bar gets no end margin. With four bars the row is 4 × 5dp + 3 × 6dp = 38dp,
         // plus 9dp of padding on each side, for 56dp in total.
         if (index != heights.length - 1) {
            params.setMarginEnd(this.dpToPx(6));
         }

         this.addView(bar, (ViewGroup.LayoutParams)params);
         this.barViews.add(bar);
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.startAnimations();
   }

   @Override
   public final void onDetachedFromWindow() {
      // Cancelling here means no animator keeps driving bars on a detached view.
      this.stopAnimations();
      super.onDetachedFromWindow();
   }

   @Override
   public final void onVisibilityAggregated(boolean isVisible) {
      super.onVisibilityAggregated(isVisible);
      this.visibleToUser = isVisible;
      // startAnimations also handles the false case, where it stops any running animators.
      this.startAnimations();
   }

   public final void startAnimations() {
      if (this.isAttachedToWindow() && this.visibleToUser) {
         // A non-empty list means the animators are already running. Skipping the build keeps a
         // second call from adding another set for each bar.
         if (this.runningAnimators.isEmpty()) {
            long duration = this.getResources().getInteger(R.integer.motion_launch_wave_rise);
            int index = 0;

            for (View bar : this.barViews) {
               int barIndex = index;
               index++;
               if (barIndex < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               bar.setAlpha(0.36F);
               bar.setScaleY(0.64F);
               // Each bar starts 140ms after the previous one, giving delays of 0, 140, 280 and
               // 420ms, which produces the wave. The start delay applies only before the first
               // run, so the offsets carry through every repeat.
               long delay = (long)barIndex * 140L;
               ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(bar, View.SCALE_Y, new float[]{0.64F, 1.0F});
               scaleAnimator.setDuration(duration);
               scaleAnimator.setStartDelay(delay);
               scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
               // INFINITE repeats with REVERSE make each bar rise to full scale and sink back
               // indefinitely, until the set is cancelled.
               scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
               ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bar, View.ALPHA, new float[]{0.36F, 0.88F});
               alphaAnimator.setDuration(duration);
               alphaAnimator.setStartDelay(delay);
               alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
               alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
               AnimatorSet animator = new AnimatorSet();
               animator.playTogether(scaleAnimator, alphaAnimator);
               animator.start();
               this.runningAnimators.add(animator);
            }
         }
      } else {
         this.stopAnimations();
      }

   }

   public final void stopAnimations() {
      if (!this.runningAnimators.isEmpty()) {
         for (AnimatorSet animator : this.runningAnimators) {
            animator.cancel();
         }

         // Clearing the list is what lets the next startAnimations build fresh animators.
         this.runningAnimators.clear();

         // cancel leaves each bar at whatever mid-pulse values it had reached, so every bar is
         // reset to the rest pose here.
         for (View bar : this.barViews) {
            bar.setAlpha(0.36F);
            bar.setScaleY(0.64F);
         }
      }

   }

   public final int dpToPx(int dp) {
      // Scales by display density and rounds. At density 2.75, 5dp becomes 13.75, which rounds to
      // 14px.
      return MathKt.roundToInt((float)dp * this.getResources().getDisplayMetrics().density);
   }

   public LaunchWaveBarsView(Context context, AttributeSet attributes, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attributes, (mask & 4) != 0 ? 0 : defStyle);
   }

   public LaunchWaveBarsView(Context context, AttributeSet attributes) {
      this(context, attributes, 0, 4, null);
   }

   public LaunchWaveBarsView(Context context) {
      this(context, null, 0, 6, null);
   }
}
