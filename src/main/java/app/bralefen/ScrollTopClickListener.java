/*
 * Click handler that scrolls the activity's web view back to position 0,0, the top-left corner,
 * each time its view is tapped.
 */
package app.bralefen;

import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;

public class ScrollTopClickListener implements View.OnClickListener {
    public final TestWebViewActivity activity;

    public ScrollTopClickListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.scrollTo(0, 0);
    }
}
