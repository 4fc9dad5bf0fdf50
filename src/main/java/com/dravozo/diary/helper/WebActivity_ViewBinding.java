/*
 * Binds WebActivity's mToolbar and mContainerFl by view id from a root view, failing if either is
 * missing or has the wrong type, and nulls both on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.dravozo.diary.helper;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.dravozo.diary.view.CustomToolbar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // unbind works only once; because target has been cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainerFl = null;
  }
}
