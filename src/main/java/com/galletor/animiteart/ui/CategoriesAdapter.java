/*
 * Fills each category row from one record of a Firebase query and inflates rows from the category
 * item layout. Binding sets the row's name, looks up an icon drawable by the record's file name,
 * copies the row's database key into the record and attaches click handling. The activity passed
 * to the constructor is kept in a public field.
 */
package com.galletor.animiteart.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import animated.story.maker.status.poster.R;

import app.preview.CategoryClickListener;
import app.svg.ui.CategoryViewHolder;

import com.galletor.animiteart.svg.model.Categories;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class CategoriesAdapter extends FirebaseRecyclerAdapter<Categories, CategoryViewHolder>
{
    public MainActivity activity;
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position, Categories model) {
        holder.nameView.setText(model.theName);

        holder.itemView.setOnClickListener(new app.svg.ui.CategoryClickListener(holder, model));

        // A null or empty icon leaves the icon view showing whatever image it already had.
        if(!TextUtils.isEmpty(model.icon))
        {
            // Only the ".png" suffix is removed, so "star.png" is looked up as the drawable
            // "star".
            String imgName = model.icon.replace(".png", "");
            // getIdentifier returns 0 when no drawable has that name.
            int imageResourceId = holder.iconView.getContext().getResources().getIdentifier(imgName, "drawable", holder.iconView.getContext().getPackageName());
            holder.iconView.setImageResource(imageResourceId);
        }

        // getRef(position) is the database reference behind this row, so the model carries its own
        // node key for the click listener built next.
        model.fKey = getRef(position).getKey();

        holder.itemView.setOnClickListener(new CategoryClickListener(this, model));

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the RecyclerView add the view
        // itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_categories_item, parent, false));
    }

    @Override
    public void onDataChanged() {

    }

    /**
     * The options carry the query and lifecycle owner that decide when the base adapter listens
     * for changes.
     */
    public CategoriesAdapter(MainActivity activity, FirebaseRecyclerOptions<Categories> options) {
        super(options);
        this.activity = activity;
    }
}
