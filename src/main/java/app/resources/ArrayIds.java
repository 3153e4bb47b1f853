/*
 * Holds one integer identifier, assigned in the static initializer, not inline.
 */
package app.resources;

public final class ArrayIds {
    public static final int select_options;

    static {
        select_options = 2131492865;
    }
}
