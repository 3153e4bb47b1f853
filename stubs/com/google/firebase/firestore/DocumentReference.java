/*
 * Stand-in for Cloud Firestore's DocumentReference (not served by any registry): get() reads
 * the document from firestore.json and completes its task on the main thread, like the real
 * SDK; a file that is not valid JSON fails the task.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

public class DocumentReference {

    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        final TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject root = FirebaseApp.getInstance().readJson("firestore.json");
                    JSONObject documents = root == null ? null : root.optJSONObject(collection.id);
                    source.setResult(new DocumentSnapshot(documents == null ? null : documents.optJSONObject(id)));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }
}
