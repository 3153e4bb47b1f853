package app.element.editor;

import android.view.View;

public class ColorClickListener implements View.OnClickListener{
    public final TextStyleFragment fragment;

    public ColorClickListener(TextStyleFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        // Only re-reads elementId from the arguments; this click does not apply any color.
        fragment.elementId = fragment.getArguments().getString("elementId");
    }
}
