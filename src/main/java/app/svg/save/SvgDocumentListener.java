package app.svg.save;

import c.h.a.a.k.i_2;

import com.galletor.animiteart.svg.model.SvgModelData;

/**
 * Handles the fetch of one model document. It caches the document's "data" field under the
 * document key and passes it to the saver.
 */
public final class SvgDocumentListener implements c.h.a.a.k.d_2<c.h.c.g.h_2>{
    public final String documentKey;
    public final SvgModelErrorSink listener;

    public SvgDocumentListener(String key, SvgModelErrorSink sink){
        this.documentKey = key;
        this.listener = sink;
    }

    @Override
    public void a(i_2<c.h.c.g.h_2> task) {
        if (task.e()) {
            c.h.c.g.h_2 document = task.b();
            // A finished task can still lack the document. That case is reported as an error, not
            // as empty data.
            if (document.a()) {
                c.h.c.g.h_2.b_2 behavior = c.h.c.g.h_2.b_2.d;
                c.f.a.a.e_2.b(behavior, "Provided serverTimestampBehavior value must not be null.");
                // reads the document fields and takes the "data" entry
                c.h.c.g.d.d_2 documentData = document.c_4;
                // A missing "data" entry becomes the text "null" through String.valueOf, and that
                // text is cached and passed on.
                String data = String.valueOf((Object) (documentData != null ? document.a(documentData.b(), new c.h.c.g.h_2.a_2(behavior, document.a.f.d, null))
                        : null).get("data"));
                // The data is cached before the saver runs, so a later sync finds it locally.
                new SvgModelData(documentKey, data).save();
                ((SvgModelSaver) listener).onDataLoaded(data);
                String format = "DocumentSnapshot data: " + data;
                c.d.a.a_2.a("getSvgModel_Data 22");
            } else {
                ((SvgModelSaver) listener).onError("No such document");
            }
        } else {
            task.a();
            ((SvgModelSaver) listener).onError("No such document : " + task.a());
        }
    }
}
