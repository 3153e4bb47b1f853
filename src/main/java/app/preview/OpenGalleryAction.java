/*
 * A permission-granted action that opens the video gallery screen from the activity held by the
 * SignInClickListener it was built with.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;

import com.galletor.animiteart.ui.ActVideoGallary;

import java.util.List;

import app.permission.runtime.Action;

public class OpenGalleryAction implements Action {

    public final SignInClickListener owner;

    /**
     * Keeps the listener so its activity is read when the grant arrives.
     */
    public OpenGalleryAction(SignInClickListener clickListener) {
        this.owner = clickListener;
    }

    @Override
    public void onAction(Object result) {

        List<String> p = (List)result;

            Activity activity = this.owner.activity;
            // Uses an explicit intent started from that activity.
            activity.startActivity(new Intent(activity, ActVideoGallary.class));


    }

}
