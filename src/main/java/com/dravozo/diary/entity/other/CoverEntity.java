package com.dravozo.diary.entity.other;

/**
 * 封面: one picture of the picture list that diary covers are picked from.
 */
public class CoverEntity {
    private String id;

    public String getId() {
        return id;
    }
}
