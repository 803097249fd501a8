// Stand-in for the microphone: a Robolectric shadow of MediaRecorder (which records nothing under
// Robolectric) that writes the words it was given into the output file when the recording stops.
// RecognitionServerStandIn reads them back as what was said.
package com.lorvoria.stubs;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowSpeakingMediaRecorder extends ShadowMediaRecorder {
    private static byte[] sound = new byte[0];

    /** What the next recording hears. */
    public static void speak(String words) {
        sound = words.getBytes(StandardCharsets.UTF_8);
    }

    /** Raw audio bytes for the next recording, e.g. sound that is no speech at all. */
    public static void play(byte[] bytes) {
        sound = bytes.clone();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(sound);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
