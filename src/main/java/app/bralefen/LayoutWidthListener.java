/*
 * Sizes the web view once the layout has been measured, making its width match a 9:16 box whose
 * height is the layout's height.
 */
package app.bralefen;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.galletor.animiteart.TestWebViewActivity;

public class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TestWebViewActivity activity;
    public final LinearLayout layout;

    public LayoutWidthListener(TestWebViewActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so the resize runs only on the first layout pass;
        // requestLayout below would otherwise fire it again.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();

        String size = "h" + height + ":" + width;

        // Set the WebView width from the layout height at a 9:16 ratio
        activity.webView.getLayoutParams().width = (int) (height / 1.7777777777);
        // requestLayout applies the new width; for example a 1600 px tall layout gives 1600 /
        // 1.7777777777, truncated to 900 px.
        activity.webView.requestLayout();
    }
}
