package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * ConstraintLayout's solver widget (constraintlayout-core's ConstraintWidget) under the name the
 * helpers and measure state use.
 */
public class Node extends ConstraintWidget {
}
