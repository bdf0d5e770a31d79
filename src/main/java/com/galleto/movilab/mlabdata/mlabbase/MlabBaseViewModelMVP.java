/*
 * Holds one presenter for as long as this ViewModel lives, so it outlasts view recreation.
 * onCleared tells the presenter it is destroyed and then drops the reference.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import androidx.lifecycle.ViewModel;

/**
 * Like MlabBaseViewModel, for presenters that hold a view.
 */
public class MlabBaseViewModelMVP<V extends MlabMvpView, P extends MlabBasePresenterMVP<V>> extends ViewModel {

    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (presenter != null) {
            presenter.onPresenterDestroy();
            presenter = null;
        }
    }
}
