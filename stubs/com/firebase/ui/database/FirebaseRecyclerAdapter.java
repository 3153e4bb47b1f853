/*
 * Stand-in for FirebaseUI's FirebaseRecyclerAdapter (firebase-ui-database, not served by any
 * registry): listens to its query while its lifecycle owner is started, keeps the query's
 * children in order, each read into the model class, and binds them to the RecyclerView.
 */
package com.firebase.ui.database;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements ChangeEventListener, LifecycleObserver {

    private final FirebaseRecyclerOptions<T> options;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private final List<T> models = new ArrayList<>();
    private boolean listening;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
        if (options.owner != null) options.owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListening() {
        if (listening) return;
        listening = true;
        // FirebaseUI follows child events and notifies single inserts, moves and removals; this
        // listens to whole values and rebinds every row on each change.
        options.query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                if (!listening) return;
                snapshots.clear();
                models.clear();
                for (DataSnapshot child : data.getChildren()) {
                    snapshots.add(child);
                    models.add(child.getValue(options.modelClass));
                }
                notifyDataSetChanged();
                onDataChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (listening) onError(error);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        // Unlike FirebaseUI, the listener is not removed from the query here; events that come
        // later are only dropped by the listening flag.
        listening = false;
        snapshots.clear();
        models.clear();
        notifyDataSetChanged();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void cleanup(LifecycleOwner source) {
        source.getLifecycle().removeObserver(this);
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onError(DatabaseError error) {
        Log.w("FirebaseRecyclerAdapter", error.toException());
    }

    public T getItem(int position) {
        return models.get(position);
    }

    public DatabaseReference getRef(int position) {
        return snapshots.get(position).getRef();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
