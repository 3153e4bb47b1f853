/*
 * Gives Glide's request-manager retriever a factory, so every RequestManager Glide creates is an
 * ImageRequestManager; GeneratedAppGlideModuleImpl passes this factory to Glide.
 */
package app.bralefen;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes Glide hand out {@link ImageRequestManager}s.
 */
public class ImageRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle,
                                RequestManagerTreeNode treeNode, Context context) {
        // Passes all of Glide's arguments through unchanged.
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
