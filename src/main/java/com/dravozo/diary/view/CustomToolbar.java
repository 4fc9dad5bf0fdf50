package com.dravozo.diary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.dravozo.diary.R;

/**
 * The app's toolbar: a title (title_text) on a background colour (background_color), with a back
 * arrow that closes the screen.
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
        if (a.hasValue(R.styleable.CustomToolbar_background_color)) {
            setBackgroundColor(a.getColor(R.styleable.CustomToolbar_background_color, 0));
        }
        setTitle(a.getString(R.styleable.CustomToolbar_title_text));
        a.recycle();
        setNavigationIcon(R.drawable.ic_back);
        setNavigationOnClickListener(v -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).onBackPressed();
            }
        });
    }
}
