/*
 * Click handler that closes the activity by calling finish() when its view is tapped, holding only
 * the activity reference.
 */
package app.bralefen;

import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;

public class FinishClickListener implements View.OnClickListener {
    public final TestWebViewActivity activity;

    public FinishClickListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
