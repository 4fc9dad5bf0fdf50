package com.dravozo.diary.functions.diary.add.mvp;

import android.content.Context;

import com.dravozo.diary.entity.DiaryEntity;

/**
 * View and presenter pair for adding a diary. showToken passes the upload token back to the view.
 */
public interface AddContract {

    interface View {
        Context getAddContext();

        void saveSuccess();

        void showToken(String token);

        void generateCoverSuccess();
    }

    interface Presenter {
        void save(DiaryEntity entity);

        void uploadImage(DiaryEntity entity,String token);

        void getToken();

        void generateCover(DiaryEntity entity);
    }

}
