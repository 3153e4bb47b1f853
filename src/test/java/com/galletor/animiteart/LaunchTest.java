/*
 * Checks the launch screen MainActivity against remote data written with LaunchFixture. The tests
 * cover the first-launch import of colour, CSS and font tables into SugarRecord, and the home grid
 * of category-8 models with their hot and new badges and thumbnails from storage. They also cover
 * the category list that opens ActFrgmant, the gallery card's permission gate, and fragment
 * handling across resume and recreate. Each test writes its remote files before launch(), and the
 * @After step clears the property so no folder carries over into the next test.
 */
package com.galletor.animiteart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;
import app.preview.ModelListFragment;

import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_Text_CSS_Class;
import com.galletor.animiteart.ui.ActFrgmant;
import com.galletor.animiteart.ui.ActVideoGallary;
import com.galletor.animiteart.ui.MainActivity;
import com.orm.SugarRecord;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Base64;
import java.util.List;

/** The launch screen, its local tables, home grid and gallery card, and a category row's screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void clear() {
        System.clearProperty("firebase.data");
    }

    static MainActivity launch() {
        // The intent is the same one a launcher tap sends.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the work that setup posted, such as table filling and list binding.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The resource a row's image was made from. */
    static int image(View row, int id) {
        // Drawables made from a resource remember its id, so the badge or icon a row shows can be
        // compared with an R.drawable value.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchFillsTablesAndShowsHomeGrid() throws Exception {
        // Two models sit under category key 8, m1 marked hot and m2 marked new. One colour and one
        // CSS class are also given.
        File remote = LaunchFixture.remote("database.json", "{\"SvgMainModelCategories001\":{\"8\":{"
                + "\"m1\":{\"theName\":\"Birthday\",\"svgModelKey\":\"k1\",\"isHot\":true},"
                + "\"m2\":{\"theName\":\"Love\",\"svgModelKey\":\"k2\",\"isNew\":true}}},"
                + "\"Object_Color_Class\":{\"c1\":{\"name\":\"Red\",\"colorCode\":\"FF0000\"}},"
                + "\"Object_Text_CSS_Class\":{\"t1\":{\"name\":\"Shadow\",\"classCSS\":\".s{}\"}}}");
        // Thumbnail bytes are written only for k1's storage path, so k2 has no thumbnail.
        LaunchFixture.write(remote, "storage/SvgMainModel001/k1/thump.jpg", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGM4YWNDEmIY1TCqYfhqAACrxkAQIqaBzAAAAABJRU5ErkJggg=="));
        MainActivity activity = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // The remote data holds no fonts, so these 35 rows come from the app itself.
        assertEquals(35, SugarRecord.listAll(Object_FontFace_Class.class).size());
        List<Object_Color_Class> colours = SugarRecord.listAll(Object_Color_Class.class);
        assertEquals(1, colours.size());
        // Each imported row keeps its remote key as fKey, here "c1".
        assertEquals("c1", colours.get(0).fKey);
        assertEquals("FF0000", colours.get(0).colorCode);
        assertEquals("t1", SugarRecord.listAll(Object_Text_CSS_Class.class).get(0).fKey);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ModelListFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_gallary_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webProgress).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        LaunchFixture.layout(grid);
        // One row for each category-8 model, in the order m1 then m2.
        assertEquals(2, grid.getChildCount());
        View hot = grid.getChildAt(0), fresh = grid.getChildAt(1);
        // Thumbnails load in the background, so the looper is pumped until both icons have a
        // drawable, either the image or the error one.
        LaunchFixture.idleUntil(() -> ((ImageView) hot.findViewById(R.id.icon)).getDrawable() != null
                && ((ImageView) fresh.findViewById(R.id.icon)).getDrawable() != null);

        assertEquals("Birthday", text(hot, R.id.theName));
        assertEquals("Love", text(fresh, R.id.theName));
        assertEquals(R.drawable.ic_is_hot, image(hot, R.id.imgHot));
        assertEquals(R.drawable.ic_is_new, image(fresh, R.id.imgHot));
        // k1's thumbnail comes from storage; k2 has none, so its row shows the error image
        assertNotEquals(R.drawable.ic_iserror, image(hot, R.id.icon));
        assertEquals(R.drawable.ic_iserror, image(fresh, R.id.icon));
        // Each row hides its progress view once its image is settled, whether it loaded or failed.
        assertEquals(View.GONE, hot.findViewById(R.id.webProgress).getVisibility());
        assertEquals(View.GONE, fresh.findViewById(R.id.webProgress).getVisibility());
    }

    @Test
    public void storedTablesAreNotFilledAgainAndEmptyGridKeepsSpinner() throws Exception {
        // The remote data offers two colours, while a local colour row is saved before any launch.
        LaunchFixture.remote("database.json", "{\"Object_Color_Class\":{\"c1\":{\"name\":\"Red\"},\"c2\":{\"name\":\"Blue\"}}}");
        Object_Color_Class own = new Object_Color_Class();
        own.name = "Mine";
        own.save();
        launch();
        // Launching twice checks that a second start does not import either.
        MainActivity again = launch();

        assertEquals(35, SugarRecord.listAll(Object_FontFace_Class.class).size());
        // Only the saved row remains, so neither launch imported the two remote colours into the
        // non-empty table.
        assertEquals(1, SugarRecord.listAll(Object_Color_Class.class).size());
        // No models exist under category 8, so the grid is empty and the spinner stays visible.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.webProgress).getVisibility());
    }

    @Test
    public void galleryCardAsksForStorageThenOpensGallery() throws Exception {
        // An empty remote folder is enough; this test needs no data.
        LaunchFixture.remote();
        MainActivity activity = launch();
        // Without storage permission, the click starts PermissionActivity instead of the gallery.
        activity.findViewById(R.id.cv_gallary_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once both permissions are granted, the same click opens the gallery directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.cv_gallary_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActVideoGallary.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryRowOpensItsScreenWithItsModelsThenGoesBack() throws Exception {
        // Two categories, 5 and 3, only one of which names an icon file. Models sit under
        // categories 3 and 8.
        LaunchFixture.remote("database.json", "{\"Categories\":{\"5\":{\"theName\":\"New\",\"icon\":\"ic_is_new.png\"},"
                + "\"3\":{\"theName\":\"Love\"}},\"SvgMainModelCategories001\":{"
                + "\"3\":{\"m1\":{\"theName\":\"Roses\",\"svgModelKey\":\"k1\"}},"
                + "\"8\":{\"m2\":{\"theName\":\"Home\",\"svgModelKey\":\"k2\"}}}}");
        MainActivity main = launch();
        RecyclerView categories = main.findViewById(R.id.rv_categories);
        LaunchFixture.layout(categories);
        assertEquals(2, categories.getChildCount());
        // "New" comes first even though its key is the larger one.
        assertEquals("New", text(categories.getChildAt(0), R.id.theName));
        // The icon file name ic_is_new.png resolves to the drawable of the same name.
        assertEquals(R.drawable.ic_is_new, image(categories.getChildAt(0), R.id.icon));
        assertEquals("Love", text(categories.getChildAt(1), R.id.theName));

        categories.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActFrgmant.class.getName(), intent.getComponent().getClassName());
        // The category's key is passed as the string extra "fkey".
        assertEquals("3", intent.getStringExtra("fkey"));
        ActFrgmant activity = Robolectric.buildActivity(ActFrgmant.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen title is the category's name.
        assertEquals("Love", ((TextView) activity.findViewById(R.id.txvModelName)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        LaunchFixture.layout(grid);
        // Only the model under key 3 is listed; "Home" under key 8 is left out.
        assertEquals(1, grid.getChildCount());
        assertEquals("Roses", text(grid.getChildAt(0), R.id.theName));

        activity.findViewById(R.id.iv_back_btn).performClick();
        // The back button finishes this screen, returning to the launch screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recycledRowDropsTheBadgeOfItsLastModel() throws Exception {
        // Row 0 shows the hot Birthday model, and row 1 shows Plain with no badge.
        LaunchFixture.remote("database.json", "{\"SvgMainModelCategories001\":{\"8\":{"
                + "\"m1\":{\"theName\":\"Birthday\",\"isHot\":true},\"m2\":{\"theName\":\"Plain\"}}}}");
        RecyclerView grid = launch().findViewById(R.id.recycler_view);
        LaunchFixture.layout(grid);
        View row = grid.getChildAt(0);
        ((RecyclerView.Adapter) grid.getAdapter()).bindViewHolder(grid.getChildViewHolder(row), 1);

        assertEquals("Plain", text(row, R.id.theName));
        // The hot badge from the row's last model must be cleared, not left in place.
        assertNull(((ImageView) row.findViewById(R.id.imgHot)).getDrawable());
    }

    @Test
    public void homeListIsAddedOnceAndKeepsItsAdapterAcrossResumeAndRecreate() throws Exception {
        LaunchFixture.remote();
        // No intent is given, and setup runs the activity to the resumed state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment list = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The observer count on the list fragment's lifecycle is taken once the activity is
        // resumed. Equal counts after a pause and resume show that resuming adds no observers.
        int observers = ((LifecycleRegistry) list.getLifecycle()).getObserverCount();
        controller.pause().resume();
        assertEquals(observers, ((LifecycleRegistry) list.getLifecycle()).getObserverCount());

        // After recreate the restored fragment is the only one, so the list was not added a second
        // time.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ModelListFragment).count());
    }
}
