package unnamed;

import android.view.View;

import com.lorvoria.VoiceExamplesActivity;

/** A tap on the voice examples tab of the given index. */
public final class VoiceExampleTabClickListener implements View.OnClickListener {
    public final VoiceExamplesActivity activity;
    public final int index;

    public VoiceExampleTabClickListener(VoiceExamplesActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(index);
    }
}
