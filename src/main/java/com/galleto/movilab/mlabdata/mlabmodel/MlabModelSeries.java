/*
 * Holds one series' descriptive data in public fields filled by a single constructor: its id and
 * TMDB reference, image paths, first air date, genres, languages, counts, origin, names, overview,
 * status, type and votes, plus an int series_view_type. Apart from the two ints, every value is
 * kept as the string it was given, with no parsing or checking here.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelSeries {

    public int series_id;
    public String series_tmdb;
    public String series_backdrop_path;
    public String series_first_air_date;
    public String series_genres;
    public String series_homepage;
    /**
     * Stored as text like the other detail fields, so any true-or-false test on it has to be made
     * on the string by the caller.
     */
    public String series_in_production;
    public String series_languages;
    /**
     * Episode and season counts are strings too; code doing arithmetic with them has to parse them
     * and cope with text that is not a number.
     */
    public String series_number_of_episodes;
    public String series_number_of_seasons;
    public String series_origin_country;
    public String series_original_language;
    public String series_original_name;
    public String series_overview;
    public String series_poster_path;
    public String series_status;
    public String series_type;
    public String series_vote_average;
    public String series_vote_count;
    /**
     * The only int besides series_id; it is supplied by the caller, not derived from any other
     * field.
     */
    public int series_view_type;

    /**
     * Eighteen of the twenty parameters are Strings in field order, so swapped arguments compile
     * silently; pass them exactly in the order of the fields above.
     */
    public MlabModelSeries(int series_id, String series_tmdb, String series_backdrop_path, String series_first_air_date, String series_genres, String series_homepage, String series_in_production, String series_languages, String series_number_of_episodes, String series_number_of_seasons, String series_origin_country, String series_original_language, String series_original_name, String series_overview, String series_poster_path, String series_status, String series_type, String series_vote_average, String series_vote_count, int series_view_type) {
        this.series_id = series_id;
        this.series_tmdb = series_tmdb;
        this.series_backdrop_path = series_backdrop_path;
        this.series_first_air_date = series_first_air_date;
        this.series_genres = series_genres;
        this.series_homepage = series_homepage;
        this.series_in_production = series_in_production;
        this.series_languages = series_languages;
        this.series_number_of_episodes = series_number_of_episodes;
        this.series_number_of_seasons = series_number_of_seasons;
        this.series_origin_country = series_origin_country;
        this.series_original_language = series_original_language;
        this.series_original_name = series_original_name;
        this.series_overview = series_overview;
        this.series_poster_path = series_poster_path;
        this.series_status = series_status;
        this.series_type = series_type;
        this.series_vote_average = series_vote_average;
        this.series_vote_count = series_vote_count;
        this.series_view_type = series_view_type;
    }
}
