/*
 * Shows an image element panel whose button starts a storage permission request through
 * PickImageClickListener. Once permission is granted, PickImageCallback opens the gallery with
 * REQUEST_PICK_IMAGE, and the picked Uri comes back in onActivityResult. There the element id is
 * read from the arguments and passed with the Uri to listener. The fragment must be created with
 * an arguments Bundle holding elementId, since both callbacks read it without a null check.
 */
package app.element.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import animated.story.maker.status.poster.R;

import app.bralefen.CropImageListener;
import app.bralefen.util.UriPathHelper;

public class ImagePickerFragment extends Fragment {
    /**
     * Request code matched in the result handler; the picker intent must be started with this same
     * value.
     */
    public static int REQUEST_PICK_IMAGE = 112;

    public interface ImagePickListener {
        void onImagePicked(String selId, Uri imageUri);
    }

    /**
     * Receives the element id and the picked Uri; when it is null, the result is dropped.
     */
    public ImagePickListener listener;

    public String elementId;

    public ImagePickerFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        elementId = getArguments().getString("elementId");

        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            selectedImage.getLastPathSegment();

            // Any exception from resolving the path or from the listener is caught, and that
            // result is dropped.
            try {
                String path = "file://" + UriPathHelper.getPath(getActivity(), selectedImage);

                if (listener == null) return;
                ((CropImageListener) listener).onImagePicked(elementId, selectedImage);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lay_element_image, container, false);

        // Read from the arguments under the key elementId before the button can trigger a pick.
        elementId = getArguments().getString("elementId");
        Button btnPickImage = (Button) root.findViewById(R.id.btnPickImage);

        btnPickImage.setOnClickListener(new PickImageClickListener(this));

        return root;
    }
}
