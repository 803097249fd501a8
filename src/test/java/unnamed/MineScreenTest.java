/*
 * Checks the Mine tab's baby card. Each test saves a profile with a birthday relative to today,
 * launches MainActivity and clicks the Mine tab. The card's name, age and birth date are compared
 * with values computed here, and the test checks that clicking the card starts
 * ProfileEditActivity. A birthday in the future must show an unknown age instead of a negative
 * one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvoria.AppStart;
import com.lorvoria.MainActivity;
import com.lorvoria.ProfileEditActivity;
import com.lorvoria.R;

import java.time.LocalDate;
import java.time.Period;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: the active baby's card, and its way to the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class MineScreenTest {

    @After
    public void closeDatabase() {
        // Closes the database after each test.
        AppStart.database().close();
    }

    @Test
    public void theMineTabShowsTheSavedProfilesNameAndAgeAndItsCardOpensTheEditor() throws Exception {
        // The age is recomputed below with Period rather than hard-coded. Going back 14 months and
        // 5 days does not always give exactly 14 months and 5 days, because months differ in
        // length.
        LocalDate birthday = LocalDate.now().minusMonths(14).minusDays(5);
        AppStart.saveProfile("小米", birthday.toString(), BabyGender.FEMALE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.tab_mine).performClick();

        Period age = Period.between(birthday, LocalDate.now());
        // Whole years are folded into months: a Period of 1 year, 2 months and 5 days becomes
        // "14个月5天".
        String ageText = (age.getYears() * 12 + age.getMonths()) + "个月" + age.getDays() + "天";
        TextView name = main.findViewById(R.id.mine_baby_name);
        // The card fills in asynchronously. Waiting for the name means age and birthday are filled
        // by the time they are read.
        assertTrue(AppStart.awaitTrue(() -> name.getText().toString().equals("小米")));
        assertEquals(ageText, ((TextView) main.findViewById(R.id.mine_baby_age)).getText().toString());
        // Month and day are plain integers with no zero padding.
        assertEquals(birthday.getYear() + "年" + birthday.getMonthValue() + "月" + birthday.getDayOfMonth() + "日出生",
                ((TextView) main.findViewById(R.id.mine_baby_birthday)).getText().toString());

        main.findViewById(R.id.mine_baby_card).performClick();

        // Robolectric records the intent without starting the activity, so only the target class
        // is checked.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBirthdayInTheFutureShowsAnUnknownAge() throws Exception {
        // A birthday three days ahead must give the unknown-age text.
        AppStart.saveProfile("小米", LocalDate.now().plusDays(3).toString(), BabyGender.FEMALE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.tab_mine).performClick();

        TextView age = main.findViewById(R.id.mine_baby_age);
        assertTrue(AppStart.awaitTrue(() -> age.getText().toString().equals("年龄未知")));
    }
}
