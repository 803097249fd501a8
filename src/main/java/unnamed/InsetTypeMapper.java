/*
 * Translates an androidx.core inset type mask into the platform's WindowInsets.Type mask, so the
 * same set of inset kinds can be handed to the platform API. Each of eight known types is tested
 * separately and its platform bit is OR-ed in, so several types in one mask all carry over.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Maps androidx.core's inset type bits to the platform's (API 30).
 */
public final class InsetTypeMapper {
    private InsetTypeMapper() {
    }

    public static int toPlatformType(int type) {
        // Starts empty, so a mask holding none of the eight checked bits, such as 0, maps to 0,
        // and any other bits are dropped.
        int platformType = 0;
        if ((type & WindowInsetsCompat.Type.statusBars()) != 0) platformType |= WindowInsets.Type.statusBars();
        if ((type & WindowInsetsCompat.Type.navigationBars()) != 0) platformType |= WindowInsets.Type.navigationBars();
        if ((type & WindowInsetsCompat.Type.captionBar()) != 0) platformType |= WindowInsets.Type.captionBar();
        if ((type & WindowInsetsCompat.Type.ime()) != 0) platformType |= WindowInsets.Type.ime();
        if ((type & WindowInsetsCompat.Type.systemGestures()) != 0) platformType |= WindowInsets.Type.systemGestures();
        if ((type & WindowInsetsCompat.Type.mandatorySystemGestures()) != 0) platformType |= WindowInsets.Type.mandatorySystemGestures();
        if ((type & WindowInsetsCompat.Type.tappableElement()) != 0) platformType |= WindowInsets.Type.tappableElement();
        if ((type & WindowInsetsCompat.Type.displayCutout()) != 0) platformType |= WindowInsets.Type.displayCutout();
        return platformType;
    }
}
