// Stand-in for Android-Image-Cropper CropImageView: only its crop-shape constants are used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE
    }
}
