/*
 * Resolves theme, mood and activity entries by id from the lists in Constant. The theme id and the
 * choice of mood list come from values saved through PreferenceUtil.
 */
package com.dravozo.diary.util;

import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.entity.ThemeEntity;

import java.util.List;

public class ThemeUtil {


    /**
     * 获取主题色
     * @return 主题色实体
     */
    public static ThemeEntity getTheme() {
        // Uses id 16 when no theme is saved; an id not found in the list falls back to the first
        // entry.
        int id = PreferenceUtil.getInt("theme_primary_color", 16);
        for (ThemeEntity entity : Constant.sThemeEntities) {
            if (entity.getId() == id) {
                return entity;
            }
        }
        return Constant.sThemeEntities.get(0);
    }

    /**
     * 获取心情主题
     * @return 心情主题实体
     */
    public static MoodEntity getMood(int moodId) {
        List<MoodEntity> list =  null;
        int styleId = PreferenceUtil.getInt("custom_mood_style_id",0);
        // Style 1 selects the alternate mood list; any other value, including the default 0, uses
        // the standard list.
        if (styleId == 1) {
            list = Constant.sMoodEggEntities;
        } else {
            list = Constant.sMoodEntities;
        }
        for (MoodEntity entity : list) {
            if (entity.getId() == moodId) {
                return entity;
            }
        }
        // An unknown mood id returns the third-from-last entry, so a list of ten returns index 7.
        return list.get(list.size() - 3);
    }

    public static ActivityEntity getActivity(int activityId) {
        for (ActivityEntity entity : Constant.sActivityEntities) {
            if (entity.getId() == activityId) {
                return entity;
            }
        }
        // Unlike the other lookups, an unknown activity id gives null.
        return null;
    }
}
