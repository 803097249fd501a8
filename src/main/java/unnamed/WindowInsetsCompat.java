package unnamed;

/** Window insets as the insets listeners receive them; compat holds the values. */
public final class WindowInsetsCompat {
    public final LayoutParamsHolder compat;

    public WindowInsetsCompat(LayoutParamsHolder compat) {
        this.compat = compat;
    }
}
