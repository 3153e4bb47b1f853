package app.element.editor;

import android.view.View;

import c.o.a.b_2;
import c.o.a.d_2;

public class PickImageClickListener implements View.OnClickListener {
    public final ImagePickerFragment fragment;

    public PickImageClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both callbacks hold this fragment; PickImageCallback is the one that opens the gallery
        // picker.
        b_2.a(fragment.g())
                .a()
                .a(d_2.a)
                .a(new PickImageCallback(fragment))
                .a(new ListResultCallback(fragment))
                .start();
    }
}
