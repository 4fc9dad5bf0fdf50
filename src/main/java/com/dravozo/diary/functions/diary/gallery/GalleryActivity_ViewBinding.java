/*
 * Assigns GalleryActivity's three view fields from a root view and clears them again on unbind.
 */
package com.dravozo.diary.functions.diary.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers all
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.gallery_list_rv, "field 'mRvList'", EmptyRecyclerView.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.gallery_no_content_tv, "field 'mTvNoContent'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding; after the first call the
    // activity's fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvNoContent = null;
    target.mIvClose = null;
  }
}
