/*
 * Sound picker callback that, when the user chooses to pick an audio file, opens the waveform
 * selection screen for a result with request code 1 and then dismisses the picker dialog.
 */
package app.bralefen;

import android.content.Intent;

import com.galletor.animiteart.TestWebViewActivity;
import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

import app.sound.picker.SoundPickerDialogFragment;

public class RingdroidPickListener implements SoundPickerDialogFragment.PickerCallback {
    public final TestWebViewActivity activity;
    public final SoundPickerDialogFragment picker;

    public RingdroidPickListener(TestWebViewActivity activity, SoundPickerDialogFragment picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onPickAudioFile() {
        Intent ringdroidSelectActivity = new Intent(activity, RingdroidSelectActivity.class);
        // ACTION_GET_CONTENT marks the intent as a request to return chosen content to the caller.
        ringdroidSelectActivity.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(ringdroidSelectActivity, 1);
        picker.dismiss();
    }
}
