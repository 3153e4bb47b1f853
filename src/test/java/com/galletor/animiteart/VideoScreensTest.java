/*
 * Tests the exported-video preview and the video gallery with Robolectric. The preview tests pass
 * a path under AppUtils.getOutputDirectory as the link extra. No media really plays, so they call
 * the VideoView shadow's stored listeners by hand. The gallery tests first write zero-filled files
 * into VideoStorage.getVideoDirectory, then idle the main looper so the list is filled before rows
 * are read. Delete dialogs are answered through the latest AlertDialog that Robolectric recorded.
 */
package com.galletor.animiteart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galletor.animiteart.ui.ActPreviewVideo;
import com.galletor.animiteart.ui.ActVideoGallary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import animated.story.maker.status.poster.R;
import app.util.AppUtils;
import media.video.files.storage.VideoStorage;

/** Watching an exported video, and the video gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    // watching an exported video

    @Test
    public void previewPlaysInALoopAndKeepsItsPosition() {
        // The file is never created; only the path string reaches the player.
        String path = new File(AppUtils.getOutputDirectory(), "clip.mp4").getPath();
        ActivityController<ActPreviewVideo> controller = Robolectric.buildActivity(ActPreviewVideo.class,
                new Intent().putExtra("link", path)).setup();
        ShadowVideoView player = shadowOf(controller.get().mVideoView);
        assertEquals(path, player.getVideoPath());

        player.getOnPreparedListener().onPrepared(null); // the host's player is ready
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        controller.get().mVideoView.seekTo(1200); // playback went on
        player.getOnCompletionListener().onCompletion(null);
        // On completion the preview seeks back to 0 and starts again, which is what makes it loop.
        assertEquals(0, controller.get().mVideoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        controller.get().mVideoView.seekTo(1200);
        // The 1200 ms position must outlive the old activity: the new one sets the same path and,
        // once prepared, seeks there and starts.
        controller.recreate(); // e.g. a rotation
        ShadowVideoView again = shadowOf(controller.get().mVideoView);
        assertEquals(path, again.getVideoPath());
        again.getOnPreparedListener().onPrepared(null);
        assertEquals(1200, controller.get().mVideoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, again.getCurrentVideoState());
    }

    @Test
    public void previewCardsShareSaveAndOpenTheGallery() {
        // As on Android, the shared folders lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        String path = new File(AppUtils.getOutputDirectory(), "clip.mp4").getPath();
        ActPreviewVideo preview = Robolectric.buildActivity(ActPreviewVideo.class, new Intent().putExtra("link", path)).setup().get();

        // Each of these three cards wraps a send intent in a chooser.
        for (int card : new int[]{R.id.imgShareFace, R.id.imgShareInsta, R.id.imgShareMore}) {
            preview.findViewById(card).performClick();
            Intent chooser = shadowOf(preview).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("video/*", send.getType());
            // The file is shared as a content URI of the app's FileProvider authority under the
            // videos path, with read permission granted so the receiving app can open it.
            assertEquals(Uri.parse("content://animated.story.maker.status.poster.fileprovider/videos/clip.mp4"),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }

        preview.findViewById(R.id.imgShareWhats).performClick();
        // This card is checked only by the media scan of the video's path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));

        preview.findViewById(R.id.cv_gallary_btn).performClick();
        assertEquals(ActVideoGallary.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        preview.findViewById(R.id.iv_back_btn).performClick();
        assertTrue(preview.isFinishing());
    }

    // the video gallery

    @Test
    public void galleryListsTheExportFolderAndOpensAVideo() throws Exception {
        File video = videoFile("a.mp4", 1536);
        ActVideoGallary gallery = openGallery();

        assertEquals(2, ((GridLayoutManager) gallery.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(1, gallery.adapter.getItemCount());
        // 1536 bytes / 1024 = 1.5 KB, shown with two decimals; DecimalFormat builds the expected
        // text so the decimal sign follows the default locale.
        assertEquals(new DecimalFormat("0.00").format(1.5) + " KB",
                ((TextView) row(gallery).findViewById(R.id.txvvideoinfo)).getText().toString());

        row(gallery).performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ActPreviewVideo.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("link"));
    }

    @Test
    public void deleteAsksToConfirmThenDeletesAndReloads() throws Exception {
        videoFile("a.mp4", 10);
        videoFile("b.mp4", 10);
        ActVideoGallary gallery = openGallery();
        // Both files are read back in the adapter's order, so the test never assumes which of
        // a.mp4 and b.mp4 comes first.
        File first = new File(gallery.adapter.videos.get(0).path), other = new File(gallery.adapter.videos.get(1).path);

        row(gallery).findViewById(R.id.iv_delete_video).performClick();
        answer(DialogInterface.BUTTON_POSITIVE); // "Cancel"
        assertTrue(first.exists());

        // A long press opens the same confirm dialog as the delete icon, with the file name as its
        // message.
        row(gallery).performLongClick();
        assertEquals(first.getName(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_NEGATIVE); // "Delete"
        assertFalse(first.exists());
        assertEquals("Done ,File Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, gallery.adapter.getItemCount());
        // After deleting, the list is reloaded from the folder, which leaves only the other file.
        assertEquals(other.getPath(), gallery.adapter.videos.get(0).path);
    }

    @Test
    public void fileAlreadyGoneGivesAToastAndAReload() throws Exception {
        File video = videoFile("a.mp4", 10);
        ActVideoGallary gallery = openGallery();
        // Removed behind the gallery's back, so its list still shows the file.
        video.delete();

        row(gallery).findViewById(R.id.iv_delete_video).performClick();

        assertEquals("File is Deleted", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // For a file that is already gone, the delete icon skips the dialog, shows a toast and
        // reloads the now empty list.
        assertEquals(0, gallery.adapter.getItemCount());
    }

    private static File videoFile(String name, int bytes) throws Exception {
        // Only the size matters for the KB label, so the content is zeros.
        File file = new File(VideoStorage.getVideoDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static ActVideoGallary openGallery() {
        ActVideoGallary gallery = Robolectric.buildActivity(ActVideoGallary.class).setup().get();
        // Work posted while opening runs before any item or row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    private static View row(ActVideoGallary gallery) {
        return gallery.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Every delete dialog carries this title, so answer also checks that the dialog is the
        // confirm dialog.
        assertEquals("Delete this File ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        // The click's effects, such as removal, toast and reload, run before the caller asserts on
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
