package com.galleto.movilab.mlabdata.mlabutils;

/**
 * Tells whether a native ad has loaded. Ads are not part of this build, so none ever loads.
 */
public class MlabNativeLoader {

    public static boolean isLoaded() {
        return false;
    }
}
