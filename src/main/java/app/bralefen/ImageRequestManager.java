package app.bralefen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageRequestManager extends c.b.a.o {
  public ImageRequestManager(c.b.a.c_2 glide, c.b.a.d.i_2 lifecycle,
              c.b.a.d.o treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Options that are not already LockedRequestOptions are copied into a new one, so the stored
   * defaults always have that type. An existing instance is passed through as is.
   */
  @Override
  public void a(c.b.a.g.f_2 defaultOptions) {
    super.a(!(defaultOptions instanceof LockedRequestOptions)
            ? new LockedRequestOptions().a(defaultOptions) : defaultOptions);
  }

  /**
   * Returns an {@link ImageRequestBuilder} to load a {@link Bitmap}.
   */
  @Override
  public c.b.a.m d() {
    // The Bitmap builder also merges c.b.a.o.a; the Drawable builder below does not.
    return (ImageRequestBuilder) a(Bitmap.class).a_6(c.b.a.o.a);
  }

  /**
   * Returns an {@link ImageRequestBuilder} to load a {@link Drawable}.
   */
  @Override
  public c.b.a.m e() {
    return (ImageRequestBuilder) a(Drawable.class);
  }

  @Override
  public c.b.a.m a(Class resourceClass) {
    // Every call makes a new builder.
    return new ImageRequestBuilder<>(b, this, resourceClass, c_4);
  }
}
