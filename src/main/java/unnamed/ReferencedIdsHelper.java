/*
 * A ConstraintLayout helper view that copies its own visibility and elevation onto the views named
 * in its referenced ids. Attributes switch each behavior on in readAttributes. onAttachedToWindow
 * applies both once the parent is known, and later visibility or elevation changes resync the
 * views through syncReferencedViews. Subclasses supply updateConstraints.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Helper that can pass its own visibility and elevation on to the views it references.
 */
public abstract class ReferencedIdsHelper extends ReferenceGroupView {

  /**
   * readAttributes sets these to true when the matching attribute is present. Only the attribute's
   * presence counts, not its value.
   */
  public boolean applyVisibility;
  public boolean applyElevation;

  public ReferencedIdsHelper(Context context) {
    super(context);
  }

  public ReferencedIdsHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ReferencedIdsHelper(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void readAttributes(AttributeSet attrs) {
    super.readAttributes(attrs);
    // With no attributes, such as for a view created in code, both flags stay false.
    if (attrs != null) {
      TypedArray a =
          this.getContext().obtainStyledAttributes(attrs, ResourceAttrIds.attrsExtended);
      int indexCount = a.getIndexCount();
      for (int i = 0; i < indexCount; i++) {
        int attr = a.getIndex(i);
        // Style indices of the visibility and elevation flags
        if (attr == 6) {
          this.applyVisibility = true;
        } else if (attr == 22) {
          this.applyElevation = true;
        }
      }
      // recycle hands the TypedArray back for reuse, so it must not be read after this point.
      a.recycle();
    }
  }

  @Override
  public final void applyInLayout(ConstraintLayout container) {
    // Layout passes only resync the referenced views, and subclasses cannot override this because
    // it is final.
    syncReferencedViews(container);
  }

  public abstract void updateConstraints(
      HelperWidget constraintset,
      int firstVerticalGuideline,
      int lastVerticalGuideline);

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skips the work when neither flag is set, so no referenced view is looked up.
    if (applyVisibility || applyElevation) {
      ViewParent parent = this.getParent();
      // Referenced ids are resolved only through a ConstraintLayout parent, so any other parent
      // leaves those views untouched.
      if (parent instanceof ConstraintLayout) {
        ConstraintLayout constraintLayout = (ConstraintLayout) parent;
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int i = 0; i < referencedCount; i++) {
          int id = referencedIds[i];
          View view = constraintLayout.getViewById(id);
          if (view != null) {
            if (applyVisibility) {
              view.setVisibility(visibility);
            }
            // Elevation is added on top of each view's translationZ. For example, a helper
            // elevation of 4 on a view at translationZ 2 gives 6, and an elevation of zero or less
            // adds nothing.
            if (applyElevation && elevation > 0) {
              view.setTranslationZ(view.getTranslationZ() + elevation);
            }
          }
        }
      }
    }
  }

  @Override
  public void setElevation(float elevation) {
    // Resyncs the referenced views after every change, but only while the parent is a
    // ConstraintLayout. Without one, the new value is only stored on the helper.
    super.setElevation(elevation);
    ViewParent parent = getParent();
    if (parent != null && parent instanceof ConstraintLayout) {
      syncReferencedViews((ConstraintLayout) parent);
    }
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    ViewParent parent = getParent();
    if (parent != null && parent instanceof ConstraintLayout) {
      syncReferencedViews((ConstraintLayout) parent);
    }
  }
}
