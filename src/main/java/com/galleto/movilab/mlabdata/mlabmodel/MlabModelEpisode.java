/*
 * Holds one episode's id, TMDB reference, episode_sesion value, title, still-image path, stream
 * string and vote figures, plus an int episode_view_type, all stored exactly as given to the
 * single constructor.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelEpisode {

    public int episode_id;
    public String episode_tmdb;
    public String episode_sesion;
    public String episode_title;
    public String episode_still_path;
    public String episode_stream;
    /**
     * Vote average and count are kept as strings, so any numeric use has to parse them in the
     * caller and handle text that is not a number.
     */
    public String episode_vote_average;
    public String episode_vote_count;
    public int episode_view_type;

    public MlabModelEpisode(int episode_id, String episode_tmdb, String episode_sesion, String episode_title, String episode_still_path, String episode_stream, String episode_vote_average, String episode_vote_count, int episode_view_type) {
        this.episode_id = episode_id;
        this.episode_tmdb = episode_tmdb;
        this.episode_sesion = episode_sesion;
        this.episode_title = episode_title;
        this.episode_still_path = episode_still_path;
        this.episode_stream = episode_stream;
        this.episode_vote_average = episode_vote_average;
        this.episode_vote_count = episode_vote_count;
        this.episode_view_type = episode_view_type;
    }
}
