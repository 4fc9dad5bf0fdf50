/*
 * Connects AddAudioDialog to its inflated layout. The constructor looks up the wave view and the
 * three image buttons and stores them in the dialog's fields. It routes clicks on those buttons to
 * onAudioClick, onSaveClick and onDeleteClick through debouncing listeners. unbind reverses this
 * once, clearing the dialog's fields and the click listeners.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

import jaygoo.widget.wlv.WaveLineView;

public class AddAudioDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind throws.
   */
  private AddAudioDialog target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the dialog's fields
   * are cleared.
   */
  private View ivAudioView;

  private View ivSaveView;

  private View mIvDeleteView;

  public AddAudioDialog_ViewBinding(AddAudioDialog target, View source) {
    this.target = target;

    target.waveLineView = Utils.findRequiredViewAsType(source, R.id.waveLineView, "field 'waveLineView'", WaveLineView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, so each of these views must
    // exist.
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onAudioClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not start and pause in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onSaveClick'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onDeleteClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    mIvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddAudioDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveLineView = null;
    target.ivAudio = null;
    target.ivSave = null;
    target.mIvDelete = null;

    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    mIvDeleteView.setOnClickListener(null);
    mIvDeleteView = null;
  }
}
