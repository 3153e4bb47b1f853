/*
 * Click listener whose click does nothing; the preview activity passed to the constructor is
 * neither used nor stored.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActPreviewModel;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(ActPreviewModel preview) {
    }

    @Override
    public void onClick(View v) {
        //Nothing to do here
    }
}
