package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.lorvoria.widget.ProfileFormView;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two shapes under one name: a lazily created view model (androidx ViewModelLazy, getValue), and
 * the profile create screen's views (b save button, c footer hint, d content, e form, f root).
 */
public final class v1 {
    public ViewModelLazy lazy;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public v1(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public v1(Button btnSave, TextView footerHint, LinearLayout profileContent, ProfileFormView profileForm, FrameLayout root) {
        this.b = btnSave;
        this.c = footerHint;
        this.d = profileContent;
        this.e = profileForm;
        this.f = root;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
