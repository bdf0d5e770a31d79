/*
 * Process-wide holder of app configuration: fixed server and image-service bases, string keys for
 * detail sections, search and playback origins, ad options and stream types, plus mutable static
 * fields that carry the currently selected ids, titles and result lists. The mutable fields start
 * as null, 0 or their initializer until some code assigns them, and every reader sees the last
 * assignment. The nested classes only group related keys and hold no instance state.
 */
package com.galleto.movilab.mlabdata.mlabutils;

import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeries;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelStreamServer;

import java.io.Serializable;
import java.util.ArrayList;

public class MlabConstant implements Serializable {

    /**
     * Mutable selection state, null for the strings and 0 for the int until assigned.
     */
    public static String SERIES_TMDB;
    public static String STREAM_URL;
    public static String MOVIE_IDENTIFIER;
    public static int SERIES_ID;

    public static final String TAG_ROOT = "MOVIE_APP";
    public static final String SERVER_IMAGE = "http://media-server.example/demo/images/";

    // HTTP SERVER
    public static final String SERVER_URL = "http://media-server.example/demo/api";
    public static String app_email = "";
    /**
     * These shared result lists start null, so readers must check them before iterating.
     */
    public static ArrayList<MlabModelMovies> arrayListDetail;
    public static ArrayList<MlabModelSeries> arrayListDetailSeries;
    public static ArrayList<MlabModelStreamServer> arrayListStreamSeries;
    // Ads
    public static boolean banner_options = true;
    public static boolean interstitial_options = true;

    public static int DETAIL_ID;
    public static int MOVIE_CID;
    public static int interstitial_click;
    public static int ads_count;

    public static class Sesion {
        public static String SESION_TITLE;
    }

    public static class Episode {
        public static String SEASON_ID;
        public static String TMDB_ID;
    }

    public static class TMDB {
        /**
         * A TMDB image URL is this base, then a size token, then the image path. Each size array
         * runs from smallest to largest width, so index 0 is the lightest download, and
         * TMDB_ORIGINAL_SIZE requests the unscaled file.
         */
        public static final String TMDB_BASE_IMAGE_URL = "https://image.tmdb.org/t/p/";
        public static final String[] TMDB_POSTER_SIZE = new String[]{"w342", "w500", "w780"};
        public static final String[] TMDB_BACKDROP_SIZE = new String[]{"w300", "w780", "w1280"};
        public static final String[] TMDB_LOGO_SIZE = new String[]{"w185", "w300", "w500"};
        public static final String TMDB_ORIGINAL_SIZE = "original";
    }

    public static class SearchFrom {
        public static final String FROM_MOVIE = "FROM_MOVIE";
        public static final String FROM_SERIES = "FROM_SERIES";
        public static String IDENTIFIER;
    }

    public static class PlayFrom {
        public static final String DETAIL_MOVIE = "DETAIL_MOVIE";
        public static final String DETAIL_SERIES = "DETAIL_SERIES";
        public static String IDENTIFIER;
    }

    /**
     * These use the same constant names as the top-level DETAIL_* keys but put a SERIES_ prefix in
     * the value, so series and movie sections never share a key string.
     */
    public static class DetailSeries {
        public static final String DETAIL_COMMENT = "SERIES_COMMENT";
        public static final String DETAIL_RELATED = "SERIES_RELATED";
        public static final String DETAIL_CREDITS = "SERIES_CREDITS";
        public static final String DETAIL_POSTERS = "SERIES_POSTERS";
        public static final String DETAIL_BACKDROPS = "SERIES_BACKDROPS";
        public static final String DETAIL_TRAILER = "SERIES_TRAILER";
    }

    /**
     * IDENTIFIER is mutable and null until assigned, and the three final values are the fixed
     * option strings.
     */
    public static class AdsOptions {
        public static final String FACEBOOK = "FACEBOOK";
        public static final String ADMOB = "ADMOB";
        public static final String DISABLE = "DISABLE";
        public static String IDENTIFIER;
    }

    /**
     * Matching against these needs the exact text, including spaces, underscores and case; for
     * example, the value of MP4_URL is "MP4 URL".
     */
    public static class StreamType {
        public static final String MP4_URL = "MP4 URL";
        public static final String MKV_URL = "MKV_URL";
        public static final String WEBM_URL = "WEBM URL";
        public static final String YOUTUBE_URL = "Youtube URL";
        public static final String VIMEO_URL = "Vimeo URL";
        public static final String EMBED_URL = "Embed URL";
        public static final String LOCAL_URL = "Local";
    }

    public static String YOUTUBE_VIDEO_ID;
    public static String VIMEO_ID;

    /**
     * Inserts the id into a fixed high-quality thumbnail path with String.format; a null id
     * becomes the text null in the path rather than throwing.
     */
    public static String YOUTUBE_IMAGE_URL(String youtubeId) {
        return String.format("https://img.youtube.com/vi/%s/hqdefault.jpg", youtubeId);
    }

    public static final String DETAIL_COMMENT = "DETAIL_COMMENT";
    public static final String DETAIL_RELATED = "DETAIL_RELATED";
    public static final String DETAIL_CREDITS = "DETAIL_CREDITS";
    public static final String DETAIL_POSTERS = "DETAIL_POSTERS";
    public static final String DETAIL_BACKDROPS = "DETAIL_BACKDROPS";
    public static final String DETAIL_TRAILER = "DETAIL_TRAILER";
}
