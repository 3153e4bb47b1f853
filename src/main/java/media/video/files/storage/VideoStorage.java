/*
 * getVideoDirectory names and creates the export folder; listVideoFiles reads a folder back for
 * the gallery, newest first.
 */
package media.video.files.storage;

import android.os.Environment;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The folder exported videos are written to and the gallery lists: a folder of the app under the
 * shared Movies directory, which is why export and gallery ask for the storage permission.
 */
public class VideoStorage {

    public static final String FOLDER_NAME = "AnimatedStoryMaker";

    /**
     * Creates the folder when it is missing and returns its path.
     */
    public static String getVideoDirectory() {
        // Resolved again on every call, not cached.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FOLDER_NAME);
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * The .mp4 files of the folder, newest first; empty when the folder cannot be read.
     */
    public static File[] listVideoFiles(File dir) {
        File[] files = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // The match ignores case, so clip.MP4 is listed; folders whose names end in .mp4
                // are not.
                return file.isFile() && file.getName().toLowerCase().endsWith(".mp4");
            }
        });
        // listFiles returns null for a path that is not a folder, or on an I/O error.
        if (files == null) return new File[0];
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are reversed to sort newest first: a at 200 and b at 100 gives
                // compare(100, 200) = -1, so a comes first; Long.compare avoids the overflow that
                // subtraction could cause.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return files;
    }
}
