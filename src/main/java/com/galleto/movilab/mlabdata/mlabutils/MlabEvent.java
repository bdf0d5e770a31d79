/*
 * Event carrying an uploaded image's path, stored unchanged as image_url.
 */
package com.galleto.movilab.mlabdata.mlabutils;

public class MlabEvent {

    public static class ImageUploaded {
        public String image_url;

        public ImageUploaded(String image_path) {
            this.image_url = image_path;
        }
    }

}
