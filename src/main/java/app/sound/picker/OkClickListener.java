package app.sound.picker;

import android.view.View;

import app.bralefen.RingdroidPickListener;

import java.io.File;

public class OkClickListener implements View.OnClickListener {

    public final SoundPickerDialogFragment fragment;

    public OkClickListener(SoundPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Preview stops on every OK press, even when nothing is selected and the click does
        // nothing more.
        fragment.player.reset();
        if (fragment.selectedSound == null) return;

        // Copy the selected asset into the cache so it can be handed over as a file path
        String name = System.currentTimeMillis() + ".m4a";
        File directory = new File(fragment.getActivity().getCacheDir(), "music");
        if (!directory.exists()) {
            directory.mkdir();
        }
        File soundFile = new File(directory, name);
        // A failed copy leaves the sheet open and the editor's sound as it was.
        if (!fragment.copyAsset(
                fragment.getActivity().getAssets(),
                fragment.selectedSound.assetPath,
                soundFile.getPath()
        )) return;
        // With no callback the copied file stays in the cache. The cast assumes the callback is a
        // RingdroidPickListener.
        if (fragment.listener != null) {
            ((RingdroidPickListener) fragment.listener).activity.soundPath = soundFile.getPath();
            fragment.dismiss();
        }
    }


}
