/*
 * Links the media scanner to ShareHelper: the scan's media-store Uri, not the file path, is what
 * gets shared.
 */
package app.studio.bralefen.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import lib.common.media.share.ShareHelper;

/**
 * Once the saved video is in the media store, offers it for sharing under its media-store Uri,
 * with the app name as subject.
 */
public class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Sent as the share's subject line.
     */
    public final String appName;
    public final Context context;
    /**
     * Heads the chooser.
     */
    public final String title;

    public MediaScanCallback(String appName, Context context, String title) {
        this.appName = appName;
        this.context = context;
        this.title = title;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is the media-store entry the scanner made for the file.
        ShareHelper.shareUri(context, appName, title, uri);
    }
}
