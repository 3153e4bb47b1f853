/*
 * Looks up the text and value views once, when the holder is created, so binding a row can set
 * them without searching the item layout again.
 */
package app.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public TextView valueView;
    public ItemViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.item_text);
        valueView = itemView.findViewById(R.id.item_value);
    }
}
