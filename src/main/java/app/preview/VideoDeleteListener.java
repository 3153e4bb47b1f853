/*
 * Dialog button handler that deletes one video file from the gallery and then refreshes the
 * gallery's list.
 */
package app.preview;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.galletor.animiteart.ui.ActVideoGallary;

import java.io.File;

public class VideoDeleteListener implements DialogInterface.OnClickListener {
    public final ActVideoGallary outer;
    public final File file;
    public final Context context;

    public VideoDeleteListener(ActVideoGallary actVideoGallary, File file,
                        Context context) {
        this.outer = actVideoGallary;
        this.file = file;
        this.context = context;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // The toast and the reload follow only a successful delete. If the file is already gone or
        // can't be deleted, nothing is shown or reloaded.
        if (file.exists() && file.delete()) {
            Toast.makeText(context, "Done ,File Deleted",Toast.LENGTH_SHORT).show();
            ActVideoGallary.reloadVideos(this.outer);
        }
    }
}
