/*
 * Keeps a local SQLite watch history of movies in one table, with one row per movie id holding the
 * model's movie and TMDB fields plus a playback position. addToHistory writes a row, updating the
 * existing one when isHistory finds that movies_id already present and inserting otherwise.
 * getAllHistory reads every row back into MlabModelMovies objects, currentPosition returns the
 * saved position for one movie, and RemoveHistory deletes it. Every method reaches the database
 * through getWritableDatabase; addToHistory and RemoveHistory close it afterwards, while the
 * reading methods close only their cursors.
 */
package com.galleto.movilab.mlabdata.mlabdatabasae;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;

import java.util.ArrayList;

public class MlabDatabaseHandler extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper; raising it makes onUpgrade drop and recreate the table on
     * existing installs, which discards all saved history.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "BSMOVIES";
    private static final String TABLE_NAME = "tbl_history";

    /**
     * These names are shared by the CREATE statement, the ContentValues keys and the cursor
     * lookups, but RemoveHistory, currentPosition and isHistory also spell "movies_id" literally
     * in their SQL, so renaming that column means editing those strings too.
     */
    private static final String key_id = "id";
    private static final String key_movies_id = "movies_id";
    private static final String key_movies_cid = "movies_cid";
    private static final String key_movies_stream = "movies_stream";
    private static final String key_movies_tmdb = "movies_tmdb";
    private static final String key_movies_genre = "movies_genre";
    private static final String key_movies_type = "movies_type";
    private static final String key_tmdb_backdrop_path = "tmdb_backdrop_path";
    private static final String key_tmdb_budget = "tmdb_budget";
    private static final String key_tmdb_homepage = "tmdb_homepage";
    private static final String key_tmdb_original_language = "tmdb_original_language";
    private static final String key_tmdb_original_title = "tmdb_original_title";
    private static final String key_tmdb_overview = "tmdb_overview";
    private static final String key_tmdb_poster_path = "tmdb_poster_path";
    private static final String key_tmdb_release_date = "tmdb_release_date";
    private static final String key_tmdb_revenue = "tmdb_revenue";
    private static final String key_tmdb_runtime = "tmdb_runtime";
    private static final String key_tmdb_vote_average = "tmdb_vote_average";
    private static final String key_tmdb_vote_count = "tmdb_vote_count";
    private static final String key_tmdb_production_countries = "tmdb_production_countries";
    private static final String key_tmdb_spoken_languages = "tmdb_spoken_languages";
    private static final String key_movies_position = "movies_position";

    public MlabDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is an INTEGER PRIMARY KEY, which SQLite treats as the rowid and fills by
        // itself because addToHistory never supplies it; every other field except the two movie
        // ids is declared TEXT, so numbers written into them are kept as text.
        String CREATE_MOVIES_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + key_id + " INTEGER PRIMARY KEY,"
                + key_movies_id + " INTEGER,"
                + key_movies_cid + " INTEGER,"
                + key_movies_stream + " TEXT,"
                + key_movies_tmdb + " TEXT,"
                + key_movies_genre + " TEXT,"
                + key_movies_type + " TEXT,"
                + key_tmdb_backdrop_path + " TEXT,"
                + key_tmdb_budget + " TEXT,"
                + key_tmdb_homepage + " TEXT,"
                + key_tmdb_original_language + " TEXT,"
                + key_tmdb_original_title + " TEXT,"
                + key_tmdb_overview + " TEXT,"
                + key_tmdb_poster_path + " TEXT,"
                + key_tmdb_release_date + " TEXT,"
                + key_tmdb_revenue + " TEXT,"
                + key_tmdb_runtime + " TEXT,"
                + key_tmdb_vote_average + " TEXT,"
                + key_tmdb_vote_count + " TEXT,"
                + key_tmdb_production_countries + " TEXT,"
                + key_tmdb_spoken_languages + " TEXT,"
                + key_movies_position + " TEXT)";

        db.execSQL(CREATE_MOVIES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading throws the old table and its rows away instead of migrating them, then
        // rebuilds the current schema through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Saves or refreshes one movie's history entry with the given position, keyed on movies_id
     * rather than on the id column.
     */
    public void addToHistory(MlabModelMovies data, long position) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Model fields map one to one onto the column keys; position is the only stored value not
        // taken from data.
        values.put(key_movies_id, data.movies_id);
        values.put(key_movies_cid, data.movies_cid);
        values.put(key_movies_stream, data.movies_stream);
        values.put(key_movies_tmdb, data.movies_tmdb);
        values.put(key_movies_genre, data.movies_genre);
        values.put(key_movies_type, data.movies_type);
        values.put(key_tmdb_backdrop_path, data.tmdb_backdrop_path);
        values.put(key_tmdb_budget, data.tmdb_budget);
        values.put(key_tmdb_homepage, data.tmdb_homepage);
        values.put(key_tmdb_original_language, data.tmdb_original_language);
        values.put(key_tmdb_original_title, data.tmdb_original_title);
        values.put(key_tmdb_overview, data.tmdb_overview);
        values.put(key_tmdb_poster_path, data.tmdb_poster_path);
        values.put(key_tmdb_release_date, data.tmdb_release_date);
        values.put(key_tmdb_revenue, data.tmdb_revenue);
        values.put(key_tmdb_runtime, data.tmdb_runtime);
        values.put(key_tmdb_vote_average, data.tmdb_vote_average);
        values.put(key_tmdb_vote_count, data.tmdb_vote_count);
        values.put(key_tmdb_production_countries, data.tmdb_production_countries);
        values.put(key_tmdb_spoken_languages, data.tmdb_spoken_languages);
        // A long going into a TEXT column is stored as its decimal text, e.g. 125000 becomes
        // "125000", and currentPosition later reads it back with getInt.
        values.put(key_movies_position, position);

        // Checking first makes repeated calls for the same movie rewrite its row instead of adding
        // another; the update's WHERE touches every row carrying that movies_id.
        if (isHistory(data.movies_id))
            db.update(TABLE_NAME, values, key_movies_id + " = ? ", new String[]{String.valueOf(data.movies_id)});
        else
            db.insert(TABLE_NAME, null, values);

        // Closes the helper's shared connection; the next getWritableDatabase call on this helper
        // opens it again.
        db.close();
    }

    /**
     * Returns every history row as a model, or an empty list when the table is empty; the query
     * has no ORDER BY, so callers cannot rely on the order of rows.
     */
    public ArrayList<MlabModelMovies> getAllHistory() {
        ArrayList<MlabModelMovies> dataLst = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // Arguments are looked up by column name and must follow the parameter order of
                // the 21-argument MlabModelMovies constructor; the final 0 fills movies_view_type,
                // and the stored movies_position is not copied into the model, so callers needing
                // it use currentPosition.
                dataLst.add(new MlabModelMovies(
                        cursor.getInt(cursor.getColumnIndex(key_movies_id)),
                        cursor.getInt(cursor.getColumnIndex(key_movies_cid)),
                        cursor.getString(cursor.getColumnIndex(key_movies_stream)),
                        cursor.getString(cursor.getColumnIndex(key_movies_tmdb)),
                        cursor.getString(cursor.getColumnIndex(key_movies_genre)),
                        cursor.getString(cursor.getColumnIndex(key_movies_type)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_backdrop_path)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_budget)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_homepage)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_original_language)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_original_title)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_overview)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_poster_path)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_release_date)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_revenue)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_runtime)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_vote_average)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_vote_count)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_production_countries)),
                        cursor.getString(cursor.getColumnIndex(key_tmdb_spoken_languages)),
                        0
                ));
                // Starting from moveToFirst and advancing once per pass walks exactly getCount
                // rows.
                cursor.moveToNext();
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return dataLst;
    }

    /**
     * Deletes every row whose movies_id equals the argument; an id with no row deletes nothing and
     * raises no error.
     */
    public void RemoveHistory(int movies_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, "movies_id = ?", new String[]{String.valueOf(movies_id)});
        db.close();
    }

    /**
     * Returns the saved position for movie_id, or 0 when the movie has no history row.
     */
    public int currentPosition(int movie_id) {
        String selectQuery = "SELECT  * FROM " + TABLE_NAME
                + " WHERE movies_id = " + movie_id;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        int Position = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Only the first matching row is read; since addToHistory updates instead of inserting
            // for a known movies_id, there is normally just one.
            Position = cursor.getInt(cursor.getColumnIndex(key_movies_position));
            cursor.close();
            return Position;
        } else {
            // Closing the empty-result cursor is wrapped so a failure there is only printed and
            // the method still returns 0.
            try {
                if (cursor != null) cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Position;
        }
    }

    /**
     * Tells addToHistory whether a row for movie_id already exists by checking whether the query
     * returns any rows; it closes its cursor but leaves the database open for the caller's write.
     */
    private boolean isHistory(int movie_id) {
        String selectQuery = "SELECT  * FROM " + TABLE_NAME
                + " WHERE movies_id = " + movie_id;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            try {
                if (cursor != null) cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
