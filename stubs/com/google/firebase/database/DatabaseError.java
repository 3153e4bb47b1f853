/*
 * Stand-in for Firebase Realtime Database's DatabaseError (not served by any registry): the
 * error the local server reports when database.json cannot be read or parsed.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;
    private final String details;

    DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
