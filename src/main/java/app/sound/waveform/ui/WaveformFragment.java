/*
 * Builds its views in code: a file-name label above a row of five image buttons. All of them
 * report to onClick, which tells them apart by id. One MediaPlayer serves the fragment's whole
 * life. It is prepared on the first play, toggled between start and pause afterwards, and released
 * in onDestroy. The prepared flag gates seeking and keeps the data source from being set twice.
 */
package app.sound.waveform.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.bralefen.ActivityRef;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.sound.SoundController;

import java.io.File;
import java.io.IOException;

/**
 * Dialog for the audio file named by the "path" argument. It plays the file, keeps it as the
 * editor's sound through the listener, or closes without keeping it. Its views are built in code.
 */
public class WaveformFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set by whoever shows the dialog; when it is null, keeping the sound only dismisses.
     */
    public SoundController.Callback listener;
    public String path;
    /**
     * Given the file on the first play; released when the fragment is destroyed.
     */
    public MediaPlayer player = new MediaPlayer();
    /**
     * True once setDataSource and prepare have both succeeded; it is never reset.
     */
    public boolean prepared;
    public ImageButton playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments holding "path"; without them getArguments()
        // is null and this line throws.
        path = getArguments().getString("path");
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(context);
        info.setId(ViewIds.info);
        // Shows only the last path segment, e.g. sound.m4a for a file in the cache folder.
        info.setText(new File(path).getName());
        root.addView(info);

        // Rewind, play, fast forward, close, keep.
        int[] ids = {ViewIds.rew, ViewIds.play, ViewIds.ffwd, ViewIds.btnSoundClose, ViewIds.btnsavesound};
        // Runs parallel to ids: icons[i] goes on the button with ids[i], so both arrays must keep
        // the same length and order.
        int[] icons = {android.R.drawable.ic_media_rew, android.R.drawable.ic_media_play,
                android.R.drawable.ic_media_ff, android.R.drawable.ic_menu_close_clear_cancel,
                android.R.drawable.ic_menu_save};
        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < ids.length; i++) {
            ImageButton button = new ImageButton(context);
            button.setId(ids[i]);
            button.setImageResource(icons[i]);
            button.setOnClickListener(this);
            buttons.addView(button);
        }
        // Found by id within the row just built; onClick swaps its icon and description.
        playButton = (ImageButton) buttons.findViewById(ViewIds.play);
        playButton.setContentDescription(getString(StringIds.play));
        root.addView(buttons);
        return root;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.play) {
            // A press while playing pauses; the player keeps its position, so the next press
            // resumes from there.
            if (player.isPlaying()) {
                player.pause();
                playButton.setImageResource(android.R.drawable.ic_media_play);
                playButton.setContentDescription(getString(StringIds.play));
                return;
            }
            try {
                // The data source is set only once; later plays reuse the prepared player.
                if (!prepared) {
                    player.setDataSource(path);
                    player.prepare();
                    prepared = true;
                }
                player.start();
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                playButton.setContentDescription(getString(StringIds.stop));
            } catch (IOException e) {
                // An unreadable file leaves prepared false and the button unchanged.
                e.printStackTrace();
            }
        } else if (id == ViewIds.rew || id == ViewIds.ffwd) {
            // Five seconds back or forward, kept inside the file.
            if (prepared) {
                int step = id == ViewIds.ffwd ? 5000 : -5000;
                // For a 3000 ms file at 1000 ms, fast forward gives min(3000, 6000) = 3000 and
                // rewind gives max(0, -4000) = 0.
                player.seekTo(Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + step)));
            }
        } else if (id == ViewIds.btnsavesound) {
            // The cast assumes the listener is an ActivityRef.
            if (listener != null) {
                ((ActivityRef) listener).activity.soundPath = path;
            }
            // Dismisses whether or not a listener was set.
            dismiss();
        } else if (id == ViewIds.btnSoundClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player must not be used again.
        player.release();
    }
}
