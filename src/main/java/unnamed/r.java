package unnamed;

import java.util.AbstractList;

/** A read-only list whose size is a(); the base of EnumValueList. */
public abstract class r extends AbstractList<Object> {
    protected r(int unused) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
