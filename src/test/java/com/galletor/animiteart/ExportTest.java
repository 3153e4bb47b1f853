/*
 * Drives the editor's export button and the export screen under Robolectric, with SugarRecord
 * tables as the store the two screens share. The editor tests open a saved SvgModel in
 * TestWebViewActivity and fire its page-finished callback. They then call the page's JSInterface
 * bridge the way the page script would, and check the saved UserModel and the intent that starts
 * ActExportVideo. The export tests build ActExportVideo from an id/uid intent and wait for its
 * recorder view. They put a bundled mp4 where the recorder writes, let the recording stop, and
 * check the file copied or merged into the video directory and the ActPreviewVideo launch. waitFor
 * and copyResource are package-visible so other tests in this package can call them.
 */
package com.galletor.animiteart;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.UserModel;
import com.galletor.animiteart.ui.ActExportVideo;
import com.galletor.animiteart.ui.ActPreviewVideo;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.BooleanSupplier;

import animated.story.maker.status.poster.R;
import app.element.preview.ElementJsBridge;
import app.preview.WaitingDialogFragment;
import media.video.files.storage.VideoStorage;

/** The editor's export button, and the export screen: record, copy or merge, open the result. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    // the editor's export button

    @Test
    public void exportButtonSavesThePageDataAndOpensTheExportScreen() {
        // An earlier UserModel row makes the single-row check below show that exporting does not
        // leave a second row next to it.
        new UserModel(1, "earlier export", "old").save();
        TestWebViewActivity editor = openEditor();
        View export = editor.findViewById(R.id.btnExport);
        // Both storage permissions are granted before the click, so the click's storage check
        // passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);

        export.performClick();

        // The button stays disabled from the click until the page's reply has been handled; the
        // last check shows it comes back on.
        assertFalse(export.isEnabled());
        String sent = shadowOf(editor.webView).getLastLoadedUrl();
        // The click asks the page for its data by loading a script URL. Only the URL's shape is
        // checked: a fixed prefix and a trailing call.
        assertTrue(sent, sent.startsWith("6gh4TqUBZgyyieDnpe6RCQ==:") && sent.endsWith("();"));

        // Calling the bridge directly plays the page's reply. Idling the main looper runs any work
        // the reply posted before the checks.
        page(editor).getSvgData("{\"svg\":\"edited\"}");
        shadowOf(Looper.getMainLooper()).idle();

        List<UserModel> saved = SugarRecord.listAll(UserModel.class);
        assertEquals(1, saved.size());
        assertEquals("{\"svg\":\"edited\"}", saved.get(0).getData());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActExportVideo.class.getName(), next.getComponent().getClassName());
        // The SvgModel id travels as "id" and the saved UserModel id as "uid". The -1 defaults
        // make a missing extra fail the comparison.
        assertEquals(editor.modelId, next.getLongExtra("id", -1));
        assertEquals((long) saved.get(0).getId(), next.getLongExtra("uid", -1));
        // No sound was picked, so no "soundpath" extra is sent.
        assertFalse(next.hasExtra("soundpath"));
        assertTrue(export.isEnabled());
    }

    @Test
    public void chosenSoundTravelsToTheExportScreen() {
        TestWebViewActivity editor = openEditor();
        editor.soundPath = "/cache/music.m4a"; // what the sound picker sets

        // Empty page data is enough here, since only the sound extra is checked.
        page(editor).getSvgData("{}");

        assertEquals("/cache/music.m4a", shadowOf(editor).getNextStartedActivity().getStringExtra("soundpath"));
    }

    // the export screen

    @Test
    public void recordingIsCopiedToTheOutputFolderAndOpened() throws Exception {
        ActExportVideo screen = openExport(null);
        assertEquals("Neon", ((TextView) screen.findViewById(R.id.txvModelName)).getText().toString());
        // With no camcorder profile registered, the screen keeps a 720 by 1280 portrait size. The
        // last test registers a profile and gets a different size.
        assertEquals(720, screen.videoWidth);
        assertEquals(1280, screen.videoHeight);
        // The waiting dialog is shown under the tag "dialog" while recording runs; assertOpened
        // checks that it is gone afterwards.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dialog") instanceof WaitingDialogFragment);

        // The host's recorder writes the file; the page finishing starts the recording and the
        // recorder's timer stops it after three timeline lengths (18 s).
        File recording = screen.recorderView.outputFile;
        // The shadow recorder produces no file, so a bundled mp4 is put where the recorder writes
        // its output.
        copyResource("rec.mp4", recording);
        // Robolectric's WebView loads nothing, so the page-finished callback is fired by hand.
        // This starts the recording and loads the capture script.
        shadowOf(screen.recorderView).getWebViewClient().onPageFinished(screen.recorderView, "file:///android_asset/animation_cc/");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(screen.recorderView.recorder).getState());
        String capture = shadowOf(screen.recorderView).getLastLoadedUrl();
        assertTrue(capture, capture.startsWith("8n54EIIg5huJdeyJtaOGmA==:") && capture.endsWith("();"));
        // The 40 s limit covers the 18 s timed recording with margin; each pass of waitFor idles
        // the looper so the stop's posted work runs.
        waitFor(screen::isFinishing, 40000);
        screen.recorderView.onDraw(new Canvas()); // a redraw after the stop leaves the released surface alone

        // The output keeps the recording's file name. Byte-equal content shows that without a
        // sound the recording is copied unchanged.
        File out = new File(VideoStorage.getVideoDirectory(), recording.getName());
        assertArrayEquals(Files.readAllBytes(recording.toPath()), Files.readAllBytes(out.toPath()));
        assertOpened(screen, out);
    }

    @Test
    public void chosenSoundIsCutToTheVideoAndMerged() throws Exception {
        // The bundled sound is copied into the app cache as music.m4a, and that path becomes the
        // "soundpath" extra.
        File sound = copyResource("sound.m4a", new File(RuntimeEnvironment.getApplication().getCacheDir(), "music.m4a"));
        ActExportVideo screen = openExport(sound.getPath());
        copyResource("rec.mp4", screen.recorderView.outputFile);

        // Calling stopRecording directly skips the 18 s timer and runs the merge path at once.
        screen.recorderView.stopRecording(); // what the recorder's stop timer calls

        File out = new File(VideoStorage.getVideoDirectory(), screen.recorderView.outputFile.getName());
        assertOpened(screen, out);
        Movie merged = MovieCreator.build(out.getPath());
        // The merged file holds exactly two tracks: video first, then audio.
        assertEquals(2, merged.getTracks().size());
        Track video = merged.getTracks().get(0), audio = merged.getTracks().get(1);
        assertEquals("vide", video.getHandler());
        assertEquals("soun", audio.getHandler());
        // Seconds are track duration divided by timescale; for example, 88200 units at timescale
        // 44100 give 2.0 s. The audio must end within 0.15 s of the video and stay under 2.5 s, so
        // it is trimmed to the clip.
        double videoSeconds = seconds(video), audioSeconds = seconds(audio);
        assertTrue(audioSeconds + " s audio for " + videoSeconds + " s video",
                Math.abs(audioSeconds - videoSeconds) < 0.15 && audioSeconds < 2.5);
    }

    @Test
    public void videoSizeComesFromTheCamcorderProfile() {
        // The camera at index 0 is registered as back-facing, and a 720P profile is registered for
        // it with a frame 1280 wide and 720 high.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
                ShadowCamcorderProfile.createProfile(10, CamcorderProfile.QUALITY_720P, 2, 2, 3000000, 30, 1280, 720, 3, 96000, 44100, 2));

        ActExportVideo screen = openExport(null);

        // The profile's width and height are used as given, which is landscape, unlike the
        // portrait default.
        assertEquals(1280, screen.videoWidth);
        assertEquals(720, screen.videoHeight);
    }

    // helpers

    private static TestWebViewActivity openEditor() {
        // The model row is saved first, so its generated id can go into the editor's "id" extra.
        SvgModel model = new SvgModel(8, "Neon", "{\"svg\":\"model\"}");
        model.save();
        TestWebViewActivity editor = Robolectric.buildActivity(TestWebViewActivity.class,
                new Intent().putExtra("id", model.getId())).setup().get();
        waitFor(() -> editor.textFragment != null, 5000); // the editor sets its page up after 200 ms
        // Firing onPageFinished runs the editor's setup for a loaded page, which Robolectric's
        // WebView never loads.
        shadowOf(editor.webView).getWebViewClient().onPageFinished(editor.webView, "file:///android_asset/animation_cc/");
        return editor;
    }

    /** The page's JSInterface object, as the page script calls it. */
    private static ElementJsBridge page(TestWebViewActivity editor) {
        // The bridge is the object the editor registered under the name "JSInterface"; calling it
        // plays the page script's calls.
        return (ElementJsBridge) shadowOf(editor.webView).getJavascriptInterface("JSInterface");
    }

    private static ActExportVideo openExport(String soundPath) {
        SvgModel model = new SvgModel(8, "Neon", "{}");
        model.save();
        // The UserModel holds the edited page data that the export screen renders; its id becomes
        // the "uid" extra.
        UserModel user = new UserModel(8, "Neon", "{\"svg\":\"edited\"}");
        user.save();
        Intent intent = new Intent().putExtra("id", model.getId()).putExtra("uid", user.getId());
        if (soundPath != null) intent.putExtra("soundpath", soundPath);
        ActExportVideo screen = Robolectric.buildActivity(ActExportVideo.class, intent).setup().get();
        waitFor(() -> screen.recorderView != null, 5000); // after the 1 s wait of its ExportTask
        return screen;
    }

    private static void assertOpened(ActExportVideo screen, File out) {
        // Idling runs the posted activity start and the dialog dismissal before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActPreviewVideo.class.getName(), next.getComponent().getClassName());
        // The preview screen receives the output file's path as its "link" extra.
        assertEquals(out.getPath(), next.getStringExtra("link"));
        assertTrue(screen.isFinishing());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("dialog")); // dismissed
    }

    private static double seconds(Track track) {
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }

    static File copyResource(String name, File to) throws Exception {
        // The parent folder is created first, because the target may sit in a cache or recorder
        // folder that does not exist yet.
        to.getParentFile().mkdirs();
        try (InputStream in = ExportTest.class.getResourceAsStream("/media/" + name)) {
            // REPLACE_EXISTING lets the copy overwrite a file the screen has already created at
            // that path.
            Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return to;
    }

    static void waitFor(BooleanSupplier done, long timeoutMs) {
        // The deadline uses wall-clock time. A condition that never holds fails with "timed out"
        // instead of looping forever.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass runs posted main-looper work, then sleeps 20 ms so background and delayed
            // tasks can progress.
            shadowOf(Looper.getMainLooper()).idle();
            android.os.SystemClock.sleep(20);
        }
        // A final idle flushes work posted in the same pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
