/*
 * Runs the editor under Robolectric with the WebViewScriptLog shadow in place of WebView. The
 * shadow records every script the activity loads, so checks compare page.urls or the last loaded
 * URL against expected scripts. Before each test, storeModel saves one model with two elements, a
 * stray element of another model, one font and one colour. openEditor then opens the editor on
 * that model and takes its JS bridge, through which the tests play the page's callbacks.
 * Permission, gallery and crop screens are driven by hand: started intents are read off the shadow
 * activity, and results are fed back with receiveResult.
 */
package com.galletor.animiteart;

import static com.galletor.animiteart.WebViewScriptLog.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import app.element.editor.ImagePickerFragment;
import app.element.editor.TextStyleFragment;
import app.element.preview.ElementJsBridge;
import app.element.preview.EngineScripts;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.SvgModelItem;
import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;
import com.orm.SugarRecord;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The editor (TestWebViewActivity) and the page's callbacks through its JSInterface. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewScriptLog.class)
public class EditorTest {

    /**
     * Saved before each test; its id is the extra that opens the editor.
     */
    private SvgModel model;
    private TestWebViewActivity editor;
    /**
     * The shadow of the editor's WebView; its urls list is the script history.
     */
    private WebViewScriptLog page;
    /**
     * The object the activity exposes to the page as JSInterface; calling it plays the page's
     * side.
     */
    private ElementJsBridge js;

    @Before
    public void storeModel() {
        // Registers Picasso's provider, from which Picasso takes its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The data uses single quotes; the first script shows it rewritten with double quotes.
        model = new SvgModel(7, "Birthday", "{'t':1}");
        model.save();
        item(model.getId(), "Title", "txtTitle");
        item(model.getId(), "Photo", "imgPhoto");
        // Belongs to the next model id, so the editor must not list it, but it still counts in the
        // table total of 3.
        item(model.getId() + 1, "Other model", "txtOther");
        Object_FontFace_Class font = new Object_FontFace_Class();
        font.setName("Cairo");
        // The face is stored with single quotes; the font script sends it with double quotes.
        font.setFontFaceType("'Cairo', sans-serif");
        font.save();
        Object_Color_Class red = new Object_Color_Class();
        // The only colour stored, so it is the first child of the colour list.
        red.colorCode = "FF0000";
        red.save();
    }

    @Test
    public void editorEditsTextAndImageElementsAndPlays() throws Exception {
        openEditor();
        assertEquals("Birthday", text(editor.getWindow().getDecorView(), R.id.txvModelName));
        // The first loaded URL carries the model data, with its single quotes turned to double
        // quotes.
        assertTrue(page.urls.get(0).endsWith("('{\"t\":1}');"));
        RecyclerView items = editor.findViewById(R.id.rcyEditableItem);
        // Two, not three: only items whose model id matches are listed.
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("Title", text(items.getChildAt(0), R.id.txvItemName));
        assertEquals("imgPhoto", text(items.getChildAt(1), R.id.txvItemvalue));
        // Edit and delete have empty handlers: the item stays listed and stored.
        items.getChildAt(0).findViewById(R.id.imgEditValue1).performClick();
        items.getChildAt(0).findViewById(R.id.imgEditValue2).performClick();
        assertEquals(3, SugarRecord.count(SvgModelItem.class));

        // Text element: the panel lists the stored font and colour; a pick sends its script.
        js.getTextElementData("txtTitle", "Happy", "", "Cairo", "000000");
        Fragment textPanel = shownPanel();
        assertTrue(textPanel instanceof TextStyleFragment);
        RecyclerView fonts = textPanel.requireView().findViewById(R.id.rcyFontFase);
        assertEquals("Cairo", text(fonts.getChildAt(0), R.id.txvfontname));
        fonts.getChildAt(0).performClick();
        // The pick sends the element id and the stored face with its single quotes changed to
        // double.
        assertTrue(page.getLastLoadedUrl().endsWith("('txtTitle','\"Cairo\", sans-serif');"));
        ((RecyclerView) textPanel.requireView().findViewById(R.id.rcyFontColor)).getChildAt(0).performClick();
        // Clicking the first colour sends FF0000 as stored, with no leading #.
        assertTrue(page.getLastLoadedUrl().endsWith("('txtTitle','FF0000');"));

        // Image element 300x200: the panel's button asks for storage, then opens the gallery.
        js.getImageElementData("imgPhoto", "300", "200");
        Fragment imagePanel = shownPanel();
        assertTrue(imagePanel instanceof ImagePickerFragment);
        imagePanel.requireView().findViewById(R.id.btnPickImage).performClick();
        // Granting returns the intent that follows the permission screen, which is the gallery
        // pick.
        Intent gallery = answerPermission(true);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());

