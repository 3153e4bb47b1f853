/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (not served by any registry): a
 * path in the local tree of database.json (see Query).
 */
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        // No name check here; the real child throws DatabaseException for a path holding '.', '#',
        // '$', '[' or ']'.
        return new DatabaseReference(path + "/" + pathString);
    }

    /** The last path segment; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
