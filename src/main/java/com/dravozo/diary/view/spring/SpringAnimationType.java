/*
 * Lists the view properties a spring animation can drive.
 */
package com.dravozo.diary.view.spring;

public enum SpringAnimationType {
  TRANSLATEX, TRANSLATEY, ROTATEX, ROTATEY, SCALEXY, SCALEX, SCALEY, ALPHA, ROTATION
}
