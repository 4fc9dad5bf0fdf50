/*
 * Holds a key, hash, bucket name and file size. The string getters return "" instead of null, and
 * fsize stays 0 when it is never set.
 */
package com.dravozo.diary.entity.qiniu;

public class QiNiuEntity {

    private String key;
    private String hash;
    private String bucket;
    private long fsize;

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHash() {
        return hash == null ? "" : hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getBucket() {
        return bucket == null ? "" : bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public long getFsize() {
        return fsize;
    }

    public void setFsize(long fsize) {
        this.fsize = fsize;
    }

}
