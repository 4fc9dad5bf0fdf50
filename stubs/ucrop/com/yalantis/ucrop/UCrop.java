// Stand-in for uCrop (com.yalantis.ucrop): the served 2.2.0 is built on the old support library
// and can't run beside AndroidX, so this starts a crop screen of its own (UCropActivity) for a
// result and reads the cropped file out of that result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Intent mIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        mIntent.putExtra(EXTRA_INPUT_URI, source);
        mIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        mIntent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        mIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        mIntent.putExtras(options.mExtras);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(mIntent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(mIntent.setClass(context, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** The crop screen's settings; only the result size changes the crop, the rest its look. */
    public static class Options {
        final android.os.Bundle mExtras = new android.os.Bundle();

        public void setToolbarCancelDrawable(int drawable) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setActiveWidgetColor(int color) {
        }

        public void setActiveControlsWidgetColor(int color) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setAllowedGestures(int scale, int rotate, int all) {
        }

        public void withMaxResultSize(int width, int height) {
            mExtras.putInt(EXTRA_MAX_SIZE_X, width);
            mExtras.putInt(EXTRA_MAX_SIZE_Y, height);
        }
    }
}
