/*
 * Routes ConstraintHelper's init and applyLayoutFeatures through public hooks that a subclass can
 * override. Each chain ends in the superclass's own behaviour. The helper's id list is copied when
 * the view is attached.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout's ConstraintHelper under the names ReferencedIdsHelper uses: readAttributes is
 * init, applyInLayout and syncReferencedViews are applyLayoutFeatures, and the referenced ids are
 * read out once the helper is attached.
 */
public abstract class ReferenceGroupView extends ConstraintHelper {
    /**
     * Only the first referencedCount entries hold ids, since the array can be longer than the
     * count.
     */
    public int[] referencedIds;
    public int referencedCount;

    public ReferenceGroupView(Context context) {
        super(context);
    }

    public ReferenceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReferenceGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        readAttributes(attrs);
    }

    public void readAttributes(AttributeSet attrs) {
        // super.init must be called here, because init would loop back through readAttributes.
        super.init(attrs);
    }

    @Override
    protected void applyLayoutFeatures(ConstraintLayout container) {
        applyInLayout(container);
    }

    public void applyInLayout(ConstraintLayout container) {
        syncReferencedViews(container);
    }

    public void syncReferencedViews(ConstraintLayout container) {
        // This must be super.applyLayoutFeatures; the overridden one would recurse through
        // applyInLayout.
        super.applyLayoutFeatures(container);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        referencedIds = mIds;
        referencedCount = mCount;
    }
}
