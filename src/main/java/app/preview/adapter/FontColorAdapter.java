/*
 * Recycler adapter that shows each color entry as a card filled with that color. Each bind
 * attaches a new click listener holding this adapter and the entry, and that listener forwards the
 * chosen color through the adapter's listener. A row whose code matches selectedColor by the ==
 * check gets a red background.
 */
package app.preview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;

import java.util.List;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorAdapter.FontColorViewHolder> {

    /**
     * The list is kept by reference; its order gives the adapter positions and its size gives the
     * item count.
     */
    public List<Object_Color_Class> colors;
    /**
     * When non-null, this must be the editor's color bridge, because the click listener casts it
     * to that type.
     */
    public FontColorSelectListener listener;
    public String selectedColor;

    public FontColorAdapter(Context context, List<Object_Color_Class> colors, FontColorSelectListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FontColorViewHolder holder, int position) {

        Object_Color_Class color = colors.get(position);
        // colorCode is stored without a leading hash, e.g. "FF0000" becomes "#FF0000"; parseColor
        // throws IllegalArgumentException for a code it cannot parse.
        int parseColor = Color.parseColor("#" + color.colorCode);
        ((CardView) holder.view).setCardBackgroundColor(parseColor);


        // A new listener on each bind ties the click to the entry now shown in this recycled
        // holder.
        holder.view.setOnClickListener(new FontColorClickListener(this, color));

        if (selectedColor == color.colorCode) {
            holder.view.setBackgroundColor(Color.RED);
        }
    }

    @Override
    public FontColorAdapter.FontColorViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_color, parent, false);
        return new FontColorViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public long getItemId(int id) {
        // Ids come from each entry, and RecyclerView uses them only when stable ids are enabled.
        return colors.get(id).getId();
    }

    public class FontColorViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public FontColorViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Marker type with no methods; the click listener casts whatever is passed in to the concrete
     * color bridge.
     */
    public interface FontColorSelectListener {
    }
}
