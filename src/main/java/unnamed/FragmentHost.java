package unnamed;

/** The base of screens that host fragments and pickers; pickers are shown in its fragment manager. */
public abstract class FragmentHost extends ScreenHostActivity {
    public final DatePickerManager getDatePickerManager() {
        return new DatePickerManager(getSupportFragmentManager());
    }
}
