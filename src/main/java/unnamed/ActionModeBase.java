package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * AppCompat's ActionMode with the title hint as a field and the resource-id setters named
 * setTitleRes and setSubtitleRes.
 */
public abstract class ActionModeBase extends ActionMode {
    public boolean titleOptionalHint;

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitleRes(int resId);

    @Override
    public void setTitle(int resId) {
        setTitleRes(resId);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitleRes(resId);
    }
}
