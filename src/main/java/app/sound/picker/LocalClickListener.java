/*
 * Local button on the picker sheet: stops any preview, then hands off to the callback's
 * onPickAudioFile, doing nothing more when no callback is set.
 */
package app.sound.picker;

import android.view.View;

import app.bralefen.RingdroidPickListener;

public class LocalClickListener implements View.OnClickListener {

    public final SoundPickerDialogFragment fragment;

    public LocalClickListener(SoundPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.player.reset();

        if (fragment.listener != null) {
            ((RingdroidPickListener) fragment.listener).onPickAudioFile();
        }
    }


}
