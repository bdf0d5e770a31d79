// Stand-in for BSJson (not served): the request listener.
package com.benkkstudio.bsjson.Interface;

/**
 * Receives the answer body or an error message, on the main thread.
 */
public interface BSJsonV2Listener {
    void onLoaded(String result);

    void onError(String error);
}
