// Stand-in for the PictureSelector library: the gallery settings chain ending in forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * The system picker replaces the library's own gallery screen, so the settings that only shape
 * that screen (preview, grid, crop look, sounds) just return the chain.
 */
public class PictureSelectionModel {

    private Activity activity;
    final Context context;
    int maxSelectNum = 9;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean compress;
    boolean isGif = true;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean value) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean value) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean value) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean value) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean value) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean value) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean value) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean value) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean value) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean value) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean value) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean value) {
        return this;
    }

    /** Opens the system image picker; the result comes back to the activity with this request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        PictureSelector.current = this;
        activity.startActivityForResult(intent, requestCode);
        // Only the settings are kept for the result; the activity is not held.
        activity = null;
    }
}
