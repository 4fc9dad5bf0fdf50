/*
 * Pairs the about screen with its presenter: nickname edits and update checks go one way, and
 * their results come back through the view callbacks.
 */
package com.dravozo.diary.functions.mine.about.mvp;

import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;

public interface AboutContract {

    interface View {

        void editSuccess(UserInfoBean user);

        void editError(String message);

        void showUpdateInfo(AppUpdateBean appUpdateInfo);
    }

    interface Presenter {

        void edit(String nickname);

        void update();
    }
}
