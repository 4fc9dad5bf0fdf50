/*
 * Serializable holder for one medal: a type code, three int ids named for an image, a name and an
 * intro, plus whether and when the medal was obtained. The constructor sets only the type and the
 * three ids, so obtain starts false and obtainTime starts at 0 until their setters run.
 */
package com.dravozo.diary.entity;

import java.io.Serializable;

/**
 * 勋章实体类
 */

public class MedalEntity implements Serializable{

    private int medalType;
    private int imageId;
    private int nameId;
    private int introId;
    private long obtainTime;
    private boolean obtain;

    /**
     * The first argument is stored as medalType; the three ids follow in image, name, intro order.
     */
    public MedalEntity(int type, int imageId, int nameId, int introId){
        this.medalType = type;
        this.imageId = imageId;
        this.nameId = nameId;
        this.introId = introId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getIntroId() {
        return introId;
    }

    public void setIntroId(int introId) {
        this.introId = introId;
    }

    public int getMedalType() {
        return medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public long getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(long obtainTime) {
        this.obtainTime = obtainTime;
    }

    public boolean isObtain() {
        return obtain;
    }

    public void setObtain(boolean obtain) {
        this.obtain = obtain;
    }

}
