/*
 * Holds one diary as both a Room row and a serializable object: id is the primary key, the scalar
 * fields are plain columns, and the two lists go through Converters. The list getters and setters
 * never hand out or store null, so getImageFileList, getAudioFile and toString can walk fileList
 * without checks. The image and audio views pick files by FileEntity type, 0 for images and 1 for
 * audio, and toString prints every field, with each file as type:url.
 */
package com.dravozo.diary.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dravozo.diary.database.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日记 Entity: a row of the DiaryEntity table and the body of diary/addDiary and updateDiary.
 */
@Entity
@TypeConverters(Converters.class)
public class DiaryEntity implements Serializable {

    /**
     * Fixed so that Java serialization keeps accepting older streams after compatible changes to
     * the fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Room needs a non-null String primary key, so the field starts out filled and setId takes
     * only non-null values.
     */
    @PrimaryKey
    @NonNull
    public String id = "";

    private String userId;
    private int moodId;
    private String activityName;
    private String content;
    private String title;
    private String cover;
    private int status;
    private long createTime;
    private long updateTime;
    private long trashTime;
    private long deleteTime;
    private List<Integer> activitiesList = new ArrayList<>();
    private List<FileEntity> fileList = new ArrayList<>();

    public DiaryEntity() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getMoodId() {
        return moodId;
    }

    public void setMoodId(int moodId) {
        this.moodId = moodId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        // A missing title reads as an empty string, so callers never see null here.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getTrashTime() {
        return trashTime;
    }

    public void setTrashTime(long trashTime) {
        this.trashTime = trashTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    /**
     * Never null: a list that Gson or the database left null reads as a new empty one.
     */
    public List<Integer> getActivitiesList() {
        if (activitiesList == null) {
            activitiesList = new ArrayList<>();
        }
        return activitiesList;
    }

    public void setActivitiesList(List<Integer> activitiesList) {
        this.activitiesList = activitiesList == null ? new ArrayList<>() : activitiesList;
    }

    /**
     * Repairs a null list the same way getActivitiesList does.
     */
    public List<FileEntity> getFileList() {
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        return fileList;
    }

    public void setFileList(List<FileEntity> fileList) {
        this.fileList = fileList == null ? new ArrayList<>() : fileList;
    }

    /**
     * The images of fileList (type 0), in their order.
     */
    public List<FileEntity> getImageFileList() {
        // Each call builds a new list, so adding or removing here leaves fileList alone, though
        // the entries themselves are shared. Example: files of types 1, 0, 0 give the last two.
        List<FileEntity> images = new ArrayList<>();
        for (FileEntity file : getFileList()) {
            if (file.getType() == 0) {
                images.add(file);
            }
        }
        return images;
    }

    /**
     * The first audio file of fileList (type 1), or null.
     */
    public FileEntity getAudioFile() {
        // Returns on the first match, so any later audio files are ignored; with types 0, 1, 1
        // this is the second entry.
        for (FileEntity file : getFileList()) {
            if (file.getType() == 1) {
                return file;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Each file becomes type:url plus a space, and the trailing space is trimmed, so two files
        // print as [0:u1 1:u2].
        StringBuilder files = new StringBuilder();
        for (FileEntity file : getFileList()) {
            files.append(file.getType()).append(':').append(file.getUrl()).append(' ');
        }
        // Goes through getActivitiesList, so printing also replaces a null list with an empty one.
        return "DiaryEntity{id=" + id + ", userId=" + userId + ", moodId=" + moodId
                + ", activityName=" + activityName + ", content=" + content + ", title=" + title
                + ", cover=" + cover + ", status=" + status + ", createTime=" + createTime
                + ", updateTime=" + updateTime + ", trashTime=" + trashTime
                + ", deleteTime=" + deleteTime + ", activitiesList=" + getActivitiesList()
                + ", fileList=[" + files.toString().trim() + "]}";
    }
}
