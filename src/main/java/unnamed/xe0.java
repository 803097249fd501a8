package unnamed;

/** The list an item animator reports to, which also removes its children for the child helper (h). */
public class xe0 {
    public final RecyclerView a;

    public xe0(RecyclerView a) {
        this.a = a;
    }

    public void h(int index) {
        a.removeViewAt(index);
    }
}
