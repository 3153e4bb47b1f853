/*
 * Mirrors one model subtree from the Realtime Database into local Sugar records and then loads
 * that model's data string. On a change it saves the SvgModel and then walks the model's
 * SvgModelItem children. Each item is saved with the model's local id, and under each item an
 * optional Object_Animated_Text_Class and any ModelItemAnimation children are saved with the
 * item's local id. Each parent is saved before its children read its id. Last, an SvgModelSaver
 * gets the data: from a cached SvgModelData row with the model's key if one exists, otherwise from
 * that key's document in the SvgModel001 Firestore collection through SvgDocumentListener. Errors
 * and the loaded model reach the caller through callback.
 */
package app.svg.save;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.SvgModelData;
import com.galletor.animiteart.svg.model.SvgModelItem;
import com.galletor.animiteart.svg.model.animation.ModelItemAnimation;
import com.galletor.animiteart.svg.model.textanimation.Object_Animated_Text_Class;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.orm.SugarRecord;

import java.util.List;

public final class SvgModelSyncer implements ValueEventListener {

    public final String modelKey;
    public final SvgModelCallbackAdapter callback;

    @Override
    public void onCancelled(DatabaseError e) {
        callback.onError(e.getMessage() + " : " + e.getDetails());
    }

    @Override
    public void onDataChange(DataSnapshot modelSnapshot) {
        SvgModel svgModel=modelSnapshot.getValue(SvgModel.class);
        // A key with no model in the database is reported like a failed read.
        if (svgModel == null) {
            callback.onError("No such model : " + modelSnapshot.getKey());
            return;
        }
        // fKey keeps the database key on the local record and is set before the save so it is
        // stored with it.
        svgModel.fKey= modelSnapshot.getKey();
        svgModel.saveSync2();
        Crashlytics.log("svgModel saved");
        DataSnapshot itemSnapshots=modelSnapshot.child("SvgModelItem");
        for (DataSnapshot itemSnapshot : itemSnapshots.getChildren()) {
            Crashlytics.log("svgModelItem1 saved");
            SvgModelItem svgModelItem=itemSnapshot.getValue(SvgModelItem.class);
            Crashlytics.log("svgModelItem1 saved");
            svgModelItem.fKey=itemSnapshot.getKey();
            // The model's id is read here, after the model's saveSync2 call above, so that save
            // must stay first.
            svgModelItem.setModelID(svgModel.getId());

            svgModelItem.saveSync2();
            Crashlytics.log("svgModelItem22 saved");
            DataSnapshot textSnapshot=itemSnapshot.child("Object_Animated_Text_Class");
            // The text child is optional: getValue() is null when the item has none, and then no
            // text record is saved.
            if (textSnapshot.getValue()!=null){
                Object_Animated_Text_Class as_txt= textSnapshot.getValue(Object_Animated_Text_Class.class);
                as_txt.fKey=textSnapshot.getKey();
                as_txt.ModelItemID=svgModelItem.getId();
                as_txt.saveSync2();
                Crashlytics.log("Animated_TextDS saved");
            }
            DataSnapshot animationSnapshots=itemSnapshot.child("ModelItemAnimation");
            // An item with no ModelItemAnimation children gives an empty loop, so no animation
            // records are saved for it.
            for (DataSnapshot snapshot : animationSnapshots.getChildren()) {
                ModelItemAnimation modelItemAnimation = snapshot.getValue(ModelItemAnimation.class);
                modelItemAnimation.fKey=snapshot.getKey();
                modelItemAnimation.setModelItemID(svgModelItem.getId());
                modelItemAnimation.saveSync2();
                Crashlytics.log("ModelItemAnimation saved");
            }

        }
        // The data lookup uses the key passed to the constructor, not modelSnapshot.getKey().
        String key = this.modelKey;
        SvgModelSaver saver = new SvgModelSaver(this,svgModel);
        // locally cached model data is used first, otherwise it is fetched from Firestore
        List list = SugarRecord.find(SvgModelData.class, "fkey=?", String.valueOf(key));
        // Only the first matching cache row is used, and any other rows with the same key are
        // ignored.
        if (list.size() > 0) {
            saver.onDataLoaded(((SvgModelData) list.get(0)).data);
        } else {
            // On a cache miss the result arrives later in SvgDocumentListener, which caches the
            // data and then calls the saver or reports an error.
            FirebaseFirestore.getInstance().collection("SvgModel001").document(key).get().addOnCompleteListener(new SvgDocumentListener(key, saver));
        }
    }

    public SvgModelSyncer(String modelKey, SvgModelCallbackAdapter callback) {
        this.modelKey= modelKey;
        this.callback= callback;
    }

}
