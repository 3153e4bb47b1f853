/*
 * RecyclerView adapter that shows each sound as a row with a bold numbered title and a fixed music
 * icon. Each row gets a click listener bound to its position and item. SoundClickListener only
 * carries the picker's callback object; clicks reach the fragment because SoundItemClickListener
 * casts it to SoundPickListener.
 */
package app.sound.picker.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sound.studio.DrawableIds;
import app.sound.studio.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

public class SoundAdapter extends RecyclerView.Adapter {
    /**
     * Declares no methods; implementations are told apart by casting.
     */
    public interface SoundClickListener {
    }

    public List<SoundItem> items;
    public SoundClickListener listener;

    public SoundAdapter(Context context, List<SoundItem> items, SoundClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundViewHolder vh = (SoundViewHolder) holder;
        SoundItem item = items.get(position);
        // Titles come from the position, not the item: position 0 shows "Music 1" and position 20
        // shows "Music 21".
        vh.titleView.setText("Music " + (position + 1));
        vh.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        vh.iconView.setImageResource(DrawableIds.ic_music_desk);
        vh.iconView.setPadding(10, 10, 10, 10);
        String assetPath = item.title;
        // A new listener on each bind fixes the row's position and item at bind time, so a
        // recycled view gets fresh values when it is rebound.
        vh.itemView.setOnClickListener(new SoundItemClickListener(this, position, item));
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_sound, parent, false);
        return new SoundViewHolder(view);
    }

    public class SoundViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public View itemView;

        public SoundViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(ViewIds.txvsoundname);
            iconView = (ImageView) itemView.findViewById(ViewIds.iv_sound_image);
        }
    }


}
