package com.dravozo.diary.functions.diary.diaryList;

import com.dravozo.diary.entity.DiaryEntity;

import java.util.List;

/**
 * @Description : 首页
 */
public interface HomeContract {

    interface View {

        /**
         * 分页获取数据
         * @param needRefresh
         * @param totalCount
         * @param data
         */
        void showData(boolean needRefresh, long totalCount, List<DiaryEntity> data);

        /**
         * 请求失败
         * @param code
         * @param errorMessage
         */
        void getDataError(String code, String errorMessage);
    }

    interface Presenter {

        /**
         * HomePresenter passes the first argument on as the page value. needRefresh is handed back
         * unchanged to View.showData.
         */
        void getData(long offset, boolean needRefresh);
    }
}
