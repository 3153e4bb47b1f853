package app.svg.ui;

/**
 * Combines two interfaces and adds no members of its own.
 */
public interface ImageTarget<T> extends c.f.a.b.b_2, b.o.g_2 {
}
