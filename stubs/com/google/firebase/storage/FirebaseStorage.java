/*
 * Stand-in for Firebase Storage's FirebaseStorage (not served by any registry): the stored
 * files are plain files under storage/ in the data folder named by the system property
 * "firebase.data" (see com.google.firebase.FirebaseApp).
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
