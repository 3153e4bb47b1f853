package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.MainActivity;

public class SignInClickListener implements View.OnClickListener {
    public final MainActivity activity;




    public SignInClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Starts the request chain for the main activity. One listener opens the gallery on success,
     * and the other continues the executor.
     */
    public void onClick(View v) {

        c.o.a.b_2.a(activity).a()
                .a(c.o.a.d_2.a)

                .a(    new LoginSuccessListener(SignInClickListener.this))
                .a(new ModelSyncErrorHandler(SignInClickListener.this))
                .start();
    }
}
