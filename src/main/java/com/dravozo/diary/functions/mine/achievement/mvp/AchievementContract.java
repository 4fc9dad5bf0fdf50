/*
 * Defines the two sides of the medal screen: a view that displays medals and a presenter that
 * loads them.
 */
package com.dravozo.diary.functions.mine.achievement.mvp;

import com.dravozo.diary.entity.MedalEntity;

import java.util.List;

public interface AchievementContract {
    interface View{
        void showMedals(List<MedalEntity> medalEntityList);
    }

    interface Presenter{
        void getMedal();
    }
}
