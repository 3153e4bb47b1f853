/*
 * Shows a two-column grid of SvgMainModel items, read live from a Firebase Realtime Database node,
 * and opens a loading dialog for the item tapped. newInstance packs the node path and the other
 * values into the fragment arguments. onCreateView inflates the layout, starts the progress
 * animation and builds the adapter through setupRecycler. ModelListAdapter's click listeners call
 * back into showModelDialog, which passes the model id and key on to ModelProgressDialog.
 */
package app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import com.crashlytics.android.Crashlytics;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.galletor.animiteart.svg.model.SvgMainModel;
import com.galletor.animiteart.ui.ModelListAdapter;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

public class ModelListFragment extends Fragment {
    public RecyclerView recyclerView;
    public WebView webProgress;

    /**
     * Stores all four values as fragment arguments, so they survive when the system recreates the
     * fragment. setupRecycler needs "path" to be set.
     */
    public static ModelListFragment newInstance(long id, String name, String path, String fkey) {
        ModelListFragment f = new ModelListFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("name", name);
        args.putString("path", path);
        args.putString("fkey", fkey);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.frg_recycler, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        this.webProgress = (WebView) inflate.findViewById(R.id.webProgress);
        // Loads the inline markup into the progress WebView as an HTML page with no base URL.
        this.webProgress.loadDataWithBaseURL(null, "<?xml version='1.0' encoding='utf-8'?> <!-- Generator: Adobe Illustrator 22.0.0, SVG Export Plug-In . SVG Version: 6.00 Build 0)  --> <svg version='1.1' id='Layer_1' xmlns='http://www.w3.org/2000/svg' xmlns:xlink='http://www.w3.org/1999/xlink' x='0px' y='0px' \t viewBox='0 0 38 38' style='enable-background:new 0 0 38 38;' xml:space='preserve'> <style type='text/css'> \t.st0{fill:none;stroke:#C2C4C6;stroke-width:2;} \t.st1{fill:#C7C8CA;} </style> <g> \t<g transform='translate(1 1)'> \t\t<path id='Oval-2' class='st0' d='M36,18c0-9.9-8.1-18-18-18\t\t'> <animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' type='rotate'> \t\t\t\t</animateTransform> \t\t</path> \t\t<circle class='st1' cx='36' cy='18' r='1'> \t\t \t\t\t<animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' type='rotate'> \t\t\t</animateTransform> \t\t</circle> \t</g> </g> </svg> ", "text/html", "utf-8", null);
        setupRecycler(this.recyclerView);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter set during view creation keeps listening through the fragment's lifecycle,
        // so a new one is built only for a view that has none.
        if (this.recyclerView.getAdapter() == null)
            setupRecycler(this.recyclerView);
    }

    /**
     * Sets the layout manager, animator and adapter afresh on every call, so calling it again
     * replaces the current adapter.
     */
    public final void setupRecycler(RecyclerView recyclerView) {
        // Two items per row, so a list of five models fills three rows and the last row holds one
        // item.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The "path" argument names the database node that the query lists.
        String path = getArguments().getString("path");
        // Throws a NullPointerException if the fragment has no arguments. newInstance always sets
        // them.
        Query query = FirebaseDatabase.getInstance().getReference(path);
        FirebaseRecyclerOptions<SvgMainModel> options = new FirebaseRecyclerOptions.Builder<SvgMainModel>()
                .setQuery(query, SvgMainModel.class).setLifecycleOwner(this).build();
        recyclerView.setAdapter(new ModelListAdapter(this, options));
    }

    /**
     * Builds a ModelProgressDialog whose arguments carry the id as "modelid" and the key as
     * "fkey". It then shows the dialog in the activity's fragment manager under the tag "dialog".
     */
    public void showModelDialog(Long l, String fkey) {
        Crashlytics.log("showDialog");
        // Unboxing throws if l is null. ModelClickListener passes a primitive with a missing id
        // mapped to 0, so it never sends null.
        final long j = l;
        final ModelProgressDialog modelProgressDialog = new ModelProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("modelid", j);
        bundle.putString("fkey", fkey);
        modelProgressDialog.setArguments(bundle);
        // getActivity() returns null once the fragment is detached, so this must run while the
        // fragment is attached, as it is during a click.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        modelProgressDialog.show(fragmentManager, "dialog");
    }
}
