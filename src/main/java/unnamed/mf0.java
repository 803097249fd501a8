package unnamed;

/** A list's recycler as the item animator copy calls it: k takes a holder out of the scrap, h recycles it. */
public interface mf0 {
    void k(vf0 holder);

    void h(vf0 holder);
}
