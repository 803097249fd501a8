/*
 * Robolectric helpers shared by the app's tests. launch walks the chain of started activities, and
 * awaitTrue pumps the main looper between polls. await blocks on one suspend call, and the profile
 * helpers read and write the real Room database through the app object. The start test uses
 * launch, then prints the visible texts of the screen it ends on and saves that window as a PNG.
 */
package com.lorvoria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorvoria.core.database.LorvoRiaDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BabyGender;
import unnamed.BabyProfileEntity;

/**
 * The app's start as Android does it: the Application, then the manifest's LAUNCHER activity, then
 * each activity the app starts, created from the started intent. {@link #start} prints the screen
 * it ends on and saves its screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Ends on whichever activity the launch chain leaves in front, not necessarily the
        // launcher one.
        Activity front = launch();
        System.out.println("Front activity: " + front.getClass().getName());
        for (String text : visibleTexts(front.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        View root = front.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name carries the front activity's simple name, so each ending screen gets its
        // own PNG and a later run overwrites it.
        File png = new File("target/start-" + front.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Starts the app and follows the activities it starts; returns the one in front at the end. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The chain starts from the launch intent the package manager builds from the manifest.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        while (intent != null) {
            // Each hop loads the intent's target class by name. The loop ends only when no further
            // activity is started.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            try {
                // setup runs the activity through create, start and resume, so any startActivity
                // calls it makes are already recorded.
                front = Robolectric.buildActivity(type, intent).setup().get();
            } catch (RuntimeException | LinkageError e) {
                // A failure while opening is rethrown with the activity's name, so the report
                // shows which step of the chain broke.
                throw new IllegalStateException(type.getName() + " cannot open yet", e);
            }
            Intent[] next = new Intent[1];
            // The one-element array lets the lambda hand back the intent it polled. If nothing
            // starts within about 2 s, next stays null and the loop ends.
            awaitTrue(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            intent = next[0];
        }
        return front;
    }

    /** Runs the main looper, giving background work (Room) time, until condition holds or 2 s pass. */
    public static boolean awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds with a 20 ms sleep give the roughly 2 s cap. The condition is checked after
        // each idle, so a condition that already holds returns after one idle.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The texts of the shown text views under view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view counts only if it and all its ancestors are visible and its text is not empty.
        // Children are still walked, so the depth-first order follows the layout order.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs one suspend call to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking blocks the calling thread until the coroutine ends. The lambda passes
        // runBlocking's continuation straight to the suspend function, whose result or exception
        // comes back here, cast unchecked to T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    public static LorvoRiaApp app() {
        return (LorvoRiaApp) RuntimeEnvironment.getApplication();
    }

    public static BabyProfileEntity saveProfile(String nickname, String birthday, BabyGender gender) throws InterruptedException {
        // Goes through the repository rather than SQL, passing an empty string for its last text
        // value.
        return await(c -> app().getProfileRepository().addBabyProfile(nickname, birthday, gender, "", c));
    }

    /** The active profile as the app reads it, or null. */
    public static BabyProfileEntity activeProfile() throws InterruptedException {
        // Takes the first value the profile flow emits and stops collecting.
        return await(c -> FlowKt.first(app().getProfileRepository().observeBabyProfiles(), c));
    }

    public static long profileCount() throws InterruptedException {
        // Counts rows straight from the baby_profiles table through Room's connection, independent
        // of which profile is active. step moves onto the single result row, and column 0 holds
        // the count.
        return await(c -> DBUtil.performSuspending(database(), true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM baby_profiles")) {
                statement.step();
                return statement.getLong(0);
            }
        }, c));
    }

    public static LorvoRiaDatabase database() {
        // Unwraps the app's database holder; the test classes close this instance after each test.
        return (LorvoRiaDatabase) app().database.getValue();
    }
}
