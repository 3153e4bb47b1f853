/*
 * Click handler for one sound row: it records the sound as the picker's selection and plays it as
 * a preview through the fragment's shared player. The audio is read straight from the packaged
 * assets.
 */
package app.sound.picker.model;

import android.content.res.AssetFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sound.picker.SoundPickListener;
import app.sound.picker.SoundPickerDialogFragment;

import java.io.IOException;

public class SoundItemClickListener implements View.OnClickListener{


    public final SoundAdapter adapter;
    public final int position;
    public final SoundItem sound;

    public SoundItemClickListener(SoundAdapter adapter, int position, SoundItem sound) {
        this.adapter = adapter;
        this.position = position;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        SoundAdapter.SoundClickListener listener = adapter.listener;
        if (listener != null) {
            if (position == RecyclerView.NO_POSITION) return;
            final SoundItem selected = sound;

            SoundPickListener soundPickListener = (SoundPickListener) listener;
            SoundPickerDialogFragment fragment = soundPickListener.fragment;

            // The selection is stored before playback, so a sound that fails to play can still be
            // copied by OK.
            fragment.selectedSound = selected;

            // Preview the selected sound straight from the assets
            try {
                // reset puts the player back into its idle state, which setDataSource requires
                // after an earlier preview.
                fragment.player.reset();
                String assetPath = selected.assetPath;
                AssetFileDescriptor afd = fragment.getActivity().getAssets()
                        .openFd(assetPath);
                // The offset and length pick out this asset's bytes inside the descriptor's file.
                fragment.player.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength()
                );
                // The player keeps its own copy of the descriptor.
                afd.close();
                fragment.player.prepare();
                fragment.player.start();
            } catch (IOException e) {
                // A failed preview is only logged; the selection made above stays.
                e.printStackTrace();
            }

        }
    }

}
