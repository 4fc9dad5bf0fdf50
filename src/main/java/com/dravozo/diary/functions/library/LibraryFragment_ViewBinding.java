/*
 * Connects a LibraryFragment's tab layout, view pager, add button and root layout fields to views
 * found under a given layout root, and nulls them again on unbind. The constructor looks each view
 * up by resource id and throws if one is missing or of the wrong class. After unbind the binding
 * holds no fragment, so a second unbind throws.
 */
package com.dravozo.diary.functions.library;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class LibraryFragment_ViewBinding implements Unbinder {
  private LibraryFragment target;

  public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.library_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.library_vp, "field 'viewPager'", ViewPager.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.library_add_fab, "field 'fabAdd'", FloatingActionButton.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.library_root_ll, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LibraryFragment target = this.target;
    // Reading and clearing this.target first is what lets a repeated unbind be caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.fabAdd = null;
    target.llRoot = null;
  }
}
