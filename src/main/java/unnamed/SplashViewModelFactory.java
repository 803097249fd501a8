package unnamed;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.SplashActivity;

/** The launch screen's view model factory, over the app's profile repository. */
public final class SplashViewModelFactory implements ValueSupplier {
    public final SplashActivity activity;
    public final int kind;

    public SplashViewModelFactory(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return new ScreenViewModelFactory((LorvoRiaApp) activity.getApplication(), null);
    }
}
