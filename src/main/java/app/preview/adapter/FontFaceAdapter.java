/*
 * Recycler adapter listing font faces, each row showing the font's name and a preview image that
 * Picasso loads from an asset PNG named after the font. It tracks a single selected position and
 * highlights that row with the primary color. It also binds a click listener per row, which the
 * click handler uses to move the selection and refresh rows.
 */
package app.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FontFaceAdapter extends RecyclerView.Adapter<FontFaceAdapter.FontFaceViewHolder> {

    public List<Object_FontFace_Class> fontFaces;
    public FontFaceSelectListener listener;
    /**
     * -1 means nothing is selected; no bound position equals it, so every row starts without a
     * highlight.
     */
    public int selectedPosition = -1;

    public FontFaceAdapter(Context context, List<Object_FontFace_Class> fontFaces, FontFaceSelectListener listener) {
        this.fontFaces = fontFaces;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FontFaceViewHolder holder, int position) {
        Object_FontFace_Class fontFace = fontFaces.get(position);

        holder.nameText.setText( fontFace.name );


        holder.fontImage.setBackgroundColor(0);
        // The path is built from the font name, e.g. a font named Roboto loads
        // FontsImage/Roboto.png from the assets; the null argument means no load callback.
        Picasso.get().load("file:///android_asset/FontsImage/" + fontFace.name + ".png")
                .into( holder.fontImage, null);


        String fontName = fontFace.name;
        // The listener captures this bind's position, which the click handler later stores as the
        // selection.
        holder.view.setOnClickListener(new FontFaceClickListener(this, position, fontFace));

        // Both branches set the backgrounds, so a recycled holder that last showed the selected
        // row is cleared again.
        if (position == selectedPosition) {
            holder.fontImage.setBackgroundResource(R.color.colorPrimary);
            holder.itemView.setBackgroundResource(R.color.colorPrimary);
        } else {
            holder.fontImage.setBackgroundColor(0);
            holder.itemView.setBackgroundColor(0);
        }
    }

    @Override
    public FontFaceViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fontface, parent, false);
        return new FontFaceViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return fontFaces.size();
    }

    @Override
    public long getItemId(int id) {
        // Ids come from each font entry and take effect only when stable ids are enabled on the
        // adapter.
        return fontFaces.get(id).getId();
    }

    public class FontFaceViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView nameText;
        public ImageView fontImage;

        /**
         * Looks up the name text and preview image once per holder so binding can reuse them.
         */
        public FontFaceViewHolder(View view) {
            super(view);

            this.view = view;
            WebView fontFace = view.findViewById(R.id.webfont);

            nameText = view.findViewById(R.id.txvfontname);

            fontImage = view.findViewById(R.id.iv_fontface_image);
        }
    }

    /**
     * Marker type with no methods; the click handler casts the listener passed in to the concrete
     * font bridge.
     */
    public interface FontFaceSelectListener {
    }
}
