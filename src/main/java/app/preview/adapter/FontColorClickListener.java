/*
 * Click handler for a color cell. When the adapter has a listener, it treats that listener as the
 * editor's color bridge, refreshes the bridge fragment's element id from its arguments, and
 * reports the color for that element to the fragment's style listener.
 */
package app.preview.adapter;

import android.view.View;

import app.bralefen.FontChangeListener;
import app.element.editor.ColorSelectBridge;
import app.element.editor.TextStyleFragment;

import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;

public class FontColorClickListener implements View.OnClickListener {

    public final Object_Color_Class colorItem;
    public final FontColorAdapter adapter;

    public FontColorClickListener(final FontColorAdapter adapter, final Object_Color_Class colorItem) {
        this.adapter = adapter;
        this.colorItem = colorItem;
    }

    @Override
    public void onClick(final View v) {
        FontColorAdapter.FontColorSelectListener listener = adapter.listener;
        if (listener != null) {
            // The listener is the editor's bridge; forward the color to the fragment's style listener
            ColorSelectBridge bridge = (ColorSelectBridge) listener;
            TextStyleFragment fragment = bridge.fragment;
            // The id is re-read on each click, so the color goes to the element named in the
            // fragment's current arguments; getArguments must not be null here.
            fragment.elementId = fragment.getArguments().getString("elementId");
            TextStyleFragment.TextStyleListener styleListener = bridge.fragment.listener;
            // The style listener must also implement FontChangeListener, or the cast below throws
            // ClassCastException.
            if (styleListener != null) {
                ((FontChangeListener) styleListener).onFontColorChanged(bridge.fragment.elementId, this.colorItem);
            }
        }
    }
}
