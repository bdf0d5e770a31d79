/*
 * Holds one live TV entry as a name, a URL and an image string, assigned once by the constructor.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelLiveTv {

    public String livetv_name;
    public String livetv_url;
    public String livetv_image;

    public MlabModelLiveTv(String livetv_name, String livetv_url, String livetv_image) {
        this.livetv_name = livetv_name;
        this.livetv_url = livetv_url;
        this.livetv_image = livetv_image;
    }
}
