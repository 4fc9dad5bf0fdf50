/*
 * Sets the activity's panorama view and return button from its layout by id, and clears them on
 * unbind. The one-argument constructor searches the window's whole view tree.
 */
package com.dravozo.diary.functions.today;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.gjiazhe.panoramaimageview.PanoramaImageView;

public class WallpaperViewActivity_ViewBinding implements Unbinder {
  private WallpaperViewActivity target;

  public WallpaperViewActivity_ViewBinding(WallpaperViewActivity target) {
    // Uses the window's decor view as the root, so the search covers every view the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperViewActivity_ViewBinding(WallpaperViewActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.wallpaper_detail_iv, "field 'mImageView'", PanoramaImageView.class);
    target.mBtReturn = Utils.findRequiredViewAsType(source, R.id.bt_return, "field 'mBtReturn'", Button.class);
  }

  @Override
  public void unbind() {
    WallpaperViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw.
    this.target = null;

    target.mImageView = null;
    target.mBtReturn = null;
  }
}
