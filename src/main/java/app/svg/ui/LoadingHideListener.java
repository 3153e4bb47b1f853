/*
 * Glide request listener that hides a row's WebView loading spinner once its thumbnail request
 * ends, whether the image loaded or failed.
 */
package app.svg.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public  class LoadingHideListener implements RequestListener<Drawable> {
    public final SvgMainViewHolder holder;

    public LoadingHideListener(SvgMainViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.webView.setVisibility(View.GONE);
        // Returning false leaves Glide to put the error drawable into the target itself.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.webView.setVisibility(View.GONE);
        // Returning false leaves Glide to set the loaded drawable on the target as usual.
        return false;
    }
}
