package app.bralefen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(Glide glide, Lifecycle lifecycle,
              RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Options that are not already LockedRequestOptions are copied into a new one, so the stored
   * defaults always have that type. An existing instance is passed through as is.
   */
  @Override
  public void setRequestOptions(RequestOptions defaultOptions) {
    super.setRequestOptions(!(defaultOptions instanceof LockedRequestOptions)
            ? new LockedRequestOptions().apply(defaultOptions) : defaultOptions);
  }

  /**
   * Returns an {@link ImageRequestBuilder} to load a {@link Bitmap}.
   */
  @Override
  public ImageRequestBuilder<Bitmap> asBitmap() {
    // The Bitmap builder also merges RequestManager's bitmap decode options; the Drawable builder below does not.
    return (ImageRequestBuilder<Bitmap>) super.asBitmap();
  }

  /**
   * Returns an {@link ImageRequestBuilder} to load a {@link Drawable}.
   */
  @Override
  public ImageRequestBuilder<Drawable> asDrawable() {
    return as(Drawable.class);
  }

  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    // Every call makes a new builder.
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }
}
