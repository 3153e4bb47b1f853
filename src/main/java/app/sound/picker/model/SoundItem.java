/*
 * Holds one picker entry: a display title and the asset path of its audio.
 */
package app.sound.picker.model;

public class SoundItem {

    public String title;
    public String assetPath;

}
