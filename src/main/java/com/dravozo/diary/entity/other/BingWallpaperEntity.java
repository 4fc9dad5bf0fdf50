/*
 * Maps a response holding a list of images, each with a URL.
 */
package com.dravozo.diary.entity.other;

import java.util.List;

/**
 * 必应每日图实体类
 */

public class BingWallpaperEntity {

    public class Image {
        public String url;
    }

    public List<Image> images;
}
