/*
 * Mirrors host lifecycle callbacks, back and key presses, and configuration changes so video can
 * react, and reports a current state.
 */
package com.brilano.sdk.expressad.video.signal;

import android.content.res.Configuration;

/**
* 生命周期同步信号,用于对视频做各种操作
*/
public interface LifecycleListener {
  /**
   * States run from 0 to 4 in lifecycle order.
   */
  int STATE_CREATED = 0;
  
  int STATE_RESUMED = 1;
  
  int STATE_PAUSED = 2;
  
  int STATE_STOPPED = 3;
  
  int STATE_DESTROYED = 4;

  int getLifecycleState();

  void onPause();

  void onStop();

  void onDestroy();

  void onStart();

  void onResume();

  void onCreate();

  void onBackPressed();

  void onConfigurationChanged(Configuration newConfig);

  void onKeyDown(int keyCode);
}
