/* Stand-in for Android-Image-Cropper's CropImageActivity (not served): shows the source image
   with OK and Cancel. OK cuts the largest centred area of the options' aspect ratio (the whole
   image when the ratio is not fixed), saves it as a JPEG file in the cache folder and returns
   RESULT_OK with a CropImage.ActivityResult for that file; Cancel or back returns no result. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private CropImageOptions options;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> crop());
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ok);
        layout.addView(cancel);
        layout.addView(image);
        setContentView(layout);
    }

    /** Crops, saves and returns the result; an unreadable source or file ends with no result. */
    public void crop() {
        // An unreadable source or a failed save finishes with no result set, unlike the library,
        // which returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error in the
        // ActivityResult.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The area is chosen with no user input, unlike the library's screen, where the user
            // moves a crop window; guidelines are ignored here.
            if (options.fixAspectRatio) {
                // Full width if the ratio's height then fits, else full height.
                width = Math.min(width, (int) ((long) height * options.aspectRatioX / options.aspectRatioY));
                height = Math.min(height, (int) ((long) width * options.aspectRatioY / options.aspectRatioX));
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, Math.max(width, 1), Math.max(height, 1));
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                Intent result = new Intent();
                result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file)));
                setResult(RESULT_OK, result);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
