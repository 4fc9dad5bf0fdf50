package com.dravozo.diary.functions.diary.edit.mvp;

import com.dravozo.diary.entity.DiaryEntity;

/**
 * Saving an edited diary: local files are uploaded first (with a token), then the diary.
 */
public interface EditContract {

    interface View {
        void showToken(String token);

        void updateSuccess();

        void updateError(String errorMsg);
    }

    interface Presenter {
        boolean coverNeedUpload(DiaryEntity entity);

        boolean imageNeedUpload(DiaryEntity entity);

        void getToken();

        void uploadImage(DiaryEntity entity, String token);

        void update(DiaryEntity entity);
    }
}
