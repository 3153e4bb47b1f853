/*
 * Dialog that shows a progress animation, waits two seconds, then loads one model from the
 * Firebase Realtime Database by its key. onCreateView inflates the view and keeps txvDialogWait,
 * onStart sizes the window, and onViewCreated starts LoadDelayTask. The task's onPostExecute calls
 * startDownload on the main thread. startDownload gives a SvgModelSyncer a ModelLoadCallback,
 * which opens the preview or shows the error and then dismisses this dialog. The key comes from
 * the "fkey" argument that ModelListFragment sets.
 */
package app.preview;

import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import animated.story.maker.status.poster.R;

import app.svg.save.SvgModelSyncer;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.database.FirebaseDatabase;

public class ModelProgressDialog extends DialogFragment {
    public TextView txvDialogWait;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The wait runs off the main thread, so the dialog can draw and animate while it waits.
        new LoadDelayTask().execute(new Void[0]);
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        // The width is 90% of the display width, for example 972 px on a 1080 px display. -2 is
        // WRAP_CONTENT for the height.
        window.setLayout((int) (((double) point.x) * 0.9d), -2);
        // 17 is Gravity.CENTER, which places the dialog in the middle of the screen.
        window.setGravity(17);
        // The window size is set before super.onStart() shows the dialog.
        super.onStart();
    }

    public void startDownload(String fkey) {
        ModelLoadCallback callback = new ModelLoadCallback(this);
        try {
            Crashlytics.log("SyncSvgModel_Item_Animation 1");
            // Reads the node SvgModel001/<fkey> once. String.valueOf turns a null key into the
            // child name "null".
            FirebaseDatabase.getInstance().getReference("SvgModel001").child(String.valueOf(fkey)).addListenerForSingleValueEvent(
                    new SvgModelSyncer(fkey, callback));
        } catch (Exception e) {
            // If building the query throws, the exception is only logged. No callback then runs,
            // so nothing dismisses the dialog.
            Log.e("aa", e.getMessage());
            Crashlytics.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.frg_waiting, viewGroup, false);
        this.txvDialogWait = (TextView) inflate.findViewById(R.id.txvDialogWait);
        WebView webProgress = (WebView) inflate.findViewById(R.id.webProgress);
        webProgress.loadDataWithBaseURL(null, "<?xml version='1.0' encoding='utf-8'?> <!-- Generator: Adobe Illustrator 22.0.0, SVG Export Plug-In . SVG Version: 6.00 Build 0)  --> <svg version='1.1' id='Layer_1' xmlns='http://www.w3.org/2000/svg' xmlns:xlink='http://www.w3.org/1999/xlink' x='0px' y='0px' \t viewBox='0 0 38 38' style='enable-background:new 0 0 38 38;' xml:space='preserve'> <style type='text/css'> \t.st0{fill:none;stroke:#C2C4C6;stroke-width:2;} \t.st1{fill:#C7C8CA;} </style> <g> \t<g transform='translate(1 1)'> \t\t<path id='Oval-2' class='st0' d='M36,18c0-9.9-8.1-18-18-18\t\t'> <animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' type='rotate'> \t\t\t\t</animateTransform> \t\t</path> \t\t<circle class='st1' cx='36' cy='18' r='1'> \t\t \t\t\t<animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' type='rotate'> \t\t\t</animateTransform> \t\t</circle> \t</g> </g> </svg> ", "text/html", "utf-8", null);
        // A transparent background lets the dialog's own background show behind the animation.
        webProgress.setBackgroundColor(Color.TRANSPARENT);
        return inflate;
    }


    // Waits two seconds in the background, then starts loading the model
    class LoadDelayTask extends AsyncTask<Void, Void, Void> {
        LoadDelayTask() {
        }

        public Void doInBackground(Void[] voidArr) {
            try {
                // An interrupt ends the wait early, and the download still starts.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            ModelProgressDialog dialog = ModelProgressDialog.this;
            // Expects the arguments to hold "fkey", as ModelListFragment.showModelDialog provides.
            dialog.startDownload(dialog.getArguments().getString("fkey"));
        }
    }


}
