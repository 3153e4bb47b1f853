/*
 * Holds a TextStyleFragment as the object that FontColorAdapter reports color selections to; it
 * adds no callback code of its own.
 */
package app.element.editor;

import app.preview.adapter.FontColorAdapter;

public class ColorSelectBridge implements FontColorAdapter.FontColorSelectListener {
    public final TextStyleFragment fragment;

    public ColorSelectBridge(TextStyleFragment fragment) {
        this.fragment = fragment;
    }
}
