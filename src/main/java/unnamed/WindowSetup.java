package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Edge-to-edge drawing for a screen (androidx EdgeToEdge.enable). */
public final class WindowSetup {
    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
