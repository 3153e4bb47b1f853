/*
 * Click handler that closes the ActFrgmant screen by finishing that activity.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActFrgmant;

public class FragmentCloseListener implements View.OnClickListener {
    public final ActFrgmant fragment;

    public FragmentCloseListener(ActFrgmant actFrgmant) {
        this.fragment = actFrgmant;
    }

    public void onClick(View view) {
        fragment.finish();
    }
}
