/*
 * Tests how the editor gets its sound. The sound button opens a sheet of bundled sounds; a tap
 * previews one, and OK copies it into the cache. The Local button instead starts an audio list
 * activity, whose result opens a waveform fragment that keeps or drops the picked file. Each test
 * gets a fresh editor from openEditor, and resetSources undoes the static media source setup.
 * Sheet dismissals, fragment adds and activity results are posted, so idle() must run before any
 * of them are checked.
 */
package com.galletor.animiteart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;
import com.galletor.animiteart.svg.model.SvgModel;
import com.semantive.waveformandroid.waveform.selectui.RingdroidSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.resources.ViewIds;
import app.sound.picker.SoundPickerDialogFragment;
import app.sound.waveform.ui.WaveformFragment;

/** The editor's sound button, the bundled sounds sheet, the device audio list and the waveform dialog. */
@RunWith(RobolectricTestRunner.class)
public class SoundPickerTest {

    /**
     * Rebuilt for each test around a saved model; its soundPath stays null until a sound is kept.
     */
    private TestWebViewActivity editor;

    @Before
    public void openEditor() {
        // Every player source is playable; a file descriptor is known by its offset in the package.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The m2 check below builds its expected source through this same transform, so it matches
        // only when the player got the descriptor at m2's start offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        SvgModel model = new SvgModel(1, "Story", "<svg/>");
        model.save();
        Intent intent = new Intent().putExtra("id", model.getId());
        editor = Robolectric.buildActivity(TestWebViewActivity.class, intent).setup().get();
    }

    @After
    public void resetSources() {
        // The transform is static, so it is reset after each test to keep it from reaching other
        // tests.
        DataSource.reset();
    }

    @Test
    public void sheetPreviewsBundledSoundAndOkMakesItTheEditorsSound() throws Exception {
        SoundPickerDialogFragment sheet = openSheet();
        RecyclerView list = sheet.requireView().findViewById(R.id.rcyFontFase);
        assertEquals(21, list.getAdapter().getItemCount());
        for (int i = 0; i < 21; i++) {
            // Row i is titled Music i+1, so row 2 below shows Music 3, yet its file is music/m2:
            // titles count from one, the asset folders do not.
            assertEquals("Music " + (i + 1), title(list, i));
        }

        // A tap only previews: it starts the sheet's player but sets no editor sound until OK.
        row(list, 2).performClick();
        ShadowMediaPlayer preview = shadowOf(sheet.player);
        assertEquals(State.STARTED, preview.getState());
        AssetFileDescriptor m2 = editor.getAssets().openFd("music/m2/music.m4a");
        assertEquals(DataSource.toDataSource(m2.getFileDescriptor(), m2.getStartOffset(), m2.getLength()),
                preview.getDataSource());

        sheet.requireView().findViewById(R.id.btnOk).performClick();
        // OK stops the preview at once, before the looper runs; the copy and the dismissal happen
        // only after idle().
        assertEquals(State.IDLE, preview.getState());
        idle();
        File sound = new File(editor.soundPath);
        // The chosen asset is copied into the cache's music folder, and soundPath points at that
        // copy, not at the asset.
        assertEquals(new File(editor.getCacheDir(), "music"), sound.getParentFile());
        assertArrayEquals(asset("music/m2/music.m4a"), Files.readAllBytes(sound.toPath()));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void okWithNothingSelectedKeepsTheSheetAndNoSound() {
        SoundPickerDialogFragment sheet = openSheet();
        // OK before any row is tapped must do nothing at all: no dismissal, no sound and no music
        // folder.
        sheet.requireView().findViewById(R.id.btnOk).performClick();
        idle();
        assertNull(editor.soundPath);
        assertTrue(sheet.isAdded());
        assertFalse(new File(editor.getCacheDir(), "music").exists());
    }

    @Test
    public void cancelStopsThePreviewAndClosesTheSheet() {
        SoundPickerDialogFragment sheet = openSheet();
        RecyclerView list = sheet.requireView().findViewById(R.id.rcyFontFase);
        row(list, 0).performClick();
        assertEquals(State.STARTED, shadowOf(sheet.player).getState());

        sheet.requireView().findViewById(R.id.btnCancel).performClick();
        // Cancel puts the player back to IDLE right away, so nothing keeps playing once the sheet
        // is gone.
        assertEquals(State.IDLE, shadowOf(sheet.player).getState());
        idle();
        assertFalse(sheet.isAdded());
        assertNull(editor.soundPath);
    }

    @Test
    public void localFileOpensWaveformWhoseKeepMakesItTheEditorsSound() {
        String song = addSongToMediaStore();
        WaveformFragment waveform = pickLocalFile();
        assertEquals(song, waveform.path);
        // The info line shows the file name taken from the media store path.
        assertEquals(new File(song).getName(), ((TextView) waveform.requireView().findViewById(ViewIds.info)).getText());

        waveform.requireView().findViewById(ViewIds.btnsavesound).performClick();
        idle();
        // Keep gives the editor the file's own path, not a copy in the cache as for bundled
        // sounds.
        assertEquals(song, editor.soundPath);
        assertFalse(waveform.isAdded());
    }

    @Test
    public void waveformPlayTogglesAndCloseKeepsNothing() {
        String song = addSongToMediaStore();
        WaveformFragment waveform = pickLocalFile();
        View play = waveform.requireView().findViewById(ViewIds.play);
        // Play toggles between start and pause, and the content description names the next action:
        // Stop while playing, Play while paused.
        play.performClick();
        assertEquals(State.STARTED, shadowOf(waveform.player).getState());
        // The waveform plays the file by its path.
        assertEquals(DataSource.toDataSource(song), shadowOf(waveform.player).getDataSource());
        assertEquals("Stop", play.getContentDescription());
        play.performClick();
        assertEquals(State.PAUSED, shadowOf(waveform.player).getState());
        assertEquals("Play", play.getContentDescription());

        waveform.requireView().findViewById(ViewIds.btnSoundClose).performClick();
        idle();
        assertFalse(waveform.isAdded());
        assertNull(editor.soundPath);
    }

    @Test
    public void leavingTheAudioListOpensNoWaveform() {
        addSongToMediaStore();
        openSheet().requireView().findViewById(R.id.btnLocal).performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        Activity audioList = Robolectric.buildActivity(RingdroidSelectActivity.class, started).setup().get();
        // Backing out returns whatever result the list leaves on exit; the editor must then open
        // no waveform and keep no sound.
        audioList.onBackPressed();
        ShadowActivity shadow = shadowOf(audioList);
        // Robolectric does not pass results between activities, so the list's result is handed to
        // the editor by hand.
        shadowOf(editor).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("WaveformFragment"));
        assertNull(editor.soundPath);
    }

