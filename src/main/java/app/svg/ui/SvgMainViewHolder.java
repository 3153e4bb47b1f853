/*
 * Holds one row of the main model list and fills it in bind. The title comes from the model name,
 * and Glide loads the thumbnail from Firebase Storage under the model's key. While the thumbnail
 * loads, a WebView shows an inline animated SVG spinner. LoadingHideListener hides that spinner
 * when the request ends, and bind shows it again so a recycled row starts with it. A badge image
 * marks models flagged hot or new.
 */
package app.svg.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import app.bralefen.ImageRequestBuilder;
import app.bralefen.ImageRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galletor.animiteart.svg.model.SvgMainModel;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class SvgMainViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView thumbView;
    public WebView webView;
    public ImageView hotBadge;
    public View rootView;

    public SvgMainViewHolder(View view) {
        super(view);
        this.rootView = view;
        titleView= view.findViewById(R.id.theName);
        hotBadge= view.findViewById(R.id.imgHot);
        thumbView= view.findViewById(R.id.icon);
        webView= view.findViewById(R.id.webProgress);
    }

    public void bind(final SvgMainModel model) {
        // For a key "abc" the path is SvgMainModel001/abc/thump.jpg, taken from the storage root.
        String childName = "SvgMainModel001/" + model.svgModelKey + "/thump.jpg";
        StorageReference fileRef = FirebaseStorage.getInstance().getReference().child(childName);
        titleView.setText(model.theName);
        // The spinner markup is a grey arc and dot that both rotate a full turn about 18,18 every
        // 0.9 s, repeating forever, in a 38 by 38 view box.
        String content = "<?xml version='1.0' encoding='utf-8'?> <!-- Generator: Adobe Illustrator 22.0.0, SVG Export Plug-In . " +
                "SVG Version: 6.00 Build 0)  --> <svg version='1.1' id='Layer_1' xmlns='http://www.w3.org/2000/svg' " +
                "xmlns:xlink='http://www.w3.org/1999/xlink' x='0px' y='0px' \t viewBox='0 0 38 38' " +
                "style='enable-background:new 0 0 38 38;' xml:space='preserve'> <style type='text/css'> " +
                "\t.st0{fill:none;stroke:#C2C4C6;stroke-width:2;} \t.st1{fill:#C7C8CA;} </style> <g> " +
                "\t<g transform='translate(1 1)'> \t\t<path id='Oval-2' class='st0' d='M36,18c0-9.9-8.1-18-18-18\t\t'> " +
                "<animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' " +
                "dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' " +
                "type='rotate'> \t\t\t\t</animateTransform> \t\t</path> \t\t<circle class='st1' cx='36' cy='18' r='1'> " +
                "\t\t \t\t\t<animateTransform  accumulate='none' additive='replace' attributeName='transform' " +
                "calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' " +
                "to='360 18 18' type='rotate'> \t\t\t</animateTransform> \t\t</circle> \t</g> </g> </svg> ";
        // A null base URL is enough because the markup loads no other resources.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // A recycled row may have hidden it when its last thumbnail loaded.
        webView.setVisibility(View.VISIBLE);
        // A background color of 0 is fully transparent, so the row shows through around the
        // spinner.
        webView.setBackgroundColor(0);
        // Glide.with must return an ImageRequestManager here for the cast to succeed; that type
        // gives the ImageRequestBuilder chain used below.
        ImageRequestBuilder request = ((ImageRequestManager) Glide.with(thumbView.getContext())).asDrawable().load(fileRef);
        // cross-fade of 300 ms for the loaded thumbnail
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(300);
        request.transition(transitionOptions);
        // When loading fails, ic_iserror is shown in place of the thumbnail; the listener and into
        // are applied to the builder this returns.
        ImageRequestBuilder errorRequest = request.error(R.drawable.ic_iserror);
        errorRequest.addRequestListener(new LoadingHideListener(this));
        // into starts the load, and Glide clears any earlier request on the same view, so a
        // recycled row does not show the previous model's image.
        errorRequest.into(thumbView);

        // When a model is both hot and new, the new badge wins because it is set last.
        // A model that is neither shows no badge, even in a recycled row.
        hotBadge.setImageDrawable(null);
        if (model.isHot) hotBadge.setImageResource(R.drawable.ic_is_hot);
        if (model.isNew) hotBadge.setImageResource(R.drawable.ic_is_new);
    }

}
