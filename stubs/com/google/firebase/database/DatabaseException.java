/*
 * Stand-in for Firebase Realtime Database's DatabaseException (not served by any registry):
 * thrown when a value cannot be converted to a model class, and made by DatabaseError.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
