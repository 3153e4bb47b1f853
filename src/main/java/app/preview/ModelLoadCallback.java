/*
 * Receives the result of loading one SVG model for ModelProgressDialog. On success it opens
 * ActPreviewModel with the model's id and closes the dialog. On error it logs the message, marks
 * the wait text and closes the dialog.
 */
package app.preview;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import app.svg.save.SvgModelCallbackAdapter;

import com.crashlytics.android.Crashlytics;
import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.ui.ActPreviewModel;

public class ModelLoadCallback implements SvgModelCallbackAdapter {
    public final ModelProgressDialog fragment;

    public ModelLoadCallback(ModelProgressDialog modelProgressDialog) {
        this.fragment = modelProgressDialog;
    }

    /**
     * On failure the wait text turns red in place, and then dismiss() runs as it does on
     * success.
     */
    public void onError(String error) {
        Log.e("startDownload", error);
        this.fragment.txvDialogWait.setText("get Model Info Error");
        this.fragment.txvDialogWait.setTextColor(Color.RED);
        this.fragment.dismiss();
    }

    public void onLoaded(final SvgModel model) {
        Crashlytics.log("onLoad SyncSvgModel_Item_Animation Done");
        Intent intent = new Intent(this.fragment.getActivity(), ActPreviewModel.class);
        // Only the model's id is passed on, under the key "id".
        intent.putExtra("id", model.getId());
        this.fragment.getActivity().startActivity(intent);
        this.fragment.dismiss();
    }
}
