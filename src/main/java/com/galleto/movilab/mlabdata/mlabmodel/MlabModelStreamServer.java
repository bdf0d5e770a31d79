/*
 * Describes one video source by its numeric id, name, TMDB reference, type and URL, all stored as
 * given.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelStreamServer {

    public int video_id;
    public String video_name;
    public String video_tmdb;
    /**
     * Plain text, so any matching on the type is a string comparison made by callers.
     */
    public String video_type;
    public String video_url;

    public MlabModelStreamServer(int video_id, String video_name, String video_tmdb, String video_type, String video_url) {
        this.video_id = video_id;
        this.video_name = video_name;
        this.video_tmdb = video_tmdb;
        this.video_type = video_type;
        this.video_url = video_url;
    }
}
