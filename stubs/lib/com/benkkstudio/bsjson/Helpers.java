// Stand-in for BSJson (not served): Helpers.toBase64.
package com.benkkstudio.bsjson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes request data for the URL.
 */
public class Helpers {

    /** Standard Base64 of the UTF-8 bytes, without line breaks. */
    public static String toBase64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
