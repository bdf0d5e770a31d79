/*
 * Base presenter that registers itself as an observer on whatever lifecycle it is attached to and
 * keeps a lazily created Bundle for state, which onPresenterDestroy empties.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public abstract class MlabBasePresenter implements LifecycleObserver, MlabPresenter {

    private Bundle stateBundle;

    @Override
    public void attachLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void detachLifecycle(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onPresenterCreated() {

    }

    public Bundle getStateBundle(){
        // Created on first use, so callers never get null; the same bundle is returned afterwards,
        // even once cleared.
        if (stateBundle == null){
            stateBundle = new Bundle();
        }
        return  stateBundle;
    }

    @Override
    public void onPresenterDestroy() {

        if (stateBundle != null && !stateBundle.isEmpty())
            stateBundle.clear();
    }
}
