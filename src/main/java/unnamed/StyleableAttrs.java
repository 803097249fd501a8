package unnamed;

import com.lorvoria.R;

/** The styleable attribute arrays of the app's custom views. */
public final class StyleableAttrs {
    public static final int[] BabyAvatarView = R.styleable.BabyAvatarView;
}
