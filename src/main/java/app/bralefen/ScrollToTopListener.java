/*
 * Keyboard visibility listener that scrolls the activity's web view back to its top-left corner
 * whenever the reported flag is false, and does nothing when it is true.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class ScrollToTopListener implements KeyboardVisibilityEventListener {
    public final TestWebViewActivity activity;

    public ScrollToTopListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean onTheTop) {
        if (!onTheTop) {
            activity.webView.scrollTo(0, 0);
        }
    }
}
