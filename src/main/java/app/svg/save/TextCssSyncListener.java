/*
 * Copies each child of a Realtime Database snapshot into a local Object_Text_CSS_Class record,
 * tagged with the child's key and stored through saveSync2. Cancellation is ignored, so a failed
 * read leaves local records as they were.
 */
package app.svg.save;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.galletor.animiteart.svg.model.textanimation.Object_Text_CSS_Class;

 public final class TextCssSyncListener implements ValueEventListener {
    public TextCssSyncListener() {
    }



    @Override
    public void onCancelled(DatabaseError e) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshots) {
        for (DataSnapshot snapshot : snapshots.getChildren()) {
            Object_Text_CSS_Class moClass = snapshot.getValue(Object_Text_CSS_Class.class);
            moClass.fKey=snapshot.getKey();
            moClass.saveSync2();
        }
    }
}
