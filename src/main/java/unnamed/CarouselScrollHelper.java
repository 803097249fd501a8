/*
 * Reports a carousel's horizontal scroll offset; the mode decides whether the layout manager is
 * consulted.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollHelper {
  
  public final int tag;
  
  public int mode;
  public CarouselLayoutManager layoutManager;

  public CarouselScrollHelper(
  	final CarouselLayoutManager layoutManager,
  	int mode) {
  	// tag is 0 when mode is 1 and 1 otherwise; for example, mode 0 gives tag 1.
  	this(mode == 1 ? 0 : 1);
  	this.mode = mode;
  	this.layoutManager = layoutManager;
  }
  
  public final int getScrollOffset() {
    int mode;
    // Mode 0 always yields 0. Other modes ask the layout manager, and a vertical carousel also
    // yields 0.
    switch (this.mode) {
      default: {
        CarouselLayoutManager layoutManager = this.layoutManager;
        mode = layoutManager.isHorizontal() ? layoutManager.computeHorizontalScrollOffset(null) : 0;
        break;
      }
      case 0: {
        mode = 0;
      }
    }
    return mode;
  }
  
  public CarouselScrollHelper(int tag) {
    this.tag = tag;
  }
}
