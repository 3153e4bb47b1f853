/*
 * Both methods end in one ACTION_SEND chooser; shareVideo first turns a file path into a content
 * Uri.
 */
package lib.common.media.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Offers a video to other apps through the system share sheet.
 */
public class ShareHelper {

    /**
     * Shares the video file at path, a file of the export folder, through the app's FileProvider;
     * title heads the chooser.
     */
    public static void shareVideo(Context context, String title, String path) {
        // The authority, package name plus ".fileprovider", must match the provider declared in
        // the manifest; a file outside the provider's configured paths makes getUriForFile throw.
        shareUri(context, null, title, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
    }

    /**
     * Shares a video by its Uri, with an optional subject line.
     */
    public static void shareUri(Context context, String subject, String title, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The chooser lists only apps that accept video.
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read a content Uri it holds no permission for on its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
