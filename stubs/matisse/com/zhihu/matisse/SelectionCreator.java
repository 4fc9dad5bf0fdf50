// Stand-in for Matisse (com.zhihu.matisse, not served): the picker's settings, then its start.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {

    /** The settings of the picker that was started last; the picker screen reads them. */
    public static Set<MimeType> sMimeTypes;
    public static int sMaxSelectable = 1;
    public static ImageEngine sImageEngine;
    public static int sTheme;

    private final Matisse mMatisse;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        sMimeTypes = mimeTypes;
        sMaxSelectable = 1;
    }

    /**
     * Ignored in this stub, as are countable, restrictOrientation, thumbnailScale and showPreview;
     * Matisse applies each of these settings to its picker.
     */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        sMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        sImageEngine = imageEngine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        sTheme = themeId;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(mMatisse.mActivity, MatisseActivity.class);
        if (mMatisse.mFragment != null) {
            mMatisse.mFragment.startActivityForResult(intent, requestCode);
        } else {
            mMatisse.mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** Whether a file of this name is offered. */
    public static boolean offers(String name) {
        return MimeType.matches(sMimeTypes, name);
    }
}
