/*
 * One-time global layout callback that sizes the preview web view from the container's measured
 * height, giving it a narrow portrait width.
 */
package app.preview;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.galletor.animiteart.ui.ActPreviewModel;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ActPreviewModel preview;
    public final LinearLayout layout;

    public LayoutSizeListener(ActPreviewModel preview, LinearLayout layout) {
        this.preview = preview;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run once, since the requestLayout call below would
        // otherwise fire it again on the next layout pass.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();
        String dime = "h" + height + ":" + width;
        ViewGroup.LayoutParams mlp = preview.webView.getLayoutParams();
        // Width is height divided by 1.77 and truncated, e.g. a 1770 px tall layout gives a 1000
        // px wide web view.
        mlp.width = (int) (height / 1.77);
        preview.webView.requestLayout();
    }
}
