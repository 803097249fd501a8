package unnamed;

import android.content.res.TypedArray;

/** Styled attributes as a text field's end-icon delegates read them: the wrapped TypedArray. */
public final class StyledAttributes {
    public final TypedArray attributes;

    public StyledAttributes(TypedArray attributes) {
        this.attributes = attributes;
    }
}
