/*
 * Holds one trailer's key, name, site and type strings; nothing here combines them, so any use of
 * them together is left to callers.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelTrailer {

    public String trailer_key;
    public String trailer_name;
    public String trailer_site;
    public String trailer_type;

    public MlabModelTrailer(String trailer_key, String trailer_name, String trailer_site, String trailer_type) {
        this.trailer_key = trailer_key;
        this.trailer_name = trailer_name;
        this.trailer_site = trailer_site;
        this.trailer_type = trailer_type;
    }
}
