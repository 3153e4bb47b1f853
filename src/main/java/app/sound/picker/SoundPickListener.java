/*
 * Adapter click listener that carries the picker fragment; item click handlers cast to this class
 * to reach it.
 */
package app.sound.picker;

import app.sound.picker.model.SoundAdapter;

public class SoundPickListener implements SoundAdapter.SoundClickListener{

    public final SoundPickerDialogFragment fragment;

    public SoundPickListener(SoundPickerDialogFragment fragment) {
        this.fragment = fragment;
    }
}
