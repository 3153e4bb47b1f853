package app.element.editor;

import android.content.Context;

import java.util.List;

public class ListResultCallback implements c.o.a.e_2 {

    public ListResultCallback(ImagePickerFragment fragment) {
    }

    /**
     * Uses neither the list nor the fragment; it only calls b() on the executor.
     */
    @Override
    public void a(Context context, Object data, c.o.a.f_2 executor) {
        List<String> permissions = (List<String>) data;
        ((c.o.a.c.e_2) executor).b();
    }
}
