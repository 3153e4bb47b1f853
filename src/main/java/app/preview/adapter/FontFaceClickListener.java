/*
 * Click handler for a font row. It forwards the chosen face through the editor's font bridge to
 * the fragment's style listener, then moves the adapter's selection to this row and refreshes the
 * old and new rows. All of this runs only when the adapter has a listener, so without one the
 * highlight never moves.
 */
package app.preview.adapter;

import android.view.View;

import app.bralefen.FontChangeListener;
import app.element.editor.FontSelectBridge;
import app.element.editor.TextStyleFragment;

import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;

public class FontFaceClickListener implements View.OnClickListener {

    /**
     * This is the adapter position captured at bind time; it is final and does not follow the item
     * if it moves.
     */
    public final int position;
    public final Object_FontFace_Class fontFace;
    public final FontFaceAdapter adapter;

    public FontFaceClickListener(final FontFaceAdapter adapter, final int position, final Object_FontFace_Class fontFace) {
        this.adapter = adapter;
        this.position = position;
        this.fontFace = fontFace;
    }

    @Override
    public void onClick(final View v) {
        FontFaceAdapter.FontFaceSelectListener listener = adapter.listener;
        if (listener != null) {
            // A position of -1 sends no font and leaves the selection unchanged.
            if (position == -1)
                return;
            // The listener is the editor's bridge; forward the font to the fragment's style listener
            FontSelectBridge bridge = (FontSelectBridge) listener;
            TextStyleFragment fragment = bridge.fragment;
            // The id is re-read on each click so the font targets the element named in the
            // fragment's current arguments.
            fragment.elementId = fragment.getArguments().getString("elementId");
            TextStyleFragment.TextStyleListener styleListener = bridge.fragment.listener;
            // The style listener must also implement FontChangeListener, or the cast throws
            // ClassCastException.
            if (styleListener != null) {
                ((FontChangeListener) styleListener).onFontFaceChanged(bridge.fragment.elementId, this.fontFace);
            }
            String name = fontFace.name;
            // The old row is notified first so it rebinds without its highlight, then the new one,
            // e.g. moving from row 2 to row 5 rebinds row 2, then row 5.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
    }
}
