/*
 * Stand-in for FirebaseUI's FirebaseRecyclerOptions (firebase-ui-database, not served by any
 * registry): the query an adapter shows, the model class its children are read into, and the
 * lifecycle owner that starts and stops the adapter.
 */
package com.firebase.ui.database;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.database.Query;

public final class FirebaseRecyclerOptions<T> {

    final Query query;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirebaseRecyclerOptions(Builder<T> builder) {
        this.query = builder.query;
        this.modelClass = builder.modelClass;
        this.owner = builder.owner;
    }

    public static final class Builder<T> {
        private Query query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * build() never checks that setQuery was called, so the options can carry a null query;
         * FirebaseUI's build throws IllegalStateException when no query or snapshot array is set.
         */
        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(this);
        }
    }
}
