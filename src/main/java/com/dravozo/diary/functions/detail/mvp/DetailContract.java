/*
 * Pairs a view's trash success and error callbacks with a presenter request that trashes an entry
 * by id.
 */
package com.dravozo.diary.functions.detail.mvp;

public interface DetailContract {
  interface View {
    void moveToTrashSuccess();

    void moveToTrashError(String message);
  }

  interface Presenter {
    void moveToTrash(String id);
  }
}
