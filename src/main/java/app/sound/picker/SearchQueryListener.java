/*
 * Search box listener that refreshes the activity's list on every text change and again on submit,
 * passing no text along. Returning true marks each event as handled.
 */
package app.sound.picker;

import android.widget.SearchView;

import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener{

    public final RingdroidSelectActivity activity;

    public SearchQueryListener(RingdroidSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange (String newText){
        activity.refreshListView();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit (String newText){
        activity.refreshListView();
        return true;
    }

}
