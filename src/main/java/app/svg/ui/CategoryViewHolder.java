/*
 * Holds one category row: it finds the name text and icon views in the row layout and carries the
 * handler that CategoryClickListener calls with the row's Categories entry. The nested interface
 * is the one callback a category tap produces.
 */
package app.svg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import com.galletor.animiteart.svg.model.Categories;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public CategoryClickHandler clickListener;
    public View itemView;

    public CategoryViewHolder(View view) {
        super(view);
        itemView= view;
        nameView= view.findViewById(R.id.theName);
        iconView= view.findViewById(R.id.icon);
    }

    public interface CategoryClickHandler{
        void selectCategory(Categories category);
    }
}
