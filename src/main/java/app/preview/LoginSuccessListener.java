package app.preview;

import android.app.Activity;
import android.content.Intent;

import com.galletor.animiteart.ui.ActVideoGallary;

import java.util.List;

public class LoginSuccessListener implements c.o.a.a_2 {

    public final SignInClickListener owner;

    public LoginSuccessListener(SignInClickListener mClass) {
        this.owner = mClass;
    }

    @Override
    public void a(Object result) {

        List<String> p = (List)result;

            Activity activity = this.owner.activity;
            activity.startActivity(new Intent(activity, ActVideoGallary.class));


    }

}
