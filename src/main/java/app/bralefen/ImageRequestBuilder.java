package app.bralefen;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose option methods return this type.
 *
 * @param <TranscodeType> receiving type
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Arguments pass straight to the superclass; this class keeps no state of its own.
   */
  public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Adds a listener to the list of request listeners; a null listener is ignored.
   *
   * @param listener The listener to attach.
   */
  public ImageRequestBuilder<TranscodeType> addRequestListener(RequestListener<TranscodeType> listener) {
    // Null is dropped before the list is created, so the list stays null until a real listener arrives.
    // Listeners keep insertion order, and the same listener added twice is stored twice.
    return (ImageRequestBuilder<TranscodeType>) super.addListener(listener);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> override(int width, int height) {
    return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean value) {
    return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
    return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
    return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * Applies the fit-center downsample strategy and transformation.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> fitCenter() {
    // A new FitCenter is created on every call, so no transformation instance is shared between requests.
    return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
  }

  /**
   * Apply the given options to the current request builder.
   *
   * @param other The options to apply.
   * @return this request builder.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
    return (ImageRequestBuilder<TranscodeType>) super.apply(other);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean value) {
    return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> decode(Class<?> cls) {
    return (ImageRequestBuilder<TranscodeType>) super.decode(cls);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> error(int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  /**
   * The result of super.load is discarded and this builder is returned either way; the Uri overload below
   * does the same.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> load(Object model) {
    super.load(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
    return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
    return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Uri uri) {
    super.load(uri);
    return this;
  }

  /**
   * Delegates to addRequestListener, so a null listener is ignored here too.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    addRequestListener(listener);
    return this;
  }

  /**
   * Sets the transition options used for this request.
   *
   * @param transitionOptions The options describing the transition.
   * @return This request builder.
   */
  public ImageRequestBuilder<TranscodeType> setTransitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The null check runs before the options are stored, so if it throws, nothing changes.
    // The default-transition flag is cleared on every call, even when the same options are set again.
    return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> signature(Key key) {
    return (ImageRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> sizeMultiplier(float value) {
    return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
  }

}
