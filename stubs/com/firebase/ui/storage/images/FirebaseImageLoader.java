/*
 * Stand-in for FirebaseUI's FirebaseImageLoader (firebase-ui-storage, not served by any
 * registry): a Glide ModelLoader that loads a StorageReference from the local store, the file
 * storage/<reference path> in the data folder named by the system property "firebase.data"
 * (see com.google.firebase.FirebaseApp). A missing file fails the load.
 */
package com.firebase.ui.storage.images;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference), new FileFetcher(reference));
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    private static class FileFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        FileFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                // The image comes from storage/<path> in the local data folder, where FirebaseUI's
                // fetcher streams the object from Cloud Storage through
                // StorageReference.getStream().
                stream = new FileInputStream(new File(FirebaseApp.getInstance().getDataFolder(), "storage" + reference.getPath()));
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) stream.close();
            } catch (IOException e) {
                // nothing left to release
            }
        }

        /**
         * Does nothing here, so a load that has already begun still reaches its callback;
         * FirebaseUI's fetcher cancels its stream download task.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
