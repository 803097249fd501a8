package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** Picks a content item (the avatar image) of the MIME type given as input. */
public class ContentPickContract extends ActivityResultContracts.GetContent implements ResultContract {
    public final int kind;

    public ContentPickContract(int kind) {
        this.kind = kind;
    }
}
