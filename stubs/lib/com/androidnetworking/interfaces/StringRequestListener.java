// Stand-in for Fast Android Networking (not served): the string answer listener.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Receives the answer body or the error, on the main thread.
 */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
