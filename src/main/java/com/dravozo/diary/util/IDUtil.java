/*
 * Builds string identifiers for diaries, images, audio and tree-hole entries. Each is a fixed
 * prefix, an underscore, a random UUID and then the current epoch milliseconds appended with no
 * separator. A last helper strips the final extension from a file address.
 */
package com.dravozo.diary.util;

import java.util.UUID;

/**
 * @Description：ID生成工具类
 */

public class IDUtil {
    private static final String DIARY_ID_PREFIX = "diary";
    private static final String IMAGE_ID_PREFIX = "image";
    private static final String AUDIO_ID_PREFIX = "audio";
    private static final String TREE_HOLE_ID_PREFIX = "tree_hole";


    /**
     * description ：生成日记ID
     */
    public static String generateDiaryId() {
        UUID uuid = UUID.randomUUID();
        return IDUtil.DIARY_ID_PREFIX+ "_" + uuid.toString() + System.currentTimeMillis();
    }

    /**
     * description ：生成图片ID
     */
    public static String generateImageId() {
        UUID uuid = UUID.randomUUID();
        return IDUtil.IMAGE_ID_PREFIX + "_" + uuid.toString() + System.currentTimeMillis();
    }

    /**
     * description ：生成声音ID
     */
    public static String generateAudioId() {
        UUID uuid = UUID.randomUUID();
        return IDUtil.AUDIO_ID_PREFIX +"_"+ uuid.toString() + System.currentTimeMillis();
    }

    /**
     * description ：生成树洞ID
     */
    public static String generateTreeHoleId() {
        UUID uuid = UUID.randomUUID();
        return TREE_HOLE_ID_PREFIX+"_" + uuid.toString() + System.currentTimeMillis();
    }

    /**
     * description ：得到真正的url地址
     */
    public static String getFileTrueUrl(String uriString) {

        // Cuts at the last dot, so "a/b.jpg" gives "a/b". A string with no dot makes lastIndexOf
        // return -1, and substring then throws.
        return uriString.substring(0, uriString.lastIndexOf("."));
    }

}