    /** Adds one audio file to the device's media store; returns its file path. */
    private String addSongToMediaStore() {
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, "My Song.mp3");
        song.put(MediaStore.Audio.Media.TITLE, "My Song");
        // Only name and title are put; the path returned is whatever the provider stored in the
        // DATA column for this row.
        Uri uri = editor.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        try (Cursor row = editor.getContentResolver().query(uri, null, null, null, null)) {
            row.moveToFirst();
            return row.getString(row.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
        }
    }

    /** Local button, then a tap on the audio list's first row; its result goes back to the editor. */
    private WaveformFragment pickLocalFile() {
        SoundPickerDialogFragment sheet = openSheet();
        sheet.requireView().findViewById(R.id.btnLocal).performClick();
        // The Local button closes the sheet before the audio list is started.
        idle();
        assertFalse(sheet.isAdded());
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The editor asks for the list with request code 1, and the result is delivered back under
        // that same started intent.
        assertEquals(1, started.requestCode);
        assertEquals(RingdroidSelectActivity.class.getName(), started.intent.getComponent().getClassName());

        RingdroidSelectActivity audioList = Robolectric.buildActivity(RingdroidSelectActivity.class, started.intent)
                .setup().get();
        ListView list = audioList.list;
        // The click needs a real row view from the adapter; tapping it is what sets RESULT_OK and
        // the result intent checked next.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getItemIdAtPosition(0));
        ShadowActivity shadow = shadowOf(audioList);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(editor).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
        // This is null if the result opened no waveform.
        return (WaveformFragment) editor.getSupportFragmentManager().findFragmentByTag("WaveformFragment");
    }

    private SoundPickerDialogFragment openSheet() {
        editor.findViewById(R.id.btn_addSound).performClick();
        idle();
        // The sheet sits under the tag dd, and the looper must be idled first, or the pending
        // transaction has not added it yet.
        return (SoundPickerDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("dd");
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView here binds no rows until it is measured and laid out; scrolling first,
        // then laying out at 480 x 200, makes the row at position bound, so its view holder
        // exists.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txvsoundname)).getText().toString();
    }

    private byte[] asset(String path) throws Exception {
        try (InputStream in = editor.getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    private static void idle() {
        // Runs every task posted to the main looper, such as fragment transactions, dismissals and
        // delivered results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
