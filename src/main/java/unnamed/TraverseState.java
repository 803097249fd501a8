package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

/**
 * constraintlayout-core's WidgetGroup under the name ContainerNode walks, with the nodes it has
 * listed.
 */
public class TraverseState extends WidgetGroup {
    public final ArrayList nodes = new ArrayList();

    public TraverseState(int orientation) {
        super(orientation);
    }
}
