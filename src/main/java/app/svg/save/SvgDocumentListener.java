package app.svg.save;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import com.galletor.animiteart.svg.model.SvgModelData;

/**
 * Handles the fetch of one model document. It caches the document's "data" field under the
 * document key and passes it to the saver.
 */
public final class SvgDocumentListener implements OnCompleteListener<DocumentSnapshot> {
    public final String documentKey;
    public final SvgModelErrorSink listener;

    public SvgDocumentListener(String key, SvgModelErrorSink sink){
        this.documentKey = key;
        this.listener = sink;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot document = task.getResult();
            // A finished task can still lack the document. That case is reported as an error, not
            // as empty data.
            if (document.exists()) {
                // reads the document fields and takes the "data" entry
                // A missing "data" entry becomes the text "null" through String.valueOf, and that
                // text is cached and passed on.
                String data = String.valueOf(document.get("data"));
                // The data is cached before the saver runs, so a later sync finds it locally.
                new SvgModelData(documentKey, data).save();
                ((SvgModelSaver) listener).onDataLoaded(data);
                Crashlytics.log("getSvgModel_Data 22");
            } else {
                ((SvgModelSaver) listener).onError("No such document");
            }
        } else {
            listener.onError("No such document : " + task.getException());
        }
    }
}
