/*
 * String constants naming three animation kinds: in, out and emphisize.
 */
package com.galletor.animiteart.svg.model.base;

public class AnimationType {

    public static final String in = "in";
    public static final String out = "out";
    public static final String emphisize = "emphisize";
}
