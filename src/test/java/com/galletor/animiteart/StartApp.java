/*
 * Launches MainActivity with the launcher intent and lets the main looper run its posted work. It
 * then prints the title and a depth-indented dump of the visible view tree to standard output.
 */
package com.galletor.animiteart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletor.animiteart.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android starts the manifest's launcher activity and prints what the
 * screen shows. Run by the README's start command only (left out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Work the activity posted during setup runs before the screen is read, so lists and texts
        // filled later are seen.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
    }

    /** Prints each shown text, button and list of the view tree, indented by depth. */
    static void print(View view, String indent) {
        // A hidden view ends the walk for its whole subtree, since none of its children can be
        // seen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so they print here; an empty text prints
        // nothing, but the walk still goes into its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            // Only the row count is printed, not the rows; a list with no adapter shows 0 rows.
            System.out.println(indent + "list, " + (adapter == null ? 0 : adapter.getItemCount()) + " rows");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
