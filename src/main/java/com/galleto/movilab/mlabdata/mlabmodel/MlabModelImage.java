/*
 * Wraps a single image URL string in a public field.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelImage {

    public String image_url;

    public MlabModelImage(String image_url) {
        this.image_url = image_url;
    }
}
