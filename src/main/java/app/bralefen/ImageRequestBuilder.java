package app.bralefen;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Request builder whose option methods return this type.
 *
 * @param <TranscodeType> receiving type
 */
public class ImageRequestBuilder<TranscodeType> extends c.b.a.m implements Cloneable {

  /**
   * Arguments pass straight to the superclass; this class keeps no state of its own.
   */
  public ImageRequestBuilder(c.b.a.c_2 glide, c.b.a.o requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Adds a listener to the list of request listeners; a null listener is ignored.
   *
   * @param listener The listener to attach.
   */
  public ImageRequestBuilder<TranscodeType> addRequestListener(c.b.a.g.e_2<TranscodeType> listener) {
    // Null is dropped before the list is created, so G stays null until a real listener arrives.
    // Listeners keep insertion order, and the same listener added twice is stored twice.
    if (listener != null) {
      if (G == null) {
        G = new ArrayList<>();
      }
      G.add(listener);
    }
    return this;
  }

  @Override
  public c.b.a.g.a_2 b(int width, int height) {
    return (ImageRequestBuilder) super.b(width, height);
  }

  @Override
  public c.b.a.g.a_2 c(boolean value) {
    return (ImageRequestBuilder) super.c(value);
  }

  @Override
  public c.b.a.g.a_2 d() {
    return (ImageRequestBuilder) super.d();
  }

  @Override
  public c.b.a.g.a_2 e() {
    return (ImageRequestBuilder) super.e();
  }

  @Override
  public c.b.a.g.a_2 f() {
    return (ImageRequestBuilder) super.f();
  }

  /**
   * Applies the fit-center downsample strategy and transformation.
   */
  public ImageRequestBuilder<TranscodeType> fitCenter() {
    // A new j is created on every call, so no transformation instance is shared between requests.
    return (ImageRequestBuilder) a(c.b.a.c.d.a.l.b, new c.b.a.c.d.a.j(),
        /*isCloneRequired=*/ true);
  }

  /**
   * Apply the given options to the current request builder.
   *
   * @param other The options to apply.
   * @return this request builder.
   */
  @Override
  public c.b.a.m a_6(c.b.a.g.a_2 other) {
    return (ImageRequestBuilder) super.a_6(other);
  }

  @Override
  public c.b.a.g.a_2 b(boolean value) {
    return (ImageRequestBuilder) super.b(value);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.g.a_2 other) {
    // Routes this overload to a_6, so both merge entry points behave the same.
    return (ImageRequestBuilder) super.a_6(other);
  }

  @Override
  public c.b.a.g.a_2 a(Class cls) {
    return (ImageRequestBuilder) super.a(cls);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.b.r diskCacheStrategy) {
    return (ImageRequestBuilder) super.a(diskCacheStrategy);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.d.a.l strategy) {
    return (ImageRequestBuilder) super.a(strategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(int resourceId) {
    return (ImageRequestBuilder) super.a(resourceId);
  }

  /**
   * The result of b is discarded and this builder is returned either way; the Uri overload below
   * does the same.
   */
  @Override
  public c.b.a.m a(Object model) {
    b(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(boolean skip) {
    return (ImageRequestBuilder) super.a(skip);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.i_2 priority) {
    return (ImageRequestBuilder) super.a(priority);
  }

  @Override
  public c.b.a.m a(Uri uri) {
    b(uri);
    return this;
  }

  /**
   * Delegates to addRequestListener, so a null listener is ignored here too.
   */
  @Override
  public c.b.a.m a(c.b.a.g.e_2 listener) {
    addRequestListener(listener);
    return this;
  }

  /**
   * Sets the transition options used for this request.
   *
   * @param transitionOptions The options describing the transition.
   * @return This request builder.
   */
  public ImageRequestBuilder<TranscodeType> setTransitionOptions(c.b.a.p<?, ? super TranscodeType> transitionOptions) {
    // The check runs before E and K are assigned, so if it throws, neither changes.
    a.a.a.a.c_2.a(transitionOptions, "Argument must not be null");
    E = transitionOptions;
    // K is cleared on every call, even when the same options are set again.
    K = false;
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.h_2 option, Object value) {
    return (ImageRequestBuilder) super.a(option, value);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.f_2 key) {
    return (ImageRequestBuilder) super.a(key);
  }

  @Override
  public c.b.a.g.a_2 a(float value) {
    return (ImageRequestBuilder) super.a(value);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.m transformation) {
    return (ImageRequestBuilder) super.a(transformation);
  }

}
