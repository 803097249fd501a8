/*
 * A ConstraintHelper that backs a barrier with a BarrierWidget and turns a direction-relative type
 * into a fixed side for the current layout direction. init creates the widget with defaults,
 * stores it in both helperWidget and the inherited widget field, and then validates. The getters
 * and margin setters read helperWidget, so init must have run before they are used. setType only
 * records the type; it reaches the widget at the next updateParams.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public final class Barrier extends ConstraintHelper {
    public BarrierWidget helperWidget;
    public int resolvedType;
    public int type;

    public Barrier(Context context) {
        super(context);
    }

    @Override
    public final void init(AttributeSet attrs) {
        BarrierWidget helper = new BarrierWidget();
        helper.barrierType = 0;
        helper.allowsGoneWidget = true;
        helper.margin = 0;
        helper.resolved = false;
        this.helperWidget = helper;
        this.widget = helper;
        this.validateParams();
    }

    public final boolean getAllowsGoneWidget() {
        return this.helperWidget.allowsGoneWidget;
    }

    public final int getMargin() {
        return this.helperWidget.margin;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final void updateParams(Node widget, boolean isRtl) {
        int localType = this.type;
        this.resolvedType = localType;
        // Types 5 and 6 depend on layout direction. In RTL, 5 resolves to 1 and 6 to 0; in LTR, 5
        // resolves to 0 and 6 to 1. Every other type passes through unchanged.
        if (isRtl) {
            if (localType == 5) {
                this.resolvedType = 1;
            } else if (localType == 6) {
                this.resolvedType = 0;
            }
        } else if (localType == 5) {
            this.resolvedType = 0;
        } else if (localType == 6) {
            this.resolvedType = 1;
        }
        // The resolved type is written only when the node is a BarrierWidget; for any other node,
        // only resolvedType changes.
        if (widget instanceof BarrierWidget) {
            BarrierWidget barrier = (BarrierWidget) widget;
            int resolved = this.resolvedType;
            barrier.barrierType = resolved;
        }
    }

    public final void setAllowsGoneWidget(boolean allows) {
        this.helperWidget.allowsGoneWidget = allows;
    }

    public final void setDpMargin(int dp) {
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5 dp at density
        // 1.5 gives 7.5 + 0.5 = 8.0, which is 8 px.
        int scaled = (int) ((dp * metrics.density) + 0.5f);
        this.helperWidget.margin = scaled;
    }

    public final void setMargin(int margin) {
        this.helperWidget.margin = margin;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
