/*
 * Stand-in for FirebaseUI's ChangeEventListener (firebase-ui-database, not served by any
 * registry): what a listener to a query's children hears; FirebaseRecyclerAdapter is one.
 */
package com.firebase.ui.database;

import com.google.firebase.database.DatabaseError;

/**
 * FirebaseUI's interface also has onChildChanged; this one lacks it, so listeners hear only whole
 * reloads and errors.
 */
public interface ChangeEventListener {

    /** Called after a new set of children has been taken in. */
    void onDataChanged();

    void onError(DatabaseError error);
}
