/*
 * Holds a TextStyleFragment as the object that FontFaceAdapter reports font selections to; it adds
 * no callback code of its own.
 */
package app.element.editor;

import app.preview.adapter.FontFaceAdapter;

public class FontSelectBridge implements FontFaceAdapter.FontFaceSelectListener {
    public final TextStyleFragment fragment;

    public FontSelectBridge(TextStyleFragment fragment) {

        this.fragment = fragment;
    }
}
