/*
 * Stand-in for Cloud Firestore's FirebaseFirestore (not served by any registry): a small local
 * document store read from firestore.json in the data folder named by the system property
 * "firebase.data" (see com.google.firebase.FirebaseApp), laid out as
 * {"collection": {"document id": {"field": value, ...}}}.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        // A nested path such as "a/b/c" is read as one top-level key here, not as a subcollection
        // as in Firestore.
        return new CollectionReference(collectionPath);
    }
}
