/*
 * RecyclerView adapter that lists the items of one SVG model and shows each item's name and
 * element id. Each bound row gets two click listeners built from this adapter and the row's item.
 * The first edit icon calls the listener's onItemClick and the second calls onItemLongClick. Both
 * listeners read the adapter's listener field at click time, so replacing it also affects rows
 * that are already bound.
 */
package app.svg.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import com.galletor.animiteart.svg.model.SvgModelItem;

import java.util.List;

public class SvgItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public SvgItemAdapterListener listener;
    public List<SvgModelItem> items;

    public SvgItemAdapter(Context context, List<SvgModelItem> list, SvgItemAdapterListener svgItemListener) {
        items = list;
        listener= svgItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.lay_item_editable, parent, false);
        return new SvgItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SvgItemViewHolder instances.
        SvgItemViewHolder svgHolder= (SvgItemViewHolder) holder;
        final SvgModelItem item = items.get(position);
        svgHolder.nameView.setText(item.getTheName());
        svgHolder.valueView.setText(item.getElementID());
        // New listeners are made on every bind, so a recycled row's icons act on the item now at
        // its position.
        svgHolder.firstEditView.setOnClickListener(new SvgItemEditClickListener(this,item));
        svgHolder.secondEditView.setOnClickListener(new SvgItemDeleteClickListener(this,item));
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so after the list changes the adapter has to be
        // notified.
        return items.size();
    }

    public class SvgItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView valueView;
        public ImageView firstEditView;
        public ImageView secondEditView;

        public SvgItemViewHolder(View view) {
            super(view);
            nameView= view.findViewById(R.id.txvItemName);
            valueView= view.findViewById(R.id.txvItemvalue);
            firstEditView= view.findViewById(R.id.imgEditValue1);
            secondEditView= view.findViewById(R.id.imgEditValue2);
        }
    }

    /**
     * Click listeners cast it to SvgItemListener, so the listener passed in must be that type.
     */
    public interface SvgItemAdapterListener {
        void onItemClick(SvgModelItem svgModelItem);

        void onItemLongClick(SvgModelItem svgModelItem);
    }
}
