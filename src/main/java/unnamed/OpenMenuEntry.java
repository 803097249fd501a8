package unnamed;

/** An open level of a cascading menu (Binding), whose third value is the side its submenus open to. */
public final class OpenMenuEntry extends Binding {
    public final int direction;

    public OpenMenuEntry(MenuPopupWindow window, MenuBuilder menu, int direction) {
        super(window, menu, direction);
        this.direction = direction;
    }
}
