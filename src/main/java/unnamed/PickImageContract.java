package unnamed;

/** Picks an image (the avatar) of the MIME type given as input. */
public final class PickImageContract extends ContentPickContract {
    public PickImageContract(int kind) {
        super(kind);
    }
}
