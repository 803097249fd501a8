package unnamed;

public class InsetsHelper extends InsetsLayoutBase {
   @Override
   public void applyInsets(int resourceId, Insets insets) {
      // resourceId is turned into pixels before it reaches the layout together with the platform
      // form of insets.
      int offsetPx = DensityUtils.toPx(resourceId);
      android.graphics.Insets platformInsets = insets.toPlatform();
      this.layout.setInsets(offsetPx, platformInsets);
   }

   public InsetsHelper() {
   }

   public InsetsHelper(LayoutParamsHolder layoutParams) {
      super(layoutParams);
   }
}
