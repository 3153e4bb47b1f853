/*
 * Stand-in for Cloud Firestore's CollectionReference (not served by any registry): a top-level
 * object of firestore.json (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

public class CollectionReference {

    final String id;

    CollectionReference(String id) {
        this.id = id;
    }

    public DocumentReference document(String documentPath) {
        // A path with slashes is looked up here as a single document id, while Firestore would
        // split it into segments.
        return new DocumentReference(this, documentPath);
    }
}
