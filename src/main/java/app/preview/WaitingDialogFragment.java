/*
 * Dialog that shows a waiting text and a progress animation, centred and 90% of the screen wide.
 * It loads nothing and has no dismiss logic of its own, so it closes only through the code that
 * showed it or through the user. Unlike ModelProgressDialog, it sizes its window in onResume,
 * after the dialog is already showing.
 */
package app.preview;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import animated.story.maker.status.poster.R;

public class WaitingDialogFragment extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        // Runs after super.onResume(), so the size is applied each time the dialog resumes. For
        // example, the dialog is 972 px wide on a 1080 px display, with a WRAP_CONTENT (-2)
        // height.
        window.setLayout((int) (((double) point.x) * 0.9d), -2);
        // 17 is Gravity.CENTER.
        window.setGravity(17);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate( R.layout.frg_waiting, viewGroup, false);
        TextView txvDialogWait = (TextView) inflate.findViewById(R.id.txvDialogWait);
        WebView webProgress = (WebView) inflate.findViewById(R.id.webProgress);
        // Loads the inline markup as an HTML page with no base URL.
        webProgress.loadDataWithBaseURL(null, "<?xml version='1.0' encoding='utf-8'?> <!-- Generator: Adobe Illustrator 22.0.0, SVG Export Plug-In . SVG Version: 6.00 Build 0)  --> <svg version='1.1' id='Layer_1' xmlns='http://www.w3.org/2000/svg' xmlns:xlink='http://www.w3.org/1999/xlink' x='0px' y='0px' \t viewBox='0 0 38 38' style='enable-background:new 0 0 38 38;' xml:space='preserve'> <style type='text/css'> \t.st0{fill:none;stroke:#C2C4C6;stroke-width:2;} \t.st1{fill:#C7C8CA;} </style> <g> \t<g transform='translate(1 1)'> \t\t<path id='Oval-2' class='st0' d='M36,18c0-9.9-8.1-18-18-18\t\t'> <animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' type='rotate'> \t\t\t\t</animateTransform> \t\t</path> \t\t<circle class='st1' cx='36' cy='18' r='1'> \t\t \t\t\t<animateTransform  accumulate='none' additive='replace' attributeName='transform' calcMode='linear' dur='0.9s' fill='remove' from='0 18 18' repeatCount='indefinite' restart='always' to='360 18 18' type='rotate'> \t\t\t</animateTransform> \t\t</circle> \t</g> </g> </svg> ", "text/html", "utf-8", null);
        // 0 is a fully transparent colour, the same value as Color.TRANSPARENT.
        webProgress.setBackgroundColor(0);
        return inflate;
    }
}
