package unnamed;

import android.view.ViewGroup;

/**
 * A list item's holder (RecyclerView.ViewHolder) with the state the item animator copy reads:
 * a = the item view, g / h = the holders it shadows and is shadowed by during a change animation,
 * i = its flags (4 invalid, 16 not recyclable, 256 temporarily detached), q = the owning list.
 */
public class vf0 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ViewGroup a;
    public vf0 g;
    public vf0 h;
    public int i;
    public RecyclerView q;

    public vf0(ViewGroup itemView) {
        super(itemView);
        this.a = itemView;
    }

    public boolean e() {
        return (i & 4) != 0;
    }

    public void m(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    public boolean i() {
        return (i & 256) != 0;
    }
}
