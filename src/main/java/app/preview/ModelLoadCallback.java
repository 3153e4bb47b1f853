package app.preview;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import app.svg.save.SvgModelCallbackAdapter;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.ui.ActPreviewModel;

public class ModelLoadCallback implements SvgModelCallbackAdapter {
    public final ModelProgressDialog fragment;

    public ModelLoadCallback(ModelProgressDialog modelProgressDialog) {
        this.fragment = modelProgressDialog;
    }

    /**
     * On failure the wait text turns red in place, and then a(false, false) runs as it does on
     * success.
     */
    public void onError(String error) {
        Log.e("startDownload", error);
        this.fragment.txvDialogWait.setText("get Model Info Error");
        this.fragment.txvDialogWait.setTextColor(Color.RED);
        this.fragment.a(false, false);
    }

    public void onLoaded(final SvgModel model) {
        c.d.a.a_2.a("onLoad SyncSvgModel_Item_Animation Done");
        Intent intent = new Intent(this.fragment.g(), ActPreviewModel.class);
        // Only the model id is passed, so the preview screen must look up everything else from it.
        intent.putExtra("id", model.getId());
        this.fragment.g().startActivity(intent);
        this.fragment.a(false, false);
    }
}
