/*
 * Calls a presenter takes from its host: creation, lifecycle attach and detach, and destruction.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import androidx.lifecycle.Lifecycle;

public interface MlabPresenter {
    void onPresenterCreated();
    void attachLifecycle(Lifecycle lifecycle);
    void detachLifecycle(Lifecycle lifecycle);
    void onPresenterDestroy();
}
