/*
 * Test helpers used by the launch and model tests. remote() writes name/text pairs into a fresh
 * folder and points the firebase.data system property at it, and write() adds or replaces one file
 * there. idleUntil() pumps the main looper while background work posts back, and layout() gives a
 * view a 1080 by 1920 size so a RecyclerView creates its rows. Tests set the property before
 * launching and clear it afterwards.
 */
package com.galletor.animiteart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Remote data folder for the Firebase stand-in, and waiting for posted and background work. */
final class LaunchFixture {

    /** Writes name/text pairs into a new folder and makes it the remote data. */
    static File remote(String... nameAndText) throws Exception {
        File dir = Files.createTempDirectory("remote").toFile();
        // Arguments come in pairs, so an odd count throws on the missing text. With no arguments
        // the folder is left empty.
        for (int i = 0; i < nameAndText.length; i += 2) {
            write(dir, nameAndText[i], nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // Screens launched after this read their remote data from the folder this property names.
        System.setProperty("firebase.data", dir.getPath());
        return dir;
    }

    static void write(File dir, String name, byte[] bytes) throws Exception {
        File file = new File(dir, name);
        // Parent folders are created so names with slashes, such as nested storage paths, can be
        // written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /** Runs the main looper until the condition holds (background tasks post back meanwhile). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 600 passes of 25 ms each, about 15 s. Unlike waitFor, this never fails on
        // timeout; the caller's later assertions fail instead.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives a list its size so its rows are laid out. */
    static void layout(View view) {
        // EXACTLY specs force the full size. A RecyclerView that is never measured lays out no
        // children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
