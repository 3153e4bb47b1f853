/*
 * Dialog button handler that closes the activity, whichever button was pressed.
 */
package app.sound.picker;

import android.content.DialogInterface;

import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

public class FinishClickListener implements DialogInterface.OnClickListener{

    public final RingdroidSelectActivity activity;

    public FinishClickListener(RingdroidSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton){
        // finish() ends the whole activity, not only the dialog that raised the click.
        activity.finish ();
    }

}
