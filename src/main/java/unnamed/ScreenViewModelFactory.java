/*
 * Maps each requested view model class to a constructor call. It wires in the app's profile
 * repository, the record repository and event bus read from the app, and, for the detail screen,
 * the record id. Classes are matched by identity, so a subclass of a listed class falls to the
 * unknown-class error.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lorvoria.LorvoRiaApp;

/**
 * Builds the screens' view models from the app's repositories: the launch screen's, the profile
 * form's, the records tab's, the Mine tab's and the record detail's.
 */
public final class ScreenViewModelFactory implements ViewModelProvider.Factory {
    public final LorvoRiaApp app;
    /**
     * Read only when building RecordDetailViewModel.
     */
    public final String recordId;

    public ScreenViewModelFactory(LorvoRiaApp app, String recordId) {
        this.app = app;
        this.recordId = recordId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The repository is read before the class is matched, so every call reads it, even for
        // view models that do not take it.
        RecordRepository records = (RecordRepository) this.app.recordRepository.getValue();
        ViewModel model;
        if (modelClass == SplashViewModel.class) {
            model = new SplashViewModel(this.app.getProfileRepository());
        } else if (modelClass == ProfileFormViewModel.class) {
            model = new ProfileFormViewModel(this.app.getProfileRepository());
        } else if (modelClass == RecordsViewModel.class) {
            model = new RecordsViewModel(this.app, this.app.getProfileRepository(), records, (RecordEventBus) this.app.recordEventBus.getValue());
        } else if (modelClass == MineViewModel.class) {
            model = new MineViewModel(this.app.getProfileRepository());
        } else if (modelClass == RecordDetailViewModel.class) {
            model = new RecordDetailViewModel(records, this.recordId);
        } else {
            // An unlisted class fails here instead of yielding null.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return modelClass.cast(model);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The extras are ignored, so creation depends only on the class and this factory's fields.
        return create(modelClass);
    }
}
