package app.svg.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Hides the holder's loading web view when the thumbnail request reports back.
 */
public  class LoadingHideListener implements c.b.a.g.e_2<Drawable> {
    public final SvgMainViewHolder holder;

    public LoadingHideListener(SvgMainViewHolder holder) {
        this.holder = holder;
    }

    public boolean a(Object resource, Object model, c.b.a.g.a.h_2 target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        holder.webView.setVisibility(View.GONE);
        return false;
    }
}
