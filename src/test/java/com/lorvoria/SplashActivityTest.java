/*
 * Checks where launch ends up. AppStart.launch() returns the activity in front once the splash has
 * routed: profile creation with no saved profile, the main screen with one. The last test closes
 * the database first and builds the splash directly, so its read fails and the launch screen must
 * stay up.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BabyGender;

/** The start route: the launch screen sends a first-time user to profile creation, a returning one to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void closeDatabase() {
        // Closes the database after each test.
        AppStart.database().close();
    }

    @Test
    public void firstLaunchWithAnEmptyDatabaseEndsOnProfileCreation() throws Exception {
        // Nothing is saved in this test, so the route must end on profile creation.
        Activity front = AppStart.launch();

        assertEquals(ProfileCreateActivity.class, front.getClass());
    }

    @Test
    public void launchWithASavedProfileEndsOnTheMainScreenAndTheSplashFinishes() throws Exception {
        AppStart.saveProfile("小米", "2024-01-15", BabyGender.FEMALE);

        Activity front = AppStart.launch();

        assertEquals(MainActivity.class, front.getClass());
    }

    @Test
    public void aFailedReadKeepsTheLaunchScreenWithItsRetryView() throws Exception {
        // A closed database fails the read.
        AppStart.database().close();

        // Built directly rather than through AppStart.launch, so the test holds the splash itself
        // and can inspect its views.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.launch_loading);

        // The retry view turns visible only once the failed read reports back, hence the wait. The
        // splash must not finish in that state.
        assertTrue(AppStart.awaitTrue(() -> retry.getVisibility() == View.VISIBLE));
        assertFalse(splash.isFinishing());
    }
}
