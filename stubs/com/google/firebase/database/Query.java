/*
 * Stand-in for Firebase Realtime Database's Query (not served by any registry): reads the node
 * at its path from database.json in the "firebase.data" folder and delivers it on the main
 * thread, like the real SDK. A file that is not valid JSON gives onCancelled.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

public class Query {

    /** Slash-separated path without leading or trailing slashes; "" is the root. */
    final String path;

    Query(String path) {
        StringBuilder clean = new StringBuilder();
        for (String segment : (path == null ? "" : path).split("/")) {
            if (segment.isEmpty()) continue;
            if (clean.length() > 0) clean.append('/');
            clean.append(segment);
        }
        this.path = clean.toString();
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /** The local files do not change while the app runs, so the listener hears the value once. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    private void deliver(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                try {
                    Object root = FirebaseApp.getInstance().readJson("database.json");
                    snapshot = new DataSnapshot(getRef(), DataSnapshot.resolve(root, path));
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(e.getMessage(), "database.json"));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