        // The picked media-store image goes to the crop screen at the element's size...
        Uri photo = Uri.parse("content://media/external/images/media/5");
        // The shadow content resolver serves the PNG bytes for this media Uri.
        shadowOf(editor.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png()));
        // Delivers the pick to the editor as if the gallery had returned it.
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = nextStarted();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        CropImageOptions options = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        // The element's 300 by 200 size becomes a fixed 300:200 crop ratio; joining the values
        // into one string checks all three at once.
        assertEquals("300x200 true", options.aspectRatioX + "x" + options.aspectRatioY + " " + options.fixAspectRatio);

        // ...whose result sends the image script with the element id and the cropped file's path.
        Activity cropper = cropScreen(crop, 0);
        // The crop screen saved its output to a file; the path is read before the result is handed
        // back.
        String cropped = CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getUri().getPath();
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(new File(cropped).isFile());
        // The image script carries a file Uri of the cropped file.
        assertTrue(page.getLastLoadedUrl().endsWith("('imgPhoto','file://" + cropped + "');"));

        // Element ids: txt... and img... keep the panel, hide... hides it.
        js.getElementId("txtTitle");
        js.getElementId("imgPhoto");
        // shownPanel idles the looper first, so the show or hide has already run.
        assertFalse(shownPanel().isHidden());
        js.getElementId("hideAll");
        assertTrue(shownPanel().isHidden());

        // Play: the start script, and the chosen sound (none yet, then one) plays.
        View play = editor.findViewById(R.id.LoadDataBotton);
        play.performClick();
        // No sound is chosen yet, so the first click only sends the start script and the player
        // stays idle.
        assertEquals(EngineScripts.startAnimationScript(), page.getLastLoadedUrl());
        assertFalse(editor.mediaPlayer.isPlaying());
        editor.soundPath = new File(editor.getCacheDir(), "sound.m4a").getPath();
        // Registers a 3000 ms clip with no preparation delay for that path, so the shadow player
        // can prepare it although no file was written.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(editor.soundPath), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Cleared so the next assertion sees only the second click's scripts.
        page.urls.clear();
        play.performClick();
        assertEquals(EngineScripts.startAnimationScript(), page.getLastLoadedUrl());
        assertTrue(editor.mediaPlayer.isPlaying());

        editor.findViewById(R.id.iv_back_btn).performClick();
        // The back button finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void textPanelIsReusedForTheNextTextElement() throws Exception {
        openEditor();
        js.getTextElementData("txtTitle", "Happy", "", "Cairo", "000000");
        Fragment first = shownPanel();
        js.getTextElementData("txtWish", "Wishes", "", "Cairo", "000000");
        // The same fragment instance serves the second text element.
        assertSame(first, shownPanel());
        ((RecyclerView) first.requireView().findViewById(R.id.rcyFontColor)).getChildAt(0).performClick();
        // The colour goes to txtWish: the panel targets the latest element, not the one it was
        // opened for.
        assertTrue(page.getLastLoadedUrl().endsWith("('txtWish','FF0000');"));
    }

    @Test
    public void openingOnePanelHidesTheOtherAndHideHidesBoth() throws Exception {
        openEditor();
        js.getElementId("hideAll");
        // Before any element call, the container holds no fragment.
        assertNull(shownPanel());
        js.getTextElementData("txtTitle", "Happy", "", "Cairo", "000000");
        // Called for its idle step, so each panel transaction commits before the next call.
        shownPanel();
        js.getImageElementData("imgPhoto", "300", "200");
        shownPanel();
        js.getTextElementData("txtTitle", "Happy", "", "Cairo", "000000");
        shownPanel();
        // The last call was for text, so the image panel is the hidden one.
        assertFalse(editor.textFragment.isHidden());
        assertTrue(editor.imageFragment.isHidden());
        js.getElementId("hideAll");
        shownPanel();
        assertTrue(editor.textFragment.isHidden());
        // hideAll hides both panels, not just the one on top.
        assertTrue(editor.imageFragment.isHidden());
    }

    @Test
    public void deniedPermissionOrCancelledPickOrCropSendsNothing() throws Exception {
        openEditor();
        js.getImageElementData("imgPhoto", "300", "200");
        View pick = shownPanel().requireView().findViewById(R.id.btnPickImage);
        // A snapshot of the scripts so far; nothing below may add one.
        String scripts = page.urls.toString();

        // With a rationale due the request still goes to the permission screen; a denial opens no gallery.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        pick.performClick();
        // Denied: nothing is started after the permission screen.
        assertNull(answerPermission(false));

        // A cancelled gallery pick opens no crop screen; a cancelled crop sends no script.
        pick.performClick();
        // The second try asks again and is granted; the gallery then returns cancelled with no
        // data.
        shadowOf(editor).receiveResult(answerPermission(true), Activity.RESULT_CANCELED, null);
        // No crop screen follows a cancelled pick.
        assertNull(nextStarted());
        pick.performClick();
        Intent gallery = nextStarted(); // granted now: no second ask
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = new File(editor.getCacheDir(), "photo.png");
        // A real file this time, reached through a file Uri rather than the media store.
        Files.write(photo.toPath(), png());
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = nextStarted();
        // Button 1 cancels the crop.
        Activity cropper = cropScreen(crop, 1);
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The list's string form compares order and content in one step.
        assertEquals(scripts, page.urls.toString());
    }

    /** Opens the editor, waits for its engine page and lets the page finish (stop script sent). */
    private void openEditor() throws InterruptedException {
        // setup takes the editor through create, start and resume, with the model's id as the "id"
        // extra.
        editor = Robolectric.buildActivity(TestWebViewActivity.class,
                new Intent().putExtra("id", model.getId())).setup().get();
        WebView web = editor.findViewById(R.id.WebViewID);
        page = Shadow.extract(web);
        // The page may be loaded after setup returns, so the test waits for the
        // loadDataWithBaseURL call.
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        // The base URL is the engine's asset folder, so the page's relative paths resolve there.
        assertEquals("file:///android_asset/animation_cc/", page.getLastLoadDataWithBaseURL().baseUrl);
        // Robolectric renders no page, so onPageFinished is called by hand on the activity's
        // client.
        page.getWebViewClient().onPageFinished(web, "file:///android_asset/animation_cc/");
        // Three scripts follow the load, and the third is the stop script.
        waitFor(() -> page.urls.size() == 3);
        assertEquals(EngineScripts.stopAnimationScript(), page.urls.get(2));
        js = (ElementJsBridge) page.getJavascriptInterface("JSInterface");
    }

    private Fragment shownPanel() {
        // Runs pending fragment transactions before the container is read; returns null when the
        // container holds none.
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Answers the storage permission screen the panel opened; returns the gallery pick that follows. */
    private Intent answerPermission(boolean grant) {
        Intent ask = nextStarted();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // The permission list sent to the library screen; storage comes first.
        String[] storage = ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, storage[0]);
        // Builds the library's permission screen from the intent, as the system would.
        Activity screen = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        if (grant) {
            // Only a grant changes the shadow's permission state; a denial leaves it ungranted.
            shadowOf(editor.getApplication()).grantPermissions(storage);
        }
        // A new int array holds zeros, which is PERMISSION_GRANTED, for every entry, so grant and
        // denial differ only in the shadow state set above.
        screen.onRequestPermissionsResult(1, storage, new int[storage.length]);
        // Lets callbacks posted within 100 ms run before the next started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The gallery intent, or null when nothing was started.
        return nextStarted();
    }

    /** The next activity the app started, passing over the system's own permission dialog. */
    private Intent nextStarted() {
        Intent next = shadowOf(editor).getNextStartedActivity();
        // Skips past the system permission-dialog intents that the library screen starts,
        // recursing once per intent, and returns null once none are left.
        return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) ? nextStarted() : next;
    }

    /** Runs the crop screen for the intent and clicks its button: 0 is OK, 1 is Cancel. */
    private static Activity cropScreen(Intent crop, int button) {
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The button index counts among the children of the screen's first content child.
        ViewGroup content = cropper.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
        // Either button finishes the crop screen; its result stays readable on the shadow.
        assertTrue(cropper.isFinishing());
        return cropper;
    }

    private static void item(long modelId, String name, String elementId) {
        SvgModelItem item = new SvgModelItem();
        item.setModelID(modelId);
        item.setTheName(name);
        item.setElementID(elementId);
        // Saved directly, with only the model id, name and element id set.
        item.save();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 90 by 30 bitmap; PNG ignores the quality value, so 100 changes nothing.
        Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
