package unnamed;

public class InsetsHelper extends InsetsLayoutBase {
   @Override
   public void applyInsets(int typeMask, Insets insets) {
      // The type mask is turned into the platform's before it reaches the builder together with
      // the platform form of insets.
      int platformType = InsetTypeMapper.toPlatformType(typeMask);
      android.graphics.Insets platformInsets = insets.toPlatform();
      this.layout.setInsets(platformType, platformInsets);
   }

   public InsetsHelper() {
   }

   public InsetsHelper(LayoutParamsHolder insets) {
      super(insets);
   }
}
