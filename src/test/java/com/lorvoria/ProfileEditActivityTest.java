/*
 * Robolectric tests of ProfileEditActivity on one saved profile. Each test starts with the form
 * loaded from the database. It then saves, backs out with changes, or backs out without them, and
 * checks the stored profile and whether a confirming AlertDialog appeared.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BabyGender;
import unnamed.BabyProfileEntity;

/** Editing the active profile: a save is read back; leaving with unsaved changes asks first. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    private ProfileEditActivity activity;
    private EditText nickname;

    @Before
    public void openTheSavedProfile() throws Exception {
        AppStart.saveProfile("小米", "2024-01-15", BabyGender.FEMALE);
        activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        nickname = activity.findViewById(R.id.nickname_input);
        // The fields fill in after the profile loads, so tests start only once the saved nickname
        // appears.
        assertTrue(AppStart.awaitTrue(() -> nickname.getText().toString().equals("小米")));
    }

    @After
    public void closeDatabase() {
        AppStart.database().close();
    }

    @Test
    public void aChangedNicknameAndBirthdayAreSavedAndReadBack() throws Exception {
        nickname.setText("米粒");
        ProfileCreateActivityTest.pickBirthday(activity, 2024, 2, 20);

        activity.findViewById(R.id.btn_save).performClick();

        // Waits for the activity to finish before reading the profile back.
        assertTrue(AppStart.awaitTrue(activity::isFinishing));
        BabyProfileEntity profile = AppStart.activeProfile();
        assertEquals("米粒", profile.nickname);
        assertEquals("2024-02-20", profile.birthday);
        // Gender was not touched, so it keeps its saved value.
        assertEquals(BabyGender.FEMALE, profile.gender);
        // Still one row: the save changed the existing profile instead of adding one.
        assertEquals(1, AppStart.profileCount());
    }

    @Test
    public void backWithUnsavedChangesAsksAndLeavesWithoutSaving() throws Exception {
        nickname.setText("米粒");

        activity.getOnBackPressedDispatcher().onBackPressed();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The dialog keeps the activity open until it is answered.
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leaves without saving, so the stored nickname is still the original.
        assertTrue(AppStart.awaitTrue(activity::isFinishing));
        assertEquals("小米", AppStart.activeProfile().nickname);
    }

    @Test
    public void backWithoutChangesLeavesAtOnce() {
        activity.findViewById(R.id.btn_back).performClick();

        assertTrue(activity.isFinishing());
        // No confirmation appears; a null latest dialog also passes this check.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
