/*
 * Click listener that closes the preview model screen by calling finish on the activity given at
 * construction.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActPreviewModel;

public class FinishActivityListener implements View.OnClickListener {

    public final ActPreviewModel preview;

    public FinishActivityListener(ActPreviewModel preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        preview.finish();
    }
}
