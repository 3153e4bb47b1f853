/*
 * Stand-in for Firebase Storage's StorageReference (not served by any registry): a path below
 * storage/ in the "firebase.data" folder; FirebaseImageLoader reads the file there. Equal paths
 * are equal references, so Glide can key its caches on them.
 */
package com.google.firebase.storage;

public class StorageReference {

    /** Slash-separated path without a leading slash; "" is the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** The path from the root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return getPath();
    }
}
