package com.dravozo.diary.bean.conf;

import java.io.Serializable;

/**
 * 应用更新信息: verCode is compared with the app's own version code.
 */
public class AppUpdateBean implements Serializable {
    private int verCode;
    private String verName;
    private String info;

    public int getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public String getInfo() {
        return info;
    }
}
