/*
 * FirebaseUI keeps the list in step with the query. This adapter only binds each snapshot, stamps
 * it with its database key and attaches a click listener. After each change, onDataChanged shows
 * or hides the owning fragment's progress view.
 */
package com.galletor.animiteart.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import animated.story.maker.status.poster.R;

import app.preview.ModelClickListener;
import app.preview.ModelListFragment;
import app.svg.ui.SvgMainViewHolder;

import com.galletor.animiteart.svg.model.SvgMainModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Binds SvgMainModel entries from the Firebase query into list items.
 */
public class ModelListAdapter extends FirebaseRecyclerAdapter<SvgMainModel, SvgMainViewHolder> {

    /**
     * The owning fragment; its webProgress view is toggled after each data change.
     */
    public final ModelListFragment fragment;

    /**
     * The options carry the query and the model class the snapshots are parsed into.
     */
    public ModelListAdapter(ModelListFragment fragment, FirebaseRecyclerOptions<SvgMainModel> options) {
        super(options);
        this.fragment = fragment;
    }


    // shows the progress view only while the list is empty
    @Override
    public void onDataChanged() {
        this.fragment.webProgress.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(SvgMainViewHolder svgMainViewHolder, int position, SvgMainModel svgMainModel) {
        // bind runs before fKey is set, so it sees the model as parsed from the snapshot, without
        // the key.
        svgMainViewHolder.bind(svgMainModel);

        // fKey is set before the click listener is built, so the listener's model carries the key.
        svgMainModel.fKey = (getRef(position).getKey());

        // Holders are recycled across positions, so each bind installs a listener for the current
        // model.
        svgMainViewHolder.rootView.setOnClickListener(new ModelClickListener(this, svgMainModel));

    }

    @Override
    public SvgMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is passed for layout params only; RecyclerView attaches the view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_svgmainmodel_item, parent, false);
       
        // Uses one layout for every viewType.
        return new SvgMainViewHolder(view);
    }
}
