// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served aar decodes
// through a native Android library that can't load under Robolectric, the host here, so this view
// shows its image as a plain ImageView does (a GIF's first frame; the mood art is still anyway).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
