package app.svg.save;

import app.preview.ModelLoadCallback;
import c.h.c.e.r;
import c.h.c.g.n;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.SvgModelData;
import com.galletor.animiteart.svg.model.SvgModelItem;
import com.galletor.animiteart.svg.model.animation.ModelItemAnimation;
import com.galletor.animiteart.svg.model.textanimation.Object_Animated_Text_Class;
import com.google.firebase.FirebaseApp;

import java.util.List;

/**
 * Copies a fetched model and its child records into local storage, then loads the model's data,
 * from the local cache first.
 */
public final class SvgModelSyncer implements r {

    public final String modelKey;
    public final SvgModelCallbackAdapter callback;

    @Override
    public void a(c.h.c.e.e_2 e) {
        ((ModelLoadCallback) callback).onError(e.d + " : " + e.e);
    }

    /**
     * Parents are saved before children so each child can take its parent's id. Items get the
     * model's id, and text and animations get the item's id.
     */
    @Override
    public void a(c.h.c.e.d_2 d) {
        SvgModel svgModel=c.h.c.e.d.c.a.a_2.a(d.a.b.getValue(), SvgModel.class);
        // Each record's fKey is set from its snapshot before saving, so the stored record keeps
        // its remote key.
        svgModel.fKey= d.b();
        svgModel.saveSync2();
        c.d.a.a_2.a("svgModel saved");
        c.h.c.e.d_2 queryDocumentSnapshots=d.a("SvgModelItem");
        for (c.h.c.e.d_2 queryDocumentSnapshot : queryDocumentSnapshots.a()) {
            c.d.a.a_2.a("svgModelItem1 saved");
            SvgModelItem svgModelItem=c.h.c.e.d.c.a.a_2.a(queryDocumentSnapshot.a.b.getValue(), SvgModelItem.class);
            c.d.a.a_2.a("svgModelItem1 saved");
            svgModelItem.fKey=queryDocumentSnapshot.b();
            svgModelItem.setModelID(svgModel.getId());

            svgModelItem.saveSync2();
            c.d.a.a_2.a("svgModelItem22 saved");
            c.h.c.e.d_2 txtDoc=queryDocumentSnapshot.a("Object_Animated_Text_Class");
            // The text child is optional. A null value means the item has none, and nothing is
            // saved for it.
            if (txtDoc.a.b.getValue()!=null){
                Object_Animated_Text_Class as_txt= c.h.c.e.d.c.a.a_2.a(txtDoc.a.b.getValue(),
                        Object_Animated_Text_Class.class);
                as_txt.fKey=txtDoc.b();
                as_txt.ModelItemID=svgModelItem.getId();
                as_txt.saveSync2();
                c.d.a.a_2.a("Animated_TextDS saved");
            }
            c.h.c.e.d_2 animDsDoc=queryDocumentSnapshot.a("ModelItemAnimation");
            for (c.h.c.e.d_2 snapshot : animDsDoc.a()) {
                ModelItemAnimation modelItemAnimation = c.h.c.e.d.c.a.a_2.a(snapshot.a.b.getValue(), ModelItemAnimation.class);
                modelItemAnimation.fKey=snapshot.b();
                modelItemAnimation.setModelItemID(svgModelItem.getId());
                modelItemAnimation.saveSync2();
                c.d.a.a_2.a("ModelItemAnimation saved");
            }

        }
        String key = this.modelKey;
        SvgModelSaver saver = new SvgModelSaver(this,svgModel);
        // locally cached model data is used first, otherwise it is fetched from Firestore
        List list = c.k.g_2.find(SvgModelData.class, "fkey=?", String.valueOf(key));
        // An empty result falls through to the remote fetch. When several rows match, only the
        // first is used.
        if (list.size() > 0) {
            saver.onDataLoaded(((SvgModelData) list.get(0)).data);
        } else {
            FirebaseApp instance = FirebaseApp.getInstance();
            // Fails fast when no default FirebaseApp exists, before any remote read is attempted.
            if (instance == null) {
                throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
            }
            c.f.a.a.e_2.b(instance, "Provided FirebaseApp must not be null.");
            n firestoreComponent = instance.a(n.class);
            c.f.a.a.e_2.b(firestoreComponent, "Firestore component is not present.");
            // The listener gets the same key and the saver, so fetched data is cached under this
            // key and then handed to the saver.
            firestoreComponent.a("(default)").a("SvgModel001").a(key).a().a(new SvgDocumentListener(key, saver));
        }
    }

    public SvgModelSyncer(String seledKey, SvgModelCallbackAdapter callback) {
        this.modelKey= seledKey;
        this.callback= callback;
    }

}
