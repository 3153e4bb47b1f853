/*
 * Click listener that does nothing when its view is clicked.
 */
package app.sound.picker;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener{

    public NoOpClickListener(CursorViewBinder binder){

    }

    @Override
    public void onClick(View v){

    }

}
