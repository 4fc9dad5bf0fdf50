package com.dravozo.diary.annotation;

/**
 * Medal types, as the server stores them (user/medal/{userId} answers MedalEntity.type).
 */
public enum AchievementType {
    WELCOME(1),
    COUNT_ONE(2),
    TIME_ONE_WEEK(3),
    NIGHT_CAT(4),
    COUNT_TEN(5),
    AWESOME(6),
    TIME_ONE_MONTH(7),
    COUNT_HUNDRED(8),
    TIME_ONE_YEAR(9),
    COUNT_THOUSAND(10);

    private final int type;

    AchievementType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
