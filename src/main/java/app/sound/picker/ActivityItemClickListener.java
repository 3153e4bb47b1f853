/*
 * Handles a click on a row of the activity's list by having the activity return the selected file;
 * nothing from the click itself is passed along.
 */
package app.sound.picker;

import android.view.View;
import android.widget.AdapterView;

import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

public class ActivityItemClickListener implements AdapterView.OnItemClickListener{

    public final RingdroidSelectActivity activity;

    public ActivityItemClickListener(RingdroidSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id){

        activity.returnSelectedFile();
    }

}
