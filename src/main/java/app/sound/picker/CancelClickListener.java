/*
 * Cancel button of the sound picker sheet: resets the shared preview player, silencing any
 * preview, then dismisses the sheet.
 */
package app.sound.picker;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final SoundPickerDialogFragment fragment;

    public CancelClickListener(SoundPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.player.reset();
        fragment.dismiss();
    }


}
