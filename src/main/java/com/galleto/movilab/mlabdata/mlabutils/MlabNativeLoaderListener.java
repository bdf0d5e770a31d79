/*
 * Callback with one no-argument method, onFinish, for implementers to run on completion.
 */
package com.galleto.movilab.mlabdata.mlabutils;

public interface MlabNativeLoaderListener {
    void onFinish();
}
