/*
 * Immutable holder that pairs a MenuPopupWindow with a MenuBuilder and an int index, all set once
 * in the constructor.
 */
package unnamed;

public class Binding {
    public final MenuPopupWindow first;
    public final MenuBuilder second;
    public final int index;

    public Binding(MenuPopupWindow menuPopupWindow, MenuBuilder menuBuilder, int i) {
        this.first = menuPopupWindow;
        this.second = menuBuilder;
        this.index = i;
    }
}
