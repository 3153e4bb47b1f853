package app.bralefen;

import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;

public class PermissionClickListener implements View.OnClickListener {
    public final TestWebViewActivity activity;

    public PermissionClickListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Disabled before the request starts so repeat taps have no effect meanwhile;
        // EnableButtonRunnable sets it back to enabled.
        activity.exportButton.setEnabled(false);
        c.o.a.b_2.a(this.activity)
                .a()
                .a(c.o.a.d_2.a)
                .a(new ResetListener(this))
                .a(new ReadListener(this))
                .start();
    }
}
