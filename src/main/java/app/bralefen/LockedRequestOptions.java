/*
 * Glide request options that repeat builder methods only to narrow their return type to this
 * class, so a chain like new LockedRequestOptions().override(w, h).priority(p) keeps the subclass
 * type without casts. Each override calls the superclass method and casts its result; the cast
 * holds because Glide returns either this object or a clone, and clone keeps the runtime class.
 * ImageRequestManager wraps plain options passed to setRequestOptions in a new instance of this
 * class through apply.
 */
package app.bralefen;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this type.
 */
public final class LockedRequestOptions extends RequestOptions implements Cloneable {

  /**
   * Sets auto-clone, then locks through lock() and returns this same instance.
   */
  @Override
  public LockedRequestOptions autoClone() {
    // Enables auto-cloning and locks the options; a locked object without auto-clone is rejected.
    return (LockedRequestOptions) super.autoClone();
  }

  /**
   * Stores a fixed target size in pixels; with auto-clone on, the change goes to a copy, and on
   * locked options without auto-clone Glide throws IllegalStateException.
   */
  @Override
  public LockedRequestOptions override(int width, int height) {
    return (LockedRequestOptions) super.override(width, height);
  }

  /**
   * Sets the lock and returns this instance, not a copy, so chained calls keep working on the
   * same object.
   */
  @Override
  public LockedRequestOptions lock() {
    return (LockedRequestOptions) super.lock();
  }

  /**
   * The copy comes back unlocked and with auto-clone off, and it is still a LockedRequestOptions,
   * so the cast cannot fail.
   */
  @Override
  public LockedRequestOptions clone() {
    return (LockedRequestOptions) super.clone();
  }

  /**
   * Optional transforms apply only to resource types that have a matching transformation; other
   * types load untransformed instead of failing.
   */
  @Override
  public LockedRequestOptions optionalCenterCrop() {
    return (LockedRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public LockedRequestOptions optionalCenterInside() {
    return (LockedRequestOptions) super.optionalCenterInside();
  }

  @Override
  public LockedRequestOptions optionalFitCenter() {
    return (LockedRequestOptions) super.optionalFitCenter();
  }

  @Override
  public LockedRequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
    return (LockedRequestOptions) super.useUnlimitedSourceGeneratorsPool(value);
  }

  /**
   * When true, a load whose image is not already cached fails instead of fetching from the source.
   */
  @Override
  public LockedRequestOptions onlyRetrieveFromCache(boolean value) {
    return (LockedRequestOptions) super.onlyRetrieveFromCache(value);
  }

  @Override
  public LockedRequestOptions decode(Class<?> cls) {
    return (LockedRequestOptions) super.decode(cls);
  }

  @Override
  public LockedRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (LockedRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public LockedRequestOptions downsample(DownsampleStrategy strategy) {
    return (LockedRequestOptions) super.downsample(strategy);
  }

  @Override
  public LockedRequestOptions error(int resourceId) {
    return (LockedRequestOptions) super.error(resourceId);
  }

  @Override
  public LockedRequestOptions skipMemoryCache(boolean value) {
    return (LockedRequestOptions) super.skipMemoryCache(value);
  }

  @Override
  public LockedRequestOptions priority(Priority priority) {
    return (LockedRequestOptions) super.priority(priority);
  }

  /**
   * Options are keyed by the option, so setting the same option again replaces the earlier value;
   * Glide rejects a null option or value.
   */
  @Override
  public <Y> LockedRequestOptions set(Option<Y> option, Y value) {
    return (LockedRequestOptions) super.set(option, value);
  }

  @Override
  public LockedRequestOptions signature(Key key) {
    return (LockedRequestOptions) super.signature(key);
  }

  /**
   * Glide accepts only values from 0 to 1 and throws IllegalArgumentException otherwise; for
   * example 0.5 loads at half the target size.
   */
  @Override
  public LockedRequestOptions sizeMultiplier(float value) {
    return (LockedRequestOptions) super.sizeMultiplier(value);
  }

  /**
   * Unlike the optional variants, this marks the transformation as required, so a resource type
   * without a matching transformation makes the load fail.
   */
  @Override
  public LockedRequestOptions transform(Transformation<Bitmap> transformation) {
    return (LockedRequestOptions) super.transform(transformation);
  }

  /**
   * Each value set on other overwrites the one here while unset values are left alone; with
   * auto-clone on, a copy is changed instead.
   */
  @Override
  public LockedRequestOptions apply(BaseRequestOptions<?> other) {
    return (LockedRequestOptions) super.apply(other);
  }
}
