package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** androidx viewModelScope; d tells a byte that can't continue a UTF-8 sequence (any but 10xxxxxx). */
public final class yn0 {
    public static CoroutineScope b(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static boolean d(byte value) {
        return value > (byte) 0xBF;
    }
}
