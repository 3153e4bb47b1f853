/*
 * Runs once storage permission is granted and opens the system picker for external images; the
 * chosen image returns to the fragment's onActivityResult.
 */
package app.element.editor;

import android.content.Intent;
import android.provider.MediaStore;

import java.util.List;

import app.permission.runtime.Action;

public class PickImageCallback implements Action {
    public final ImagePickerFragment fragment;

    public PickImageCallback(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(Object data) {
        List<String> permissions = (List<String>) data;
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Starting the picker through the fragment sends the result to the fragment's own
        // onActivityResult.
        fragment.startActivityForResult(intent, ImagePickerFragment.REQUEST_PICK_IMAGE);
    }
}
