/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (not served by any registry): one document of
 * firestore.json, or a missing one.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

public class DocumentSnapshot {

    private final JSONObject fields;

    DocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    /** The field's value (String, Long, Double, Boolean, Map, List), or null when absent. */
    public Object get(String field) {
        // A dotted path such as "a.b" is read here as one top-level key, while Firestore's get
        // follows it into nested maps.
        return fields == null ? null : FirebaseApp.toJava(fields.opt(field));
    }
}
