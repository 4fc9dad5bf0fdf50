/*
 * MVP contract for login: the presenter receives a UserInfoBean, and the view shows the resulting
 * user info or an error message.
 */
package com.dravozo.diary.functions.user.mvp;

import com.dravozo.diary.bean.user.UserInfoBean;

public interface UserContract {
    interface Presenter {
        void login(UserInfoBean userInfoBean);
    }
    interface View {
        void showUserInfo(UserInfoBean userInfoBean);
        void loginError(String message);
    }
}
