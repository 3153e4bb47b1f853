/*
 * On show, opens the dialog's Material bottom sheet fully and makes a downward drag hide it
 * instead of stopping at the collapsed height.
 */
package app.sound.picker;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetShowListener implements DialogInterface.OnShowListener{

    @Override
    public void onShow(DialogInterface dialog){
        final BottomSheetDialog d = (BottomSheetDialog) dialog;
        // The Material library's own frame around the sheet content; its behavior controls the
        // sheet's state.
        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);

    }

    public BottomSheetShowListener(SoundPickerDialogFragment fragment){
    }

}
