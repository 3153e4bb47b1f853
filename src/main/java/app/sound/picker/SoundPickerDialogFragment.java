/*
 * Bottom-sheet dialog fragment that offers 21 bundled sounds in a horizontal list and previews a
 * sound when it is tapped. On OK, the sound is copied out of the assets into a cache file. The
 * fragment holds the state its helper classes share: item clicks set selectedSound and play
 * through player, while OK, Cancel and Local read that state and reset the player before acting.
 * The PickerCallback listener, cast to RingdroidPickListener, receives the resulting path or the
 * request to pick a file.
 */
package app.sound.picker;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sound.studio.LayoutIds;
import app.resources.ViewIds;
import app.sound.picker.model.SoundAdapter;
import app.sound.picker.model.SoundItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SoundPickerDialogFragment extends BottomSheetDialogFragment {

    // Copies an asset to the given file path; returns true on success
    public static boolean copyAsset(AssetManager assetManager,
                             String fromAssetPath, String toPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(fromAssetPath);
            new File(toPath).createNewFile();
            out = new FileOutputStream(toPath);
            // Copies in 1024-byte chunks; for a 2500-byte asset the loop writes 1024, 1024 and 452
            // bytes, then read returns -1.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            // Any failure, such as a missing asset or an unwritable path, is only logged and
            // reported as false; OkClickListener then leaves the sheet open.
            e.printStackTrace();
        }
        return false;
    }

    public ImageButton cancelButton;
    public ImageButton okButton;

    /**
     * Receiver of the picked path or of the pick-file request; it may be null, and the button
     * listeners check for that before using it.
     */
    public PickerCallback listener;
    /**
     * One preview player per sheet, shared by item clicks and the three buttons; each of them
     * resets it before use.
     */
    public MediaPlayer player = new MediaPlayer();
    public SoundAdapter adapter;
    public List<SoundItem> sounds = new ArrayList<>();
    /**
     * Set by a tap on a list item and null until then, in which case OK only stops the preview.
     */
    public SoundItem selectedSound;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(
                new BottomSheetShowListener(this)
        );
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(LayoutIds.lay_element_sound, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcyFontFase);

        cancelButton = (ImageButton) view.findViewById(ViewIds.btnCancel);
        okButton = (ImageButton) view.findViewById(ViewIds.btnOk);

        cancelButton.setOnClickListener(new CancelClickListener(this));
        okButton.setOnClickListener(new OkClickListener(this));
        View localButton = (View) view.findViewById(ViewIds.btnLocal);
        localButton.setOnClickListener(new LocalClickListener(this));


        // Items run left to right in one scrolling row, separated by vertical divider lines.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this.getActivity(), DividerItemDecoration.HORIZONTAL));
        List<SoundItem> items = new ArrayList<>();
        // One entry per bundled folder: j runs from 0 to 20, so the paths go from
        // music/m0/music.m4a to music/m20/music.m4a.
        for (int j = 0; j < 21; j++){
            String assetPath = "music/m" + j + "/thumbNew.webp";
            String musicPath = "music/m" + j + "/music.m4a";
            SoundItem item = new SoundItem();
            item.title = "Name 1";
            item.assetPath = musicPath;
            items.add(item);
        }

        sounds = items;
        // The adapter reaches the fragment through SoundPickListener, which is how item clicks get
        // to selectedSound and player.
        adapter = new SoundAdapter(this.getContext(), sounds, new SoundPickListener(this));
        recyclerView.setAdapter(adapter);
        adapter.items = sounds;
        adapter.notifyDataSetChanged();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The preview player goes with the sheet.
        player.release();
    }

    /**
     * The listeners cast it to RingdroidPickListener to reach its members.
     */
    public interface PickerCallback{
        void onPickAudioFile();
    }



}
