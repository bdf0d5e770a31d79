/*
 * The same calls as the plain presenter contract, plus attaching and detaching a view of type V.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import androidx.lifecycle.Lifecycle;

public interface MlabPresenterMVP<V extends MlabMvpView> {
    void onPresenterCreated();
    void attachLifecycle(Lifecycle lifecycle);
    void detachLifecycle(Lifecycle lifecycle);
    void attachView(V mvpView);
    void detachView();
    void onPresenterDestroy();
}
