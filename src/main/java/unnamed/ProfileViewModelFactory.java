package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the view models that read the baby profiles: the profile form's and the launch screen's. */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final BabyProfileRepository repository;

    public ProfileViewModelFactory(BabyProfileRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == SplashViewModel.class) {
            return modelClass.cast(new SplashViewModel(repository));
        }
        return modelClass.cast(new ModelHolder(repository));
    }
}
