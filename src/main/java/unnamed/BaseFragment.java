/*
 * Base of the main screen's tab fragments; the int constructor hands Fragment a content layout
 * resource id.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** The main screen's tab fragments. */
public abstract class BaseFragment extends Fragment {
    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
