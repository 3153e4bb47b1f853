/*
 * Tests the update check that MainActivity runs on start. Each test passes a remote config JSON to
 * LaunchFixture.remote under remoteconfig.json, then launches through LaunchTest. The remote
 * numbers are compared with the installed version 0. A newer forced version gives a blocking
 * dialog, a newer notify version gives a snackbar, equal versions give a toast, and a failed fetch
 * gives nothing. The helpers read PREF_MAIN to check what was saved.
 */
package com.galletor.animiteart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galletor.animiteart.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** MainActivity.onStart compares the remote versions with the installed one (0 here). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The market: link for this app's package, which both update actions must open.
     */
    static final String STORE = "market://details?id=animated.story.maker.status.poster";

    @After
    public void clear() {
        // The property is cleared after each test so its value cannot leak into the next test.
        System.clearProperty("firebase.data");
    }

    static MainActivity startWith(String remoteConfig) throws Exception {
        LaunchFixture.remote("remoteconfig.json", remoteConfig);
        return LaunchTest.launch();
    }

    /**
     * The -1 default tells a missing key apart from a saved 0.
     */
    static void assertSaved(MainActivity activity, long force, long notify) {
        SharedPreferences prefs = activity.getSharedPreferences("PREF_MAIN", 0);
        assertEquals(force, prefs.getLong("force_update_version", -1));
        assertEquals(notify, prefs.getLong("notifcation_app_version", -1));
    }

    @Test
    public void newerForcedVersionShowsUpdateDialog() throws Exception {
        // A forced version of 3 is above the installed 0, so the blocking dialog shows, and both
        // remote numbers are still saved.
        MainActivity activity = startWith("{\"force_update_version\": 3, \"notifcation_app_version\": 5}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSaved(activity, 3, 5);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        // Allows every permission but turns System.exit into an exception that carries the status,
        // so the exit button can be tested without ending the JVM.
        SecurityManager exitCatcher = new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        };
        System.setSecurityManager(exitCatcher);
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only if the negative button never called System.exit.
            fail("Exit must end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in finally, so the catcher does not stay installed for later tests whether
            // or not exit was called.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void newerOptionalVersionShowsSnackbarWithUpdate() throws Exception {
        // A forced version of 0 equals the installed one, so only the notify version of 5 is
        // newer: a snackbar shows instead of a dialog.
        MainActivity activity = startWith("{\"force_update_version\": 0, \"notifcation_app_version\": 5}");
        assertNull(ShadowDialog.getLatestDialog());
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // The expected text keeps its trailing space, exactly as the app shows it.
        assertEquals("new version available ", text.getText().toString());
        assertSaved(activity, 0, 5);

        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sameVersionSaysUpToDate() throws Exception {
        MainActivity activity = startWith("{\"force_update_version\": 0, \"notifcation_app_version\": 0}");
        assertEquals("already up to date", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertSaved(activity, 0, 0);
    }

    @Test
    public void failedFetchShowsAndSavesNothing() throws Exception {
        // The body is not JSON, so the fetch fails: no toast, dialog or snackbar, and PREF_MAIN
        // stays empty, without even zeros.
        MainActivity activity = startWith("not json");
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
        assertTrue(activity.getSharedPreferences("PREF_MAIN", 0).getAll().isEmpty());
    }
}
