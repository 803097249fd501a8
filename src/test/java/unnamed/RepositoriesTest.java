/*
 * Exercises the repositories that LorvoRiaApp provides against its Room database: profile creation
 * and editing, adding, reading, updating and deleting records of each kind, record change events,
 * and trimming of voice diagnostics events. The @Before method creates one profile, and each test
 * adds its records for that baby around NOON on 2025-03-08 local time. Every repository method is
 * a Kotlin suspend function, so each call goes through the await helper at the end, which blocks
 * on runBlocking until the result or an exception is available. The database is closed after every
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.core.database.LorvoRiaDatabase;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The repositories as LorvoRiaApp builds them, on the real Room database. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * 2025-03-08 12:00 in the system zone. Tests add a few milliseconds to it so records share a
     * day but still have a fixed order by time.
     */
    private static final long NOON = time(2025, 3, 8, 12);

    private LorvoRiaApp app;
    private RecordRepository records;
    private BabyProfileRepository profiles;
    private BabyProfileEntity profile;
    private String babyId;

    @Before
    public void createProfile() throws Exception {
        app = (LorvoRiaApp) RuntimeEnvironment.getApplication();
        records = (RecordRepository) app.recordRepository.getValue();
        profiles = app.getProfileRepository();
        // The nickname is passed with spaces around it, and the next test expects it stored
        // trimmed.
        profile = await(c -> profiles.addBabyProfile(" 小米 ", "2024-01-15", BabyGender.FEMALE, "", c));
        babyId = profile.id;
    }

    @After
    public void closeDatabase() {
        ((LorvoRiaDatabase) app.database.getValue()).close();
    }

    @Test
    public void theCreatedProfileIsTheActiveOneAndItsEditIsReadBack() throws Exception {
        assertEquals("小米", profile.nickname);
        // FlowKt.first takes the flow's first value, which must equal the profile just created.
        assertEquals(profile, await(c -> FlowKt.first(profiles.observeBabyProfiles(), c)));

        // The edit changes every field, so reading it back through the flow shows that the stored
        // row was replaced.
        BabyProfileEntity edited = await(c -> profiles.updateActiveBabyProfile(babyId, "小米粒", "2024-01-16", BabyGender.MALE, "content://avatar", c));
        assertEquals(edited, await(c -> FlowKt.first(profiles.observeBabyProfiles(), c)));
        assertEquals("2024-01-16", edited.birthday);
        assertEquals("content://avatar", edited.avatarUri);
    }

    @Test
    public void eachKindComesBackUnderItsDayWithItsDetail() throws Exception {
        String feeding = await(c -> records.addFeeding(babyId, new FeedingInput(NOON, Author.MANUAL, "奶粉", 120), c));
        String poop = await(c -> records.addPoop(babyId, new PoopInput(NOON + 1, Author.MANUAL, "黄色", "稀"), c));
        await(c -> records.addSolidFood(babyId, new SolidFoodInput(NOON + 2, Author.VOICE_AUTO, "米粉", "2勺"), c));
        await(c -> records.addSupplement(babyId, new SupplementInput(NOON + 3, Author.MANUAL, "维D", "1.50滴", true), c));
        await(c -> records.addGrowth(babyId, new GrowthInput(NOON + 4, Author.MANUAL, 75.0, 9.46), c));
        // The only record on March 7; the other five are on March 8 at NOON plus 0 to 4 ms.
        await(c -> records.addFeeding(babyId, new FeedingInput(time(2025, 3, 7, 20), Author.MANUAL, "母乳", null), c));

        // A null type means every type. Starting from March 8 going back, this yields March 8
        // first and then March 7.
        List<RecordDayGroup> days = await(c -> records.getRecordsGroupedByDay(babyId, "2025-03-08", null, c));
        assertEquals(2, days.size());
        RecordDayGroup day = days.get(0);
        assertEquals("2025-03-08", day.getDay());
        List<String> details = new ArrayList<>();
        for (RecordListItem item : day.getItems()) {
            details.add(item.getTitle() + ":" + item.getDetail());
        }
        // Items run newest first, so the growth record at NOON + 4 leads and the feeding at NOON
        // ends the day. The details are formatted: 75.0 cm gives "75cm", 9.46 kg gives "9.5kg",
        // the dose "1.50滴" gives "1.5滴", and poop colour and texture are joined as "黄色稀".
        assertEquals(Arrays.asList("身高体重:75cm / 9.5kg", "补剂:维D 1.5滴", "辅食:米粉 2勺", "排便:黄色稀", "喂奶:120ml"), details);
        assertEquals("120ml", day.getSummaries().get(0).getValue());
        // A feeding without an amount shows its feeding type as the detail.
        assertEquals("母乳", days.get(1).getItems().get(0).getDetail());

        RecordBundle poopBundle = await(c -> records.getRecord(poop, c));
        assertEquals("黄色", poopBundle.getPoop().color);
        assertEquals("稀", poopBundle.getPoop().texture);
        // Starting at March 7 leaves out the March 8 records, and the FEEDING filter keeps the one
        // feeding there, so a single group is expected.
        assertEquals(1, ((List<?>) await(c -> records.getRecordsGroupedByDay(babyId, "2025-03-07", CareRecordType.FEEDING, c))).size());
        assertEquals(120, ((SupplementOverview) await(c -> records.getFeedingStats(babyId, "2025-03-08", c))).count);
        // The feeding is last (index 4) because its time, NOON, is the earliest of the day.
        assertEquals(feeding, day.getItems().get(4).getId());
    }

    @Test
    public void anUpdateChangesTheDetailAndMovesTheRecordToItsNewDay() throws Exception {
        String feeding = await(c -> records.addFeeding(babyId, new FeedingInput(NOON, Author.MANUAL, "奶粉", 120), c));
        String supplement = await(c -> records.addSupplement(babyId, new SupplementInput(NOON, Author.MANUAL, null, "1滴", true), c));
        long nextDay = time(2025, 3, 9, 7);

        // The new time is March 9 at 07:00, so besides amount and type the entry's recordDate
        // moves from "2025-03-08" to "2025-03-09".
        RecordBundle fed = await(c -> records.updateRecord(feeding, new FeedingRecordUpdateInput(nextDay, "母乳", 90), c));
        assertEquals(Integer.valueOf(90), fed.getFeeding().amountMl);
        assertEquals("母乳", fed.getFeeding().feedingType);
        assertEquals("2025-03-09", fed.getEntry().recordDate);

        // The supplement was added without a name. The update gives it one, read back through its
        // supplement item, and a new dose text on the supplement row.
        RecordBundle calcium = await(c -> records.updateRecord(supplement, new SupplementRecordUpdateInput(NOON, "钙", "2粒"), c));
        assertEquals("钙", calcium.getSupplementItem().name);
        assertEquals("2粒", calcium.getSupplement().doseText);
    }

    @Test
    public void aDeleteHidesTheRecordAndPostsItsEvent() throws Exception {
        RecordEventBus bus = (RecordEventBus) app.recordEventBus.getValue();
        List<RecordChanged> events = new ArrayList<>();
        // The collector is launched before the poop is added, so it is already listening when the
        // CREATED event is posted. On the unconfined dispatcher it adds each event on the posting
        // thread.
        FlowKt.launchIn(FlowKt.onEach(bus.getEvents(), (event, c) -> {
            events.add(event);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        String poop = await(c -> records.addPoop(babyId, new PoopInput(NOON, Author.MANUAL, "不记录", "正常"), c));

        await(c -> records.deleteRecord(poop, c));

        // A deleted record reads back as null and no longer shows in the day groups.
        assertNull(await(c -> records.getRecord(poop, c)));
        assertTrue(((List<?>) await(c -> records.getRecordsGroupedByDay(babyId, "2025-03-08", null, c))).isEmpty());
        // Exactly the two changes, in order: CREATED for the add and DELETED for the delete, and
        // the second carries the deleted record's id.
        assertEquals(Arrays.asList(ChangeStatus.CREATED, ChangeStatus.DELETED),
                Arrays.asList(events.get(0).getStatus(), events.get(1).getStatus()));
        assertEquals(poop, events.get(1).getRecordId());
    }

    @Test
    public void aGrowthRecordNeedsAHeightOrAWeight() throws Exception {
        // With both height and weight null the add throws, and runBlocking passes the exception on
        // through await. The next line checks that nothing was stored.
        assertThrows(IllegalArgumentException.class,
                () -> await(c -> records.addGrowth(babyId, new GrowthInput(NOON, Author.MANUAL, null, null), c)));
        assertTrue(((List<?>) await(c -> records.getRecordsGroupedByDay(babyId, "2025-03-08", null, c))).isEmpty());
    }

    @Test
    public void aVoiceDiagnosticsEventIsStoredTrimmed() throws Exception {
        VoiceDiagnosticsRepository events = (VoiceDiagnosticsRepository) app.voiceDiagnosticsRepository.getValue();
        // Blank transcript, a padded failure reason, and missing fields with padding and an empty
        // entry.
        String id = await(c -> events.insertEvent(new VoiceDiagnosticsEvent("asr", "failed", "  ", " 超时 ", null, Arrays.asList(" amount ", "", "time")), c));
        // The row is read with raw SQL so the check sees the stored column values, not a mapped
        // entity.
        String row = await(c -> DBUtil.performSuspending((LorvoRiaDatabase) app.database.getValue(), true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT transcript, failureReason, missingFields FROM voice_asr_diagnostics WHERE id = ?")) {
                statement.bindText(1, id);
                statement.step();
                return statement.isNull(0) + "/" + statement.getText(1) + "/" + statement.getText(2);
            }
        }, c));
        // The blank transcript is stored as NULL, the reason is trimmed, and the missing fields
        // are trimmed, the empty one dropped, and joined with "|".
        assertEquals("true/超时/amount|time", row);
    }

    private static long time(int year, int month, int day, int hour) {
        return LocalDateTime.of(year, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Runs one suspend call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking hands its own continuation to the suspend call, so a call that suspends is
        // resumed inside the blocking loop. The cast to T is unchecked, so a wrong T fails only
        // where the value is used.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }
}
