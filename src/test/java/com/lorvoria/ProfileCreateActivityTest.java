/*
 * Robolectric tests of ProfileCreateActivity that fill its form through the real views and check
 * what lands in the database. The first test fills every field, including an avatar returned from
 * a faked content picker. It expects a trimmed, saved profile and a start of MainActivity. The
 * second shows that a blank nickname stores nothing. pickBirthday is also used by the edit
 * screen's tests.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BabyGender;
import unnamed.BabyProfileEntity;

/** First use: the create screen saves one active profile and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCreateActivityTest {

    @After
    public void closeDatabase() {
        AppStart.database().close();
    }

    @Test
    public void aFilledFormWithItsPickedAvatarIsSavedAsTheActiveProfileAndOpensTheMainScreen() throws Exception {
        ProfileCreateActivity activity = Robolectric.buildActivity(ProfileCreateActivity.class).setup().get();
        Button save = activity.findViewById(R.id.btn_save);
        // Save stays disabled on an empty form.
        assertFalse(save.isEnabled());

        ((EditText) activity.findViewById(R.id.nickname_input)).setText(" 小米 ");
        activity.findViewById(R.id.segment_female).performClick();
        pickBirthday(activity, 2024, 1, 15);
        // The month passed in is 1-based, and the label shows it the same way.
        assertEquals("2024年1月15日", ((TextView) activity.findViewById(R.id.birthday_text)).getText().toString());
        activity.findViewById(R.id.avatar_field).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The URI only has to match the stream registered below; no gallery app takes part.
        Uri avatar = Uri.parse("content://com.example.gallery/avatar/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The shadow content resolver serves a 4x4 PNG for that URI, so the activity can read the
        // picked image.
        shadowOf(activity.getContentResolver()).registerInputStream(avatar, new ByteArrayInputStream(png.toByteArray()));
        // Handing the picker's own intent back as a RESULT_OK result completes the pick as if the
        // user had chosen the image.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(avatar));
        // With nickname, gender, birthday and avatar all set, save must now be enabled.
        assertTrue(save.isEnabled());
        save.performClick();

        Intent[] started = new Intent[1];
        // The save is not synchronous, so the test polls for the next started activity instead of
        // reading it at once.
        assertTrue(AppStart.awaitTrue(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        BabyProfileEntity profile = AppStart.activeProfile();
        // The spaces typed around the nickname are gone from the stored value.
        assertEquals("小米", profile.nickname);
        assertEquals(BabyGender.FEMALE, profile.gender);
        assertEquals("2024-01-15", profile.birthday);
        assertEquals("content://com.example.gallery/avatar/1", profile.avatarUri);
        // Exactly one row confirms that a single save happened.
        assertEquals(1, AppStart.profileCount());
    }

    @Test
    public void aBlankNicknameKeepsSaveFromStoringAnything() throws Exception {
        ProfileCreateActivity activity = Robolectric.buildActivity(ProfileCreateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.nickname_input)).setText("   ");
        pickBirthday(activity, 2024, 1, 15);
        Button save = activity.findViewById(R.id.btn_save);
        // Whitespace alone does not count as a nickname.
        assertFalse(save.isEnabled());

        // Clicking the disabled button anyway checks that nothing is stored.
        save.performClick();

        // This runs the looper for the full ~2 s, so any background save would have finished
        // before the checks.
        AppStart.awaitTrue(() -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(AppStart.activeProfile());
    }

    /** Picks the day in the birthday field's date picker. */
    static void pickBirthday(Activity activity, int year, int month, int day) throws Exception {
        activity.findViewById(R.id.birthday_field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, hence month - 1.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close; the returned flag is not checked.
        AppStart.awaitTrue(() -> !dialog.isShowing());
    }
}
