/*
 * Static helpers that keep no state. decodeAsset opens the asset through the context's
 * AssetManager, reads it to the end and closes it, whether the read succeeds or fails.
 */
package app.bralefen.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the app's hidden strings (the engine's script names and the engine asset) are read.
 * These strings stay hidden, so this build has no working decoder. decode returns its
 * input unchanged (it does not decode), and decodeAsset returns the asset's text as it is stored
 * (animation_cc/engine.cc is a placeholder page).
 */
public class EncodedTextHelper {

    public static String decode(String encoded) {
        return encoded;
    }

    public static String decodeAsset(Context context, String assetPath) {
        // try-with-resources closes the stream even when reading throws.
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is appended in order.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The bytes are turned into text only after the whole file is read, so a multi-byte
            // character split across two chunks still decodes whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers never get a
            // null to test.
            throw new IllegalStateException(e);
        }
    }
}
