/*
 * Opens a Home record's detail when its row is clicked, by passing the stored record to the stored
 * fragment.
 */
package unnamed;

import android.view.View;

/** Kind 2: a Home record row opens that record's detail. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * kind is not read here; target must be a HomeFragment and argument a HomeRecord, or the casts
     * throw ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((HomeFragment) target).openRecord((HomeRecord) argument);
    }
}
