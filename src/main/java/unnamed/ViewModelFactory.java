package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** androidx's view model factory; the creation extras variant takes ViewModelExtras. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
    ViewModelBase create(Class cls, ViewModelExtras extras);
}
