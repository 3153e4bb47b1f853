/*
 * Custom binding for the activity's cursor rows: the select button gets a listener that does
 * nothing, and the icon is set by the activity. Any other view falls back to SimpleCursorAdapter's
 * own binding from the cursor column.
 */
package app.sound.picker;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import app.resources.ViewIds;

import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

public class CursorViewBinder implements SimpleCursorAdapter.ViewBinder{

    public final RingdroidSelectActivity activity;

    public CursorViewBinder(RingdroidSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex ){

        if(view.getId()==ViewIds.row_Select_button) {
            TextView textView = ((TextView)view);
            textView.setOnClickListener(new NoOpClickListener(this));
            // Returning true tells the adapter this view is already bound.
            return true;
        }else if(view.getId()==ViewIds.row_icon) {
            activity.setSoundIcon((ImageView) view);
            return true;
        }
        return false;
    }
}
