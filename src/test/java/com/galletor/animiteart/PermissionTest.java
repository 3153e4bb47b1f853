/*
 * Drives the gallery card's storage permission chain from MainActivity. With both storage
 * permissions granted, the click opens ActVideoGallary at once. Otherwise it starts
 * PermissionActivity, and answerPrompt builds it, answers it, then moves the looper 100 ms on so
 * the chain's re-check runs the granted action or nothing. Before each test the screen launches
 * with remote data from src/test/resources/sample-data. After each test the property gets its
 * previous value back.
 */
package com.galletor.animiteart;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galletor.animiteart.ui.ActVideoGallary;
import com.galletor.animiteart.ui.MainActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import animated.story.maker.status.poster.R;

/**
 * The storage permission chain (PermissionRequest, the caller's rationale, the served
 * PermissionActivity), driven from the launch screen's gallery card, whose granted action opens
 * the video gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * Order matters: the prompt's requested permissions are compared as an array.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private MainActivity main;
    private String firebaseData;

    @Before
    public void launch() {
        // setProperty returns the previous value, which is kept so restore can put it back or
        // clear it.
        firebaseData = System.setProperty("firebase.data", "src/test/resources/sample-data");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Starts made during launch are dropped, so each test sees only what the click started.
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void restore() {
        if (firebaseData == null) System.clearProperty("firebase.data");
        else System.setProperty("firebase.data", firebaseData);
    }

    @Test
    public void grantedRunsTheGrantedActionWithoutAPrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        main.findViewById(R.id.cv_gallary_btn).performClick();
        assertEquals(ActVideoGallary.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rationaleContinuesToThePromptAndGrantingOpensTheGallery() {
        // A rationale is requested for READ only; the chain still goes on to the prompt.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        main.findViewById(R.id.cv_gallary_btn).performClick();
        answerPrompt(true);
        assertEquals(ActVideoGallary.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedRunsNothingFurther() {
        // Nothing is granted and no rationale is set, so the click goes to the prompt.
        main.findViewById(R.id.cv_gallary_btn).performClick();
        answerPrompt(false);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Serves the one prompt the chain started: PermissionActivity asks, the user answers. */
    private void answerPrompt(boolean grant) {
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), prompt.getComponent().getClassName());
        // The chain starts exactly one prompt.
        assertNull(shadowOf(main).getNextStartedActivity());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, prompt).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        // Starts that happen while PermissionActivity is built are dropped, so only what the
        // answer leads to is checked.
        shadowOf(main).clearNextStartedActivities(); // the host's own permission screen
        // The grant is recorded before the result is delivered, so the chain's later re-check
        // finds it.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // 0 and -1 are the granted and denied result codes, used for both permissions.
        int answer = grant ? 0 : -1;
        activity.onRequestPermissionsResult(asked.requestCode, STORAGE, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the chain re-checks 100 ms later
    }
}
