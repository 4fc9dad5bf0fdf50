/*
 * Holds one attachment record: a URL, the id of the diary it belongs to, an int type code and a
 * preview string, with Gson reading and writing the diary id under the key "diaryid". The
 * constructors choose an id generator from IDUtil by type. The URL, diary id and preview getters
 * turn null into an empty string, so callers need no null checks.
 */
package com.dravozo.diary.entity;

import com.dravozo.diary.util.IDUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 文件 Entity
 */
public class FileEntity implements Serializable {

    private static final long serialVersionUID = 16L;

    /**
     * Stays "" when the two-argument constructor gets a type other than 0 or 1, because neither
     * branch then assigns an id.
     */
    public String id = "";

    private String url;

    @SerializedName("diaryid")
    private String diaryId;

    private int type;

    private String preview;

    /**
     * Records type 0 with an image id, the same result as calling the two-argument constructor
     * with type 0.
     */
    public FileEntity(String url) {
        this.url = url;
        type = 0;
        id = IDUtil.generateImageId();
    }

    public FileEntity(String url, int type) {
        this.url = url;
        this.type = type;
        // Type 0 gets an image id and type 1 an audio id; for example, type 2 keeps the field's
        // initial "".
        if (type == 0) {
            id = IDUtil.generateImageId();
        } else if (type == 1) {
            id = IDUtil.generateAudioId();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDiaryId() {
        return diaryId == null ? "" : diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
