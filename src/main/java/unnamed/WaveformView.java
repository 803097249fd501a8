/*
 * Draws a centred row of fourteen rounded bars whose heights and opacity pulse with one shared
 * phase. The constructor scales the fixed bar heights, width and gap by display density and
 * precomputes a phase offset for each bar. onDraw feeds phase plus offset through a cosine to get
 * each bar's height and alpha. Nothing in this class advances phase or creates the animator.
 * Detaching cancels any animator, resets phase to 0 and hides the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.lorvoria.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class WaveformView extends View {
   public final float barCornerRadius;
   public final float barWidth;
   public final float barGap;
   public final float density;
   public ValueAnimator animator;
   public final float[] barHeights;
   public final RectF barRect;
   public final Paint paint;
   public float phase;
   public final float[] phaseOffsets;

   public WaveformView(Context context) {
      super(context);
      this.density = this.getResources().getDisplayMetrics().density;
      this.barWidth = 4.0F * this.density;
      this.barGap = this.density * 5.0F;
      this.barCornerRadius = this.barWidth / 2.0F;
      // Bar heights are in dp and converted to pixels. For example, 17 at density 2 becomes 34 px.
      float[] values = new float[]{7.0F, 13.0F, 9.0F, 17.0F, 10.0F, 18.0F, 11.0F, 16.0F, 9.0F, 14.0F, 8.0F, 17.0F, 10.0F, 13.0F};
      ArrayList list = new ArrayList(values.length);
      int count = values.length;

      for(int index = 0; index < count; ++index) {
         list.add(values[index] * this.density);
      }

      this.barHeights = CollectionsKt.toFloatArray(list);
      // There must be as many offsets as bar heights, because onDraw indexes both arrays with the
      // same counter.
      values = new float[]{0.12F, 0.42F, 0.72F, 0.22F, 0.58F, 0.34F, 0.86F, 0.5F, 0.76F, 0.28F, 0.96F, 0.56F, 0.82F, 0.38F};
      list = new ArrayList(values.length);
      count = values.length;

      for(int index = 0; index < count; ++index) {
         // Dividing by 1.28 keeps every offset below 1. The largest, 0.96 / 1.28, is 0.75.
         list.add(values[index] / 1.28F);
      }

      this.phaseOffsets = CollectionsKt.toFloatArray(list);
      this.barRect = new RectF();
      Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      barPaint.setColor(context.getColor(R.color.ink_on_voice));
      this.paint = barPaint;
      this.setAlpha(0.28F);
      this.setVisibility(View.GONE);
   }

   @Override
   public final void onDetachedFromWindow() {
      ValueAnimator currentAnimator = this.animator;
      if (currentAnimator != null) {
         currentAnimator.cancel();
      }

      // Clearing the animator and phase means a view that is attached again draws from phase 0
      // with no animator.
      this.animator = null;
      this.phase = 0.0F;
      this.setVisibility(View.GONE);
      this.invalidate();
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      canvas.getClass();
      super.onDraw(canvas);
      int barIndex = 0;
      // The row is n bars plus n - 1 gaps. At density 1 that is 14 * 4 + 13 * 5 = 121 px.
      float totalWidth = (float)(this.barHeights.length - 1) * this.barGap + (float)this.barHeights.length * this.barWidth;
      // Centres the row horizontally. left becomes negative when the view is narrower than the
      // row.
      float left = ((float)this.getWidth() - totalWidth) / 2.0F;
      float centerY = (float)this.getHeight() / 2.0F;
      float[] heights = this.barHeights;
      int count = heights.length;

      for(int index = 0; index < count; ++index) {
         float height = heights[index];
         int nextBarIndex = barIndex + 1;
         // Each bar pulses on a cosine wave shifted by its own phase offset
         float wave = (1.0F - (float)Math.cos((this.phase + this.phaseOffsets[barIndex]) % 1.0F * 6.2831855F)) / 2.0F;
         // wave runs from 0 to 1. The height factor goes from 0.46 at wave 0 to 1.05 at wave 1 and
         // is halved so each bar extends equally above and below the centre. For example, phase
         // 0.9 plus offset 0.5625 wraps to 0.4625 before the cosine.
         float halfHeight = height * (0.5899999F * wave + 0.46F) / 2.0F;
         float top = centerY - halfHeight;
         float bottom = halfHeight + centerY;
         // Alpha goes from about 0.36 * 219.3 ≈ 79 at wave 0 to 0.78 * 219.3 ≈ 171 at wave 1,
         // inside 0..255 for any wave from 0 to 1.
         int alpha = MathKt.roundToInt((wave * 0.41999996F + 0.36F) * 219.3F);
         if (alpha < 0) {
            alpha = 0;
         } else if (alpha > 255) {
            alpha = 255;
         }

         Paint barPaint = this.paint;
         // The one shared paint has its alpha rewritten before each bar is drawn.
         barPaint.setAlpha(alpha);
         this.barRect.set(left, top, left + this.barWidth, bottom);
         float radius = this.barCornerRadius;
         canvas.drawRoundRect(this.barRect, radius, radius, barPaint);
         left += this.barWidth + this.barGap;
         barIndex = nextBarIndex;
      }

   }
}
