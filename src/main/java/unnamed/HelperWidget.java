package unnamed;

import androidx.constraintlayout.core.widgets.VirtualLayout;

/**
 * constraintlayout-core's VirtualLayout widget, which a ReferencedIdsHelper updates.
 */
public class HelperWidget extends VirtualLayout {
}
