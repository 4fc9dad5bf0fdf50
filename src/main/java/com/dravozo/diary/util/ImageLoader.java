/*
 * Wraps Glide calls that load a drawable resource, an address or a Bitmap into an ImageView, with
 * optional center-cropping, rounded corners or blur first. A separate helper appends a
 * width-scaling query to remote addresses. Every request is bound to the application object from
 * App rather than to the view's activity, so each load follows the application's lifecycle, not
 * that screen's.
 */
package com.dravozo.diary.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dravozo.diary.App;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {

    /**
     * Shared options that ask Glide to decode into full ARGB_8888 bitmaps; only the String
     * overload of loadImage reuses them.
     */
    private static com.bumptech.glide.request.RequestOptions sRequestOptions = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);

    /**
     * 得到Bitmap后不做操作
     * @param resourceId 图片资源ID
     * @param imageView 图片显示的View
     */
    public static void loadImage(int resourceId, ImageView imageView) {
        Glide.with(App.getApplication()).asBitmap().load(resourceId).into(imageView);
    }

    /**
     * A stored picture's address asking the file host (Qiniu's imageView2) for it scaled to the
     * given width; a file of the device stays as it is.
     */
    public static String resizeImageWidth(String url, String width) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        return url + "?imageView2/2/w/" + width;
    }

    public static void loadImage(String resourceId, ImageView imageView) {
        Glide.with(App.getApplication()).asBitmap().load(resourceId).apply(sRequestOptions).into(imageView);
    }

    public static void loadBlurImage(String url, ImageView imageView) {
        // Center-crop runs before the blur, so the blur covers the cropped frame. The blur uses
        // radius 25 and samples the image down by 5 first.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(new CenterCrop(), new BlurTransformation(25, 5));
        Glide.with(App.getApplication()).load(url).apply(options).into(imageView);
    }

    public static void loadRoundedCornersImage(String url, int roundingRadius, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(roundingRadius));
        // ARGB_8888 keeps an alpha channel for the pixels cut away by the rounded corners.
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(App.getApplication()).asBitmap().load(url).apply(options).into(imageView);
    }

    public static void loadRoundedCornersBlurImage(String url, int roundingRadius, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(roundingRadius), new BlurTransformation());
        Glide.with(App.getApplication()).load(url).apply(options).into(imageView);
    }

    public static void loadRoundedCornersImage(int resourceId, int roundingRadius, ImageView imageView) {
        // Applies the same crop-then-round chain as the String overload, starting from a drawable
        // resource.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(roundingRadius));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(App.getApplication()).asBitmap().load(resourceId).apply(options).into(imageView);
    }

    /**
     * Applies the same chain to a Bitmap already held in memory.
     */
    public static void loadRoundedCornersImage(Bitmap bitmap, int roundingRadius, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(roundingRadius));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(App.getApplication()).asBitmap().load(bitmap).apply(options).into(imageView);
    }

}
