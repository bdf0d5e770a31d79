// Stand-in for Fast Android Networking (not served): the request error.
package com.androidnetworking.error;

/**
 * A failed request; getMessage() says why.
 */
public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }
}
