/*
 * Re-exports the sound picker's icon id, so other code names it here.
 */
package app.sound.studio;

import animated.story.maker.status.poster.R;

/**
 * Drawable ids of the sound picker.
 */
public final class DrawableIds {
    public static final int ic_music_desk = R.drawable.ic_music_desk;
}
