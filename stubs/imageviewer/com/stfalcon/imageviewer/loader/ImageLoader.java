// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served): how the viewer draws
// one picture.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
