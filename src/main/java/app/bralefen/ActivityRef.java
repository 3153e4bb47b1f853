/*
 * Sound controller callback that only stores a reference to the activity; it declares no methods
 * of its own.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;

import app.sound.SoundController;

public class ActivityRef implements SoundController.Callback {
    public final TestWebViewActivity activity;

    public ActivityRef(TestWebViewActivity activity) {
        this.activity = activity;
    }
}
