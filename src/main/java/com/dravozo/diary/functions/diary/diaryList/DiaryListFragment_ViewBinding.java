/*
 * Connects DiaryListFragment's view fields and click handlers to the views under a given root, and
 * undoes that on unbind.
 */
package com.dravozo.diary.functions.diary.diaryList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView;
import com.skydoves.transformationlayout.TransformationLayout;

public class DiaryListFragment_ViewBinding implements Unbinder {
  private DiaryListFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View view7f0a0155;

  private View view7f0a00e5;

  public DiaryListFragment_ViewBinding(final DiaryListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the root lacks the id or the view has another type, so the layout must
    // contain all four views and both click targets.
    target.mTransformationLayoutAdd = Utils.findRequiredViewAsType(source, R.id.transformation_layout_add, "field 'mTransformationLayoutAdd'", TransformationLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", EmptyRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.diary_list_empty_tv, "field 'tvEmpty'", TextView.class);
    target.tvGreetings = Utils.findRequiredViewAsType(source, R.id.diary_list_greetings_tv, "field 'tvGreetings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAddClick'");
    view7f0a0155 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.diary_list_fab, "method 'onStatisticsClick'");
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatisticsClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryListFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is why the fragment's delayed scroll rechecks mRvList before
    // using it.
    target.mTransformationLayoutAdd = null;
    target.mRvList = null;
    target.tvEmpty = null;
    target.tvGreetings = null;

    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
  }
}
