package com.galleto.movilab.mlabdata.mlabbase;

import androidx.lifecycle.ViewModel;

/**
 * Keeps a presenter across activity or fragment recreation. When the owner is gone for good,
 * the presenter is told through onPresenterDestroy.
 */
public class MlabBaseViewModel<P extends MlabBasePresenter> extends ViewModel {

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
