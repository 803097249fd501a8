package unnamed;

/** Kind 8: whether the sheet's "other" dose option is on. */
public final class OptionAction implements ValueSupplier {
    public final int kind;
    public final RecordBottomSheetDialog dialog;

    public OptionAction(int kind, RecordBottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object getValue() {
        return dialog.otherDoseSelected;
    }
}
