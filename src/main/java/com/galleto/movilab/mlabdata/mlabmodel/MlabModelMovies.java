/*
 * Carries one movie's data: its two int ids, stream, TMDB reference, genre and type, the TMDB
 * detail fields held as strings, and an int movies_view_type. MlabDatabaseHandler writes every
 * field except movies_view_type into its history table and rebuilds these objects from those rows.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelMovies {

    public int movies_id;
    public int movies_cid;
    public String movies_stream;
    public String movies_tmdb;
    public String movies_genre;
    public String movies_type;
    public String tmdb_backdrop_path;
    public String tmdb_budget;
    public String tmdb_homepage;
    public String tmdb_original_language;
    public String tmdb_original_title;
    public String tmdb_overview;
    public String tmdb_poster_path;
    public String tmdb_release_date;
    public String tmdb_revenue;
    public String tmdb_runtime;
    public String tmdb_vote_average;
    public String tmdb_vote_count;
    public String tmdb_production_countries;
    public String tmdb_spoken_languages;
    /**
     * Not stored in the history table; objects rebuilt by MlabDatabaseHandler.getAllHistory always
     * get 0 here.
     */
    public int movies_view_type;

    /**
     * Parameters follow the field order exactly, and since most are Strings a swapped pair
     * compiles without error; getAllHistory passes its columns in this same order.
     */
    public MlabModelMovies(int movies_id, int movies_cid, String movies_stream, String movies_tmdb, String movies_genre, String movies_type, String tmdb_backdrop_path, String tmdb_budget, String tmdb_homepage, String tmdb_original_language, String tmdb_original_title, String tmdb_overview, String tmdb_poster_path, String tmdb_release_date, String tmdb_revenue, String tmdb_runtime, String tmdb_vote_average, String tmdb_vote_count, String tmdb_production_countries, String tmdb_spoken_languages, int movies_view_type) {
        this.movies_id = movies_id;
        this.movies_cid = movies_cid;
        this.movies_stream = movies_stream;
        this.movies_tmdb = movies_tmdb;
        this.movies_genre = movies_genre;
        this.movies_type = movies_type;
        this.tmdb_backdrop_path = tmdb_backdrop_path;
        this.tmdb_budget = tmdb_budget;
        this.tmdb_homepage = tmdb_homepage;
        this.tmdb_original_language = tmdb_original_language;
        this.tmdb_original_title = tmdb_original_title;
        this.tmdb_overview = tmdb_overview;
        this.tmdb_poster_path = tmdb_poster_path;
        this.tmdb_release_date = tmdb_release_date;
        this.tmdb_revenue = tmdb_revenue;
        this.tmdb_runtime = tmdb_runtime;
        this.tmdb_vote_average = tmdb_vote_average;
        this.tmdb_vote_count = tmdb_vote_count;
        this.tmdb_production_countries = tmdb_production_countries;
        this.tmdb_spoken_languages = tmdb_spoken_languages;
        this.movies_view_type = movies_view_type;
    }

    /**
     * Sets only the id and backdrop path; every other String field stays null and the other ints
     * stay 0, so code handed such an object must not expect the full movie data.
     */
    public MlabModelMovies(int movies_id, String tmdb_backdrop_path) {
        this.movies_id = movies_id;
        this.tmdb_backdrop_path = tmdb_backdrop_path;
    }
}
