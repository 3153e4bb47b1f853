/* Stand-in for Android-Image-Cropper's CropImageView (not served): only its Guidelines setting,
   which the app puts in CropImageOptions. */
package com.theartofdev.edmodo.cropper;

/**
 * A plain class here, unlike the library's view.
 */
public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
