package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvoria.AppStart;
import com.lorvoria.LorvoRiaApp;
import com.lorvoria.MainActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A baby profile in the app's database, MainActivity's Home tab, and waiting for their coroutines. */
final class HomeTestSupport {
    final LorvoRiaApp app = (LorvoRiaApp) RuntimeEnvironment.getApplication();
    final RecordRepository records = (RecordRepository) app.recordRepository.getValue();
    final String babyId;

    HomeTestSupport() throws InterruptedException {
        babyId = AppStart.saveProfile("小米", "2024-01-15", BabyGender.FEMALE).id;
    }

    HomeFragment launchHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HOME");
        waitUntil(() -> home.binding.hero.nameView.getText().length() > 0);
        return home;
    }

    /** The records of one day, newest first. */
    List<RecordBundle> day(LocalDate date) throws InterruptedException {
        return await(c -> records.getRecentRecords(babyId, date.toString(), 50, c));
    }

    void close() {
        AppStart.database().close();
    }

    /** Runs the main looper until the condition holds, letting database and network threads finish meanwhile. */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Waits, without running it, until a task is queued on the paused main looper, such as a result from another thread. */
    static void waitForQueuedMainTask() throws InterruptedException {
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static long at(LocalDate date, int hour, int minute) {
        return date.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Runs one suspend call to its end. */
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return AppStart.await(call);
    }
}
