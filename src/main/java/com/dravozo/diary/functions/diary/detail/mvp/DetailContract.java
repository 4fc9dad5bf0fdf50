/*
 * Pairs the diary detail presenter with its view: the presenter loads or trashes a diary by id and
 * answers through the view's callbacks.
 */
package com.dravozo.diary.functions.diary.detail.mvp;

import com.dravozo.diary.entity.DiaryEntity;

public interface DetailContract {
    interface Presenter {
        void getDiaryDetail(String diaryId);

        void moveToTrash(String diaryId);
    }

    interface View {
        void showDiary(DiaryEntity diaryEntity);

        void moveToTrashSuccess();

        void moveToTrashError(String msg);
    }

}
