/*
 * Search menu item expand handler: expanding is always allowed, and collapsing empties the
 * activity's search filter and takes its focus away.
 */
package app.sound.picker;

import android.view.MenuItem;

import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

public class SearchCollapseListener implements MenuItem.OnActionExpandListener {

    public final RingdroidSelectActivity activity;

    public SearchCollapseListener(RingdroidSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand (MenuItem item){
        // Returning true lets the expansion go ahead; the collapse handler below returns true for
        // the same reason.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse (MenuItem item){
        activity.filter.setQuery("", true);
        activity.filter.setFocusable (false);
        return true;
    }

}
