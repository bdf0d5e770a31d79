/*
 * Holds one sesion record as its id, TMDB reference, season number, episode count, poster path and
 * overview, plus an int sesion_view_type, all set by one constructor.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelSeason {

    public int sesion_id;
    public String sesion_tmdb;
    /**
     * Season number and episode count are strings, so any arithmetic or sorting by value needs the
     * caller to parse them first.
     */
    public String sesion_season_number;
    public String sesion_episode_count;
    public String sesion_poster_path;
    public String sesion_overview;
    public int sesion_view_type;

    public MlabModelSeason(int sesion_id, String sesion_tmdb, String sesion_season_number, String sesion_episode_count, String sesion_poster_path, String sesion_overview, int sesion_view_type) {
        this.sesion_id = sesion_id;
        this.sesion_tmdb = sesion_tmdb;
        this.sesion_season_number = sesion_season_number;
        this.sesion_episode_count = sesion_episode_count;
        this.sesion_poster_path = sesion_poster_path;
        this.sesion_overview = sesion_overview;
        this.sesion_view_type = sesion_view_type;
    }
}
