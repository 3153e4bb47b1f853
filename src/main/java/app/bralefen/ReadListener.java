package app.bralefen;

import android.content.Context;

import java.util.List;

public class ReadListener implements c.o.a.e_2 {
    public ReadListener(PermissionClickListener permissionClickListener) {
    }

    /**
     * obj must be a List and executor a c.o.a.c.e_2, or the casts throw ClassCastException.
     */
    @Override
    public void a(Context context, Object obj, c.o.a.f_2 executor) {
        List list = (List) obj;
        ((c.o.a.c.e_2) executor).b();
    }
}
