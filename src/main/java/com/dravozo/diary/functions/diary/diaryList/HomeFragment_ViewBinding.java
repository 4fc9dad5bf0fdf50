/*
 * Connects a HomeFragment to its inflated layout. The constructor assigns its five view fields and
 * attaches debounced click listeners that call onGiftClick and onAddClick. Every lookup is
 * required, so a layout lacking any of these ids fails during binding. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.dravozo.diary.functions.diary.diaryList;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView;
import com.dravozo.diary.view.recyclerview.EmptyView;
import com.skydoves.transformationlayout.TransformationLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0902f4;

  private View view7f090056;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTransformationLayoutAdd = Utils.findRequiredViewAsType(source, R.id.transformation_layout_add, "field 'mTransformationLayoutAdd'", TransformationLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    // This view is both a field and a click target, so it is looked up once. It is cast to
    // FrameLayout for mFlGiftInfo and kept in view7f0902f4 so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.fl_home_permanent_info, "field 'mFlGiftInfo' and method 'onGiftClick'");
    target.mFlGiftInfo = Utils.castView(view, R.id.fl_home_permanent_info, "field 'mFlGiftInfo'", FrameLayout.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAddClick'");
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above. HomeFragment's null
    // checks on mRefreshLayout and mRvList depend on the fields being set to null here.
    this.target = null;

    target.mTransformationLayoutAdd = null;
    target.mRefreshLayout = null;
    target.mRvList = null;
    target.mEmptyView = null;
    target.mFlGiftInfo = null;

    // Dropping the listeners releases the anonymous classes that capture the fragment.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
  }
}
