/*
 * Lets the records hero's date selector open RecordsFragment.showRecordsDatePicker on the fragment
 * held as receiver, through Kotlin's function-reference base class.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to RecordsFragment.showRecordsDatePicker (kind 8). */
public final class DatePickerReference extends FunctionReferenceImpl implements DateClickAction {
    public final int kind;

    public DatePickerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((RecordsFragment) this.receiver).showRecordsDatePicker();
        // Returns Unit because a Kotlin Function0 must yield a value; the cast requires the
        // receiver to be a RecordsFragment.
        return kotlin.Unit.INSTANCE;
    }
}
