/*
 * Player view that turns a press anywhere on it into a call to MlabPlayerPresenter.showPlayback,
 * instead of using PlayerView's own touch handling.
 */
package com.galleto.movilab.mlabdata.mlabwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.galleto.movilab.mlabui.mlabplayer.MlabPlayerPresenter;

public final class MlabCustomPlayerView  extends PlayerView {
  public MlabCustomPlayerView(Context context) {
    this(context, null);
  }

  public MlabCustomPlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MlabCustomPlayerView(
          Context context,
          AttributeSet attrs,
          int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        MlabPlayerPresenter.showPlayback();
        break;
    }
    // Returning true for every action keeps the rest of each gesture coming here, and
    // super.onTouchEvent is never called.
    return true;
  }
}
