package unnamed;

/**
 * The views of a record detail hero with a value and its unit, read and edit. The feeding hero
 * and the growth hero both fill these slots (see RecordDetailActivity.onCreate).
 */
public final class RowBinding {
    public final int kind;
    public Object root;
    public Object amountEdit;
    public Object amountRead;
    public Object editGroup;
    public Object label;
    public Object methodGroup;
    public Object minusButton;
    public Object plusButton;
    public Object readGroup;
    public Object subtitle;
    public Object unitEdit;
    public Object unitRead;

    public RowBinding(int kind) {
        this.kind = kind;
    }
}
