/*
 * Covers what a tap on a home grid row does. A ModelProgressDialog under the tag "dialog" reads
 * the model's record from database.json and its data from a cached SvgModelData row or from
 * firestore.json. It stores SvgModel, SvgModelItem, text and animation rows in SugarRecord, then
 * starts ActPreviewModel with the new SvgModel id. A failure leaves the dialog showing red error
 * text and starts nothing. The fields pass the activity, grid and dialog from openHome to
 * tapFirstModel to each test's checks.
 */
package com.galletor.animiteart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;
import app.preview.ModelProgressDialog;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.SvgModelData;
import com.galletor.animiteart.svg.model.SvgModelItem;
import com.galletor.animiteart.svg.model.animation.ModelItemAnimation;
import com.galletor.animiteart.svg.model.textanimation.Object_Animated_Text_Class;
import com.galletor.animiteart.ui.ActPreviewModel;
import com.galletor.animiteart.ui.MainActivity;
import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Tapping a home grid row copies the model locally and opens its preview. */
@RunWith(RobolectricTestRunner.class)
public class OpenModelTest {

    /**
     * One model m1 under category 8 points to key k1. Model k1 has width 720 and one editable item
     * i1 with the text "Happy" and a looping animation a1.
     */
    static final String TREE = "{\"SvgMainModelCategories001\":{\"8\":{\"m1\":{\"theName\":\"Birthday\",\"svgModelKey\":\"k1\"}}},"
            + "\"SvgModel001\":{\"k1\":{\"width\":720,\"SvgModelItem\":{\"i1\":{\"isEditeable\":true,"
            + "\"Object_Animated_Text_Class\":{\"AnimatedTextString\":\"Happy\"},\"ModelItemAnimation\":{\"a1\":{\"loop\":true}}}}}}}";

    MainActivity activity;
    RecyclerView grid;
    ModelProgressDialog dialog;

    @After
    public void clear() {
        System.clearProperty("firebase.data");
    }

    /** Opens the launch screen and gives its grid rows. */
    void openHome() {
        activity = LaunchTest.launch();
        grid = activity.findViewById(R.id.recycler_view);
        LaunchFixture.layout(grid);
    }

    /** Taps the first home row, then waits until the dialog has opened a screen or shown its error. */
    void tapFirstModel() throws Exception {
        // Row 0 is m1, the only model in the grid.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (ModelProgressDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        LaunchFixture.idleUntil(() -> dialog.getDialog() == null);
    }

    @Test
    public void tapCopiesModelAndOpensPreview() throws Exception {
        LaunchFixture.remote("database.json", TREE, "firestore.json", "{\"SvgModel001\":{\"k1\":{\"data\":\"<svg/>\"}}}");
        openHome();
        tapFirstModel();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActPreviewModel.class.getName(), preview.getComponent().getClassName());
        // The "id" extra is the SugarRecord id of the SvgModel row the tap created.
        SvgModel model = SugarRecord.findById(SvgModel.class, preview.getLongExtra("id", -1));
        assertEquals("k1", model.fKey);
        assertEquals(720, model.width);
        assertEquals("<svg/>", model.data);
        // The data is also kept in SvgModelData, keyed by the model key in its fkey column.
        assertEquals("<svg/>", SugarRecord.find(SvgModelData.class, "fkey=?", "k1").get(0).data);

        List<SvgModelItem> items = SvgModelItem.getListModelItem(model.getId());
        assertEquals("i1", items.get(0).fKey);
        assertTrue(items.get(0).isEditeable);
        Object_Animated_Text_Class text = Object_Animated_Text_Class.getListObject_Animated_Text_Class(items.get(0).getId()).get(0);
        assertEquals("Happy", text.AnimatedTextString);
        ModelItemAnimation animation = ModelItemAnimation.getListModelItemAnimation(items.get(0).getId()).get(0);
        assertEquals("a1", animation.fKey);
        // The remote "loop" flag is stored as isLoop.
        assertTrue(animation.isLoop);
    }

    @Test
    public void cachedDataIsUsedBeforeDocumentStore() throws Exception {
        LaunchFixture.remote("database.json", TREE, "firestore.json", "{\"SvgModel001\":{\"k1\":{\"data\":\"remote\"}}}");
        // A cached row for k1 is used instead of the document value "remote". The count check
        // shows that no second cache row is added.
        new SvgModelData("k1", "cached").save();
        openHome();
        tapFirstModel();

        long id = shadowOf(activity).getNextStartedActivity().getLongExtra("id", -1);
        assertEquals("cached", SugarRecord.findById(SvgModel.class, id).data);
        assertEquals(1, SugarRecord.count(SvgModelData.class));
    }

    static void assertErrorShown(ModelProgressDialog dialog, MainActivity activity) {
        // Error state: fixed text in red, and no screen started.
        assertEquals("get Model Info Error", dialog.txvDialogWait.getText().toString());
        assertEquals(Color.RED, dialog.txvDialogWait.getCurrentTextColor());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingDocumentShowsError() throws Exception {
        // The document collection exists but has no k1 entry.
        LaunchFixture.remote("database.json", TREE, "firestore.json", "{\"SvgModel001\":{}}");
        openHome();
        tapFirstModel();
        assertErrorShown(dialog, activity);
    }

    @Test
    public void unreadableDatabaseShowsError() throws Exception {
        File remote = LaunchFixture.remote("database.json", TREE);
        openHome();
        // The file is broken only after the home grid loaded, so the grid shows m1 while the tap
        // reads unreadable JSON. No SvgModel row is left behind.
        LaunchFixture.write(remote, "database.json", "{broken".getBytes());
        tapFirstModel();
        assertErrorShown(dialog, activity);
        assertEquals(0, SugarRecord.count(SvgModel.class));
    }

    @Test
    public void missingModelShowsError() throws Exception {
        // Renaming the model key to k9 leaves k1, which the row points to, missing.
        LaunchFixture.remote("database.json", TREE.replace("{\"k1\":{\"width\"", "{\"k9\":{\"width\""));
        openHome();
        tapFirstModel();
        assertErrorShown(dialog, activity);
    }

    @Test
    public void presetIdsAreStoredOnceUnderThoseIds() throws Exception {
        // An "id" of 7 is inserted into the model and 3 into its item. These become the rows'
        // SugarRecord ids, and each row is stored once.
        LaunchFixture.remote("database.json", TREE.replace("{\"width\"", "{\"id\":7,\"width\"").replace("{\"isEditeable\"", "{\"id\":3,\"isEditeable\""),
                "firestore.json", "{\"SvgModel001\":{\"k1\":{\"data\":\"<svg/>\"}}}");
        openHome();
        tapFirstModel();

        assertEquals(7, shadowOf(activity).getNextStartedActivity().getLongExtra("id", -1));
        assertEquals(1, SugarRecord.count(SvgModel.class));
        assertEquals(3L, (long) SvgModelItem.getListModelItem(7L).get(0).getId());
        assertEquals(1, SugarRecord.count(SvgModelItem.class));
    }
}
