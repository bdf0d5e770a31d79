/*
 * Wraps a RecyclerView adapter in a fade-in animation adapter and installs that wrapper on the
 * list in its place.
 */
package com.galleto.movilab.mlabdata.mlabutils;

import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class MlabBSAnimator {

    public static void setAdapterAnimator(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(adapter);
        // false replays the fade every time an item is bound, not only on first display; it runs
        // for 1000 ms with a slight overshoot at tension 0.5.
        alphaInAnimationAdapter.setFirstOnly(false);
        alphaInAnimationAdapter.setDuration(1000);
        alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        recyclerView.setAdapter(alphaInAnimationAdapter);
    }
}
