/*
 * Holds constants copied from the app's R class, so sound code refers to this class instead of R.
 */
package app.sound.studio;

import animated.story.maker.status.poster.R;

/**
 * Layout ids of the sound picker: the bottom sheet and one sound row.
 */
public final class LayoutIds {
    public static final int lay_element_sound = R.layout.lay_element_sound;
    public static final int item_sound = R.layout.item_sound;
}
