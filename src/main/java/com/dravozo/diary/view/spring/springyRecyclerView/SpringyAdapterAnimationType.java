/*
 * Lists the entry animations a springy list adapter applies.
 */
package com.dravozo.diary.view.spring.springyRecyclerView;

public enum  SpringyAdapterAnimationType {
    SLIDE_FROM_BOTTOM,SLIDE_FROM_RIGHT,SLIDE_FROM_LEFT,SCALE
}
