/*
 * Tests voice entry on the Home screen end to end. A local RecognitionServerStandIn receives the
 * upload, and the app's endpoint, the RECORD_AUDIO permission and the voice privacy consent are
 * set before Home is launched. Each test tells ShadowSpeakingMediaRecorder what the recording will
 * contain, as words with speak or as raw bytes with play, then holds the voice button with hold().
 * It then waits on the outcome: records saved for today, the partial-entry sheet, the no-content
 * dialog, a toast, or the newest voice diagnostics row. HomeTestSupport owns the app, the baby and
 * the polling helpers, and both it and the server are closed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorvoria.R;
import com.lorvoria.core.database.LorvoRiaDatabase;
import com.lorvoria.stubs.RecognitionServerStandIn;
import com.lorvoria.stubs.ShadowSpeakingMediaRecorder;
import com.lorvoria.widget.VoiceInputButtonView;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Hold to speak on Home: the recording goes to the recognition service stand-in and its drafts become records (issue 12). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeakingMediaRecorder.class)
public class VoiceEntryTest {
    /**
     * Fixed when the test object is created and used both for reading the day's records and for
     * the change event posted in the reload test.
     */
    private final LocalDate today = LocalDate.now();
    private RecognitionServerStandIn server;
    private HomeTestSupport support;
    private HomeFragment home;

    @Before
    public void openHome() throws Exception {
        server = new RecognitionServerStandIn();
        // Points the app at this test's server on its own port, set before launchHome.
        BuildConfig.VOICE_API_ENDPOINT = server.url();
        support = new HomeTestSupport();
        shadowOf(support.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        new VoiceSettings(support.app).setPrivacyConsentVersion(1);
        home = support.launchHome();
    }

    @After
    public void close() {
        support.close();
        server.close();
    }

    @Test
    public void aSpokenFeedingIsSavedForToday() throws Exception {
        // The recorder will contain these words, which the server reads back as the transcript.
        ShadowSpeakingMediaRecorder.speak("刚刚喝了120毫升奶");
        hold(Duration.ofSeconds(2));

        HomeTestSupport.waitUntil(() -> dayCount() == 1);
        RecordBundle saved = support.day(today).get(0);
        assertEquals(CareRecordType.FEEDING, saved.getEntry().type);
        assertEquals(Integer.valueOf(120), saved.getFeeding().amountMl);
        // A draft the app saves without asking gets the VOICE_AUTO source, unlike a
        // sheet-completed one, which gets VOICE.
        assertEquals(Author.VOICE_AUTO, saved.getEntry().source);
        HomeTestSupport.waitUntil(() -> HomeTestSupport.text(home.binding.hero.titleView).equals("刚刚的话已记好"));
    }

    @Test
    public void aDayReloadEndingAfterTheVoiceResultLeavesTheButtonReadyForTheNextEntry() throws Exception {
        HomeViewModel model = home.getViewModel();
        // Puts Home into the organizing state, as while a voice result is handled, before the
        // reload described below starts.
        model.setVoiceState(HomeVoiceState.ORGANIZING);
        shadowOf(Looper.getMainLooper()).idle();
        // The change starts the reload at once; the day is read on the IO dispatcher and its result
        // waits on the paused main looper until the voice state is back to DEFAULT.
        model.getRecordEventBus().post(new RecordChanged(support.babyId, "other", today.toString(), CareRecordType.POOP, ChangeStatus.CREATED));
        // Returns once the reload's result is queued on the main looper and before it runs, so it
        // completes only after the state goes back to DEFAULT.
        HomeTestSupport.waitForQueuedMainTask();
        model.setVoiceState(HomeVoiceState.DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();

        // The late reload result must not leave the button in any state other than DEFAULT, or the
        // next hold would not record.
        assertEquals(VoiceState.DEFAULT, ((VoiceInputButtonView) home.binding.voiceInput).getVoiceState());
        ShadowSpeakingMediaRecorder.speak("刚刚喝了180毫升奶");
        hold(Duration.ofSeconds(2));
        HomeTestSupport.waitUntil(() -> dayCount() == 1);
    }

    @Test
    public void aFeedingWithoutAmountOpensThePartialSheetAndItsSaveStoresIt() throws Exception {
        // A feeding without an amount makes the server reply "partial" with amountMl missing,
        // which opens the sheet instead of saving.
        ShadowSpeakingMediaRecorder.speak("喝奶了");
        hold(Duration.ofSeconds(2));

        HomeTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RecordBottomSheetDialog);
        RecordBottomSheetDialog sheet = (RecordBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(RecordSheetMode.VOICE_PARTIAL, sheet.model.mode);
        // The transcript text ends with the list of missing fields.
        assertTrue(((TextView) sheet.findViewById(R.id.record_sheet_transcript)).getText().toString().endsWith("还缺：奶量"));
        ((TextView) sheet.findViewById(R.id.record_sheet_amount_value)).setText("90");
        sheet.findViewById(R.id.record_sheet_save).performClick();

        HomeTestSupport.waitUntil(() -> dayCount() == 1);
        RecordBundle saved = support.day(today).get(0);
        assertEquals(Integer.valueOf(90), saved.getFeeding().amountMl);
        // Saved from the sheet, the record's source is VOICE rather than VOICE_AUTO.
        assertEquals(Author.VOICE, saved.getEntry().source);
    }

    @Test
    public void wordsWithoutARecordShowTheNoContentDialog() throws Exception {
        // None of the server's keywords occur, so it replies "no_content" and nothing is saved.
        ShadowSpeakingMediaRecorder.speak("今天天气真好");
        hold(Duration.ofSeconds(2));

        assertNoContentDialog();
        assertEquals(0, dayCount());
    }

    @Test
    public void aServerErrorShowsTheNoContentDialogAndIsLogged() throws Exception {
        // These bytes lead the server to answer with error code ASR_DECODE_FAILED, which the app
        // logs in voice_asr_diagnostics.
        ShadowSpeakingMediaRecorder.play(new byte[] {(byte) 0xC3, 0x28});
        hold(Duration.ofSeconds(2));

        assertNoContentDialog();
        HomeTestSupport.waitUntil(() -> "FAILED/ASR_DECODE_FAILED".equals(lastDiagnostic()));
    }

    @Test
    public void tooShortAHoldSavesNothing() throws Exception {
        ShadowSpeakingMediaRecorder.speak("刚刚喝了120毫升奶");
        // A 300 ms hold is too short, so the app shows the toast, resets the button and sends
        // nothing.
        hold(Duration.ofMillis(300));

        assertEquals("说话时间太短，请按住说完再松开", ShadowToast.getTextOfLatestToast());
        assertEquals(VoiceState.DEFAULT, ((VoiceInputButtonView) home.binding.voiceInput).getVoiceState());
        assertEquals(0, dayCount());
    }

    /** Presses the voice button, keeps it down for the given time, and lets go. */
    private void hold(Duration duration) {
        VoiceInputButtonView button = (VoiceInputButtonView) home.binding.voiceInput;
        // The press and the release share this down time. idleFor advances Robolectric's clock and
        // runs main-looper tasks in between, so the release comes exactly the given duration
        // later.
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private void assertNoContentDialog() {
        // Waits because the dialog appears only after the upload and the reply are handled.
        HomeTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("没听出要记录的内容", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    private int dayCount() {
        try {
            // The InterruptedException is wrapped in an AssertionError so this can run inside
            // waitUntil's lambda.
            return support.day(today).size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest voice_asr_diagnostics row as asrStatus/failureReason. */
    private String lastDiagnostic() {
        try {
            return HomeTestSupport.await(c -> DBUtil.performSuspending((LorvoRiaDatabase) support.app.database.getValue(), true, false, connection -> {
                try (SQLiteStatement statement = connection.prepare("SELECT asrStatus, failureReason FROM voice_asr_diagnostics ORDER BY createdAt DESC LIMIT 1")) {
                    // Newest by createdAt. With no rows step() is false and the method returns
                    // null, so waitUntil keeps polling until a row exists.
                    return statement.step() ? statement.getText(0) + "/" + statement.getText(1) : null;
                }
            }, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
