/*
 * Handles a picked image by opening the cropper on it, with guidelines shown and the crop box
 * fixed to the activity's width-to-height ratio. The selected element id is stored in the
 * activity's cropElementId before the cropper starts.
 */
package app.bralefen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.galletor.animiteart.TestWebViewActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.element.editor.ImagePickerFragment;

public class CropImageListener implements ImagePickerFragment.ImagePickListener {
    public final TestWebViewActivity activity;

    public CropImageListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(String selId, Uri imageUri) {
        activity.cropElementId = selId;
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.aspectRatioX = activity.width;
        options.aspectRatioY = activity.height;
        options.fixAspectRatio = true;
        // validate() throws IllegalArgumentException if width or height is zero or negative;
        // otherwise a 1080 by 1920 activity gives a locked 1080:1920 box, which is 9:16.
        options.validate();
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The cropper's result comes back to the activity's onActivityResult with request code
        // 203.
        activity.startActivityForResult(intent, 203);
        Log.e("Imgaa", activity.height + "dd" + activity.width);
    }
}
