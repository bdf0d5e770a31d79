package com.galleto.movilab.mlabdata.mlabbase;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Like MlabBasePresenter, but also holds the view it drives while one is attached.
 */
public abstract class MlabBasePresenterMVP<V extends MlabMvpView> implements LifecycleObserver, MlabPresenterMVP<V> {

    private V mvpView;

    @Override
    public void attachLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void detachLifecycle(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
    }

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    /**
     * Null while no view is attached.
     */
    public V getMvpView() {
        return mvpView;
    }

    @Override
    public void onPresenterCreated() {

    }

    @Override
    public void onPresenterDestroy() {

    }
}
