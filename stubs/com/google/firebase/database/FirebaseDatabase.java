/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (not served by any registry): a
 * small local server that answers every query from database.json in the data folder named by
 * the system property "firebase.data" (see com.google.firebase.FirebaseApp).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The local tree already lives on disk, so there is no separate cache to switch on. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
