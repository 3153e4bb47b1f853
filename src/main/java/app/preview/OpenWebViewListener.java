/*
 * Click listener that launches the web view test activity, passing the current model's id as an
 * extra under the key "id".
 */
package app.preview;

import android.content.Intent;
import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;
import com.galletor.animiteart.ui.ActPreviewModel;

public class OpenWebViewListener implements View.OnClickListener {

    public final ActPreviewModel preview;

    public OpenWebViewListener(ActPreviewModel preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        Intent video = new Intent(preview, TestWebViewActivity.class);
        // The receiving activity has to read this same "id" key to get the model id.
        video.putExtra("id", preview.model.getId());
        preview.startActivity(video);
    }
}
