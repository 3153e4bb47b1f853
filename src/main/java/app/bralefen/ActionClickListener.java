/*
 * Click handler that asks the held activity to show its dialog fragment each time its view is
 * tapped; it keeps no other state.
 */
package app.bralefen;

import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;

public class ActionClickListener implements View.OnClickListener {
    public final TestWebViewActivity activity;

    public ActionClickListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialogFragment();
    }
}
