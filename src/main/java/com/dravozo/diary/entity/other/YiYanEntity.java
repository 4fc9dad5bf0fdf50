package com.dravozo.diary.entity.other;

/**
 * 每日一言 (hitokoto): the sentence and who wrote it down.
 */
public class YiYanEntity {
    private String hitokoto;
    private String creator;

    public String getHitokoto() {
        return hitokoto;
    }

    public String getCreator() {
        return creator;
    }
}
