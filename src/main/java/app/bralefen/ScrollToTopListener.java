package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;

public class ScrollToTopListener implements f.a.a.a.d_2 {
    public final TestWebViewActivity activity;

    public ScrollToTopListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Scrolls back only when the flag is false; true leaves the view where it is.
     */
    @Override
    public void a(boolean onTheTop) {
        if (!onTheTop) {
            activity.webView.scrollTo(0, 0);
        }
    }
}
