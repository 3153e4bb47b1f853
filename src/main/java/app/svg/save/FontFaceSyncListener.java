/*
 * Copies each child of a Realtime Database snapshot into a local Object_FontFace_Class record,
 * tagged with the child's key and stored through saveSync2. Cancellation is ignored, so a failed
 * read leaves local records as they were.
 */
package app.svg.save;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;

public final class FontFaceSyncListener implements ValueEventListener {
    public FontFaceSyncListener() {
    }



    @Override
    public void onCancelled(DatabaseError e) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshots) {
        for (DataSnapshot snapshot : snapshots.getChildren()) {
            Object_FontFace_Class moClass = snapshot.getValue(Object_FontFace_Class.class);
            // fKey is set before saveSync2 so the stored record carries the child's database key.
            moClass.fKey=snapshot.getKey();
            moClass.saveSync2();
        }
    }
}
