package unnamed;

import androidx.fragment.app.FragmentManager;

/** The fragment manager that date and time pickers are shown in. */
public final class DatePickerManager {
    public final FragmentManager fragmentManager;

    public DatePickerManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
