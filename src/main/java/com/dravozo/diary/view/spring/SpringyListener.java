/*
 * Callback pair fired when a spring animation starts and stops.
 */
package com.dravozo.diary.view.spring;

public interface SpringyListener {

  void onSpringStart();

  void onSpringStop();
}
