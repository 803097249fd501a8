package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model base the factories hand out. */
public abstract class ViewModelBase extends ViewModel {
}
