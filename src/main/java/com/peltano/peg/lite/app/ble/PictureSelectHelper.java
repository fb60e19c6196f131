/*
 * Opens the PictureSelector image gallery from an Activity in one of two presets: multi-select
 * without cropping, or single-select with a circular crop. Both presets allow taking a photo with
 * the camera, compress the results and exclude GIFs. Both launch with
 * PictureConfig.CHOOSE_REQUEST, so the chosen images come back to the Activity's result callback
 * under that request code.
 */
package com.peltano.peg.lite.app.ble;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectHelper
{
    /**
     * Open multi-image picker.
     * 打开多图选择器
     * @param activity
     * @param maxSelectCount
     */
    public static void openMultiImagePicker(Activity activity, int maxSelectCount)
    {
        // minSelectNum(0) lets the user confirm with nothing picked, so the result handler must
        // accept an empty list; maxSelectCount caps how many images can be chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectCount)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Crop photos for single selection album (PhotoAlbum).
     * 裁剪单图照片
     * @param activity
     */
    public static void openSingleImageCrop(Activity activity)
    {
        // This uses the same request code as openMultiImagePicker, so the result handler cannot
        // tell the two flows apart by the code alone. The circular dimmed layer, with free-style
        // crop, frame and grid turned off, gives a fixed circular crop.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(130, 130)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
