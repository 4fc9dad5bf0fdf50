/*
 * The two sides of the about screen's MVP pair: the presenter takes nickname edits and update
 * checks, and the view receives edited user info, an error message or update details.
 */
package com.dravozo.diary.functions.about.mvp;

import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;

public interface AboutContract {


    interface View {

        void editSuccess(UserInfoBean userInfoBean);

        void editError(String msg);

        void showUpdateInfo(AppUpdateBean appUpdateBean);

    }

    interface Presenter {

        void edit(String nickname);

        void update();
    }
}
