// Stand-in for Matisse (com.zhihu.matisse, not served): the kinds of file the picker offers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp");

    private final String[] mExtensions;

    MimeType(String... extensions) {
        mExtensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }

    /** Whether a file of this name is of one of the types. */
    static boolean matches(Set<MimeType> types, String name) {
        String lower = name.toLowerCase();
        for (MimeType type : types) {
            for (String extension : type.mExtensions) {
                if (lower.endsWith("." + extension)) {
                    return true;
                }
            }
        }
        return false;
    }
}
