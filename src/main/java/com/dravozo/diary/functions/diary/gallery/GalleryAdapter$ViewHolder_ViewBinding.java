/*
 * Fills a GalleryAdapter.ViewHolder's image field from its item view and nulls it on unbind; the
 * lookup fails if the item layout lacks that id or holds another view type, and a repeated unbind
 * throws.
 */
package com.dravozo.diary.functions.diary.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ViewHolder target;

  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.gallery_image_iv, "field 'ivImage'", ScrollParallaxImageView.class);
  }

  @Override
  public void unbind() {
    GalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
