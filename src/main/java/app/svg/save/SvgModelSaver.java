/*
 * Takes the model's data string, either from the local cache or from SvgDocumentListener's
 * Firestore read. It puts the data on the model, saves the model and reports the result to the
 * syncer's callback, cast to ModelLoadCallback.
 */
package app.svg.save;

import app.preview.ModelLoadCallback;

import com.galletor.animiteart.svg.model.SvgModel;

public class SvgModelSaver implements SvgModelErrorSink  {
    public final SvgModel model;
    public final SvgModelSyncer syncer;

    public SvgModelSaver(SvgModelSyncer syncer, SvgModel model){
        this.syncer= syncer;
        this.model= model;
    }

    public void onError(String msg){
        ((ModelLoadCallback) syncer.callback).onError("getSvgModel_Data  : "+msg);
    }

    /**
     * The model is saved before onLoaded runs, so the callback gets a model whose data is already
     * stored.
     */
    public void onDataLoaded(String data){
        model.setData(data);
        model.save();
        ((ModelLoadCallback) syncer.callback).onLoaded(model);
    }
}
