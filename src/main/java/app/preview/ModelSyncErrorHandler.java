package app.preview;

import android.content.Context;

import java.util.List;

public class ModelSyncErrorHandler implements c.o.a.e_2 {
    public ModelSyncErrorHandler(SignInClickListener signInClickListener) {
    }

    @Override
    public void a(Context context, Object obj, c.o.a.f_2 executor) {

        List<String> p = (List)obj;
        ((c.o.a.c.e_2) executor).b();


    }


}
