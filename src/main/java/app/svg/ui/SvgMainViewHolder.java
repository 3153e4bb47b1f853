package app.svg.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import app.bralefen.ImageRequestBuilder;
import app.bralefen.ImageRequestManager;

import c.b.a.p;

import com.galletor.animiteart.svg.model.SvgMainModel;
import com.google.firebase.FirebaseApp;

import java.io.UnsupportedEncodingException;

/**
 * Shows one main model: its name, a thumbnail from storage, a spinner while loading, and a hot or
 * new badge.
 */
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

    /**
     * Needs an initialized default FirebaseApp with a storage bucket. Otherwise it throws before
     * any view is touched.
     */
    public void bind(final SvgMainModel model) {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        c.f.a.a.e_2.a(firebaseApp != null, "You must call FirebaseApp.initialize() first.");
        c.f.a.a.e_2.a(firebaseApp != null, "Null is not a valid value for the FirebaseApp.");
        String bucketName = firebaseApp.e().f;
        c.h.c.m.c_2 firebaseStorage;
        // With no configured bucket name, the storage instance is obtained without a URL.
        if (bucketName == null) {
            firebaseStorage = c.h.c.m.c_2.a(firebaseApp, null);
        } else {
            try {
                String valueOf = String.valueOf("gs://");
                String valueOf2 = String.valueOf(firebaseApp.e().f);
                firebaseStorage= c.h.c.m.c_2.a(firebaseApp, c.f.a.a.e_2.i(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf)));
            } catch (UnsupportedEncodingException e) {
                String valueOf3 = String.valueOf("FirebaseStorage");
                String valueOf4 = String.valueOf(bucketName);
                Log.e(valueOf3, valueOf4.length() != 0 ? "Unable to parse bucket:".concat(valueOf4) : new String("Unable to parse bucket:"), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // Without a bucket no file path can be built, so binding stops here.
        if (TextUtils.isEmpty(firebaseStorage.c_4)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(firebaseStorage.c_4).path("/").build();
        c.f.a.a.e_2.a(uri, "uri must not be null");
        bucketName = firebaseStorage.c_4;
        c.f.a.a.e_2.a(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
        c.h.c.m.h_2 fileRef = new c.h.c.m.h_2(uri, firebaseStorage);
        // The thumbnail path comes from the model key. Key "k1" gives
        // "SvgMainModel001/k1/thump.jpg".
        String childName = "SvgMainModel001/" + model.svgModelKey + "/thump.jpg";
        c.f.a.a.e_2.a(!TextUtils.isEmpty(childName), "childName cannot be null or empty");

        fileRef = new c.h.c.m.h_2(fileRef.a.buildUpon().appendEncodedPath(c.f.a.a.e_2.n(c.f.a.a.e_2.j(childName))).build(), fileRef.b);
        titleView.setText(model.theName);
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
        // A spinning SVG plays in the web view until the thumbnail loads. The transparent
        // background lets the row show through.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        webView.setBackgroundColor(0);
        ImageRequestBuilder request = (ImageRequestBuilder) ((ImageRequestManager) c.b.a.c_2.b(thumbView.getContext())).asDrawable().load(fileRef);
        // cross-fade of 300 ms for the loaded thumbnail
        p transitionOptions = new c.b.a.c.d.c.c_2();
        c.b.a.g.b.a_2 crossFade = new c.b.a.g.b.a_2(300, false);
        a.a.a.a.c_2.a(crossFade, "Argument must not be null");
        transitionOptions.a_5 = crossFade;
        request.transition(transitionOptions);
        // The listener is added to the request that carries the error drawable, since that is the
        // request loaded into the thumbnail view.
        ImageRequestBuilder errorRequest = request.error(R.drawable.ic_iserror);
        errorRequest.addRequestListener(new LoadingHideListener(this));
        errorRequest.into(thumbView);

        TextUtils.isEmpty(model.thumbData);
        // When a model is both hot and new, the new badge wins because it is set last.
        if (model.isHot) hotBadge.setImageResource(R.drawable.ic_is_hot);
        if (model.isNew) hotBadge.setImageResource(R.drawable.ic_is_new);
    }

}
