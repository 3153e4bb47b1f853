/*
 * Marker interface that joins FirebaseUI change events with lifecycle observation and declares
 * nothing itself.
 */
package app.svg.ui;

import androidx.lifecycle.LifecycleObserver;

import com.firebase.ui.database.ChangeEventListener;

public interface ImageTarget<T> extends ChangeEventListener, LifecycleObserver {
}
