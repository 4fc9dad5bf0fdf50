/*
 * Pairs the main screen's view callbacks with the presenter requests that trigger them. Each
 * presenter call fetches remote data and answers through view methods, for example queryOrder with
 * showOrderInfo or showOrderFail.
 */
package com.dravozo.diary.functions.main.mvp;

import com.dravozo.diary.bean.conf.AppNoticeBean;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;

public interface MainContract {

    interface View{

        void showLoginInfo(UserInfoBean userInfoBean);

        void showNotice(AppNoticeBean appNoticeBean);

        void showUpdateInfo(AppUpdateBean bean);

        /**
         * Receives the server's message text, not the Boolean payload.
         */
        void showOrderInfo(String context);

        void showUnreadQuestionsCount(Long count);

        void showOrderFail();
    }

    interface Presenter{

        void getUserInfo();

        void getNotice();

        void update();

        void queryOrder();

        void getUnreadQuestionsCount();
    }
}
