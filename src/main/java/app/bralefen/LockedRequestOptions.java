package app.bralefen;

/**
 * Request options whose builder methods return this type.
 */
public final class LockedRequestOptions extends c.b.a.g.f_2 implements Cloneable {

  /**
   * Sets v, then locks through c() and returns this same instance.
   */
  @Override
  public c.b.a.g.a_2 a() {
    // Enables auto-cloning and locks the options; a locked object without auto-clone is rejected.
    if (t && !v) {
      throw new IllegalStateException(
          "You cannot auto lock an already locked options object, try clone() first");
    }
    // The check above must read t before c() sets it; calling c() first would make the first call
    // throw whenever v is still false.
    v = true;
    return (LockedRequestOptions) c();
  }

  /**
   * Each override here only narrows the superclass result with a cast; a result of another runtime
   * type would throw ClassCastException.
   */
  @Override
  public c.b.a.g.a_2 b(int width, int height) {
    return (LockedRequestOptions) super.b(width, height);
  }

  /**
   * Sets t, runs g() and returns this instance, not a copy, so chained calls keep working on the
   * same object.
   */
  @Override
  public c.b.a.g.a_2 c() {
    t = true;
    g();
    return this;
  }

  @Override
  public c.b.a.g.a_2 clone() {
    return (LockedRequestOptions) super.clone();
  }

  @Override
  public c.b.a.g.a_2 d() {
    return (LockedRequestOptions) super.d();
  }

  @Override
  public c.b.a.g.a_2 e() {
    return (LockedRequestOptions) super.e();
  }

  @Override
  public c.b.a.g.a_2 f() {
    return (LockedRequestOptions) super.f();
  }

  @Override
  public c.b.a.g.a_2 b(boolean value) {
    return (LockedRequestOptions) super.b(value);
  }

  @Override
  public c.b.a.g.a_2 c(boolean value) {
    return (LockedRequestOptions) super.c(value);
  }

  @Override
  public c.b.a.g.a_2 a(Class cls) {
    return (LockedRequestOptions) super.a(cls);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.b.r diskCacheStrategy) {
    return (LockedRequestOptions) super.a(diskCacheStrategy);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.d.a.l strategy) {
    return (LockedRequestOptions) super.a(strategy);
  }

  @Override
  public c.b.a.g.a_2 a(int i) {
    return (LockedRequestOptions) super.a(i);
  }

  @Override
  public c.b.a.g.a_2 a(boolean value) {
    return (LockedRequestOptions) super.a(value);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.i_2 priority) {
    return (LockedRequestOptions) super.a(priority);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.h_2 option, Object value) {
    return (LockedRequestOptions) super.a(option, value);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.f_2 key) {
    return (LockedRequestOptions) super.a(key);
  }

  @Override
  public c.b.a.g.a_2 a(float value) {
    return (LockedRequestOptions) super.a(value);
  }

  @Override
  public c.b.a.g.a_2 a(c.b.a.c.m transformation) {
    return (LockedRequestOptions) super.a(transformation);
  }

  /**
   * Only this overload declares the narrowed return type, so callers merging options need no cast.
   */
  @Override
  public LockedRequestOptions a(c.b.a.g.a_2<?> other) {
    return (LockedRequestOptions) super.a(other);
  }
}
