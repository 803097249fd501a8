package unnamed;

import android.widget.TextView;

/** One segment of the profile form's gender control and the gender it stands for. */
public final class GenderSegment {
    public final TextView view;
    public final BabyGender gender;

    public GenderSegment(TextView view, BabyGender gender) {
        this.view = view;
        this.gender = gender;
    }
}
