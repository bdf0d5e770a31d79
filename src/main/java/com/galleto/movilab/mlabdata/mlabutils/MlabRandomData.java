/*
 * Supplies canned demo content: private pools of thumbnail links, titles and ratings that the
 * three random methods sample from, and public fixed lists of tab labels, slider images, genres
 * and comments. Each list is built once when the class loads, using an anonymous ArrayList
 * subclass whose instance initializer adds the entries. Every random pick draws from one shared
 * unseeded Random, so results vary between calls and between runs and cannot be reproduced.
 */
package com.galleto.movilab.mlabdata.mlabutils;

import com.galleto.movilab.mlabdata.mlabmodel.MlabModelComment;

import java.util.ArrayList;
import java.util.Random;

public class MlabRandomData {
    /**
     * One generator shared by all three random methods; nextInt(n) returns 0 to n-1, so every draw
     * is a valid index into a non-empty pool.
     */
    private static Random random = new Random();

    /**
     * Ten thumbnail links, so randomThumbnail picks each one with a 1 in 10 chance.
     */
    private static ArrayList<String> arrayListThumbnail = new ArrayList<String>() {{
        add("https://cdn.traileraddict.com/content/marvel-studios/avengers-endgame-poster-2.jpg");
        add("https://tfwiki.net/mediawiki/images2/thumb/9/96/BumblebeeMovieNewPoster.jpeg/300px-BumblebeeMovieNewPoster.jpeg");
        add("https://m.media-amazon.com/images/M/MV5BOTVjMmFiMDUtOWQ4My00YzhmLWE3MzEtODM1NDFjMWEwZTRkXkEyXkFqcGdeQXVyMTkxNjUyNQ@@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BMjA0YjYyZGMtN2U0Ni00YmY4LWJkZTItYTMyMjY3NGYyMTJkXkEyXkFqcGdeQXVyNDg4NjY5OTQ@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BNTg4YjQyMDAtZWFiYi00OTMzLWJiYTgtMzRiNWMzMTAzMDQ0XkEyXkFqcGdeQXVyNjg2NjQwMDQ@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BNTQ4ZmY0NjgtYzVhNy00NzhiLTk3YTYtNzM1MTdjM2VhZDA3XkEyXkFqcGdeQXVyMTkxNjUyNQ@@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BNzhlYjE5MjMtZDJmYy00MGZmLTgwN2MtZGM0NTk2ZTczNmU5XkEyXkFqcGdeQXVyMTkxNjUyNQ@@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BYjcwNjZhNGYtOGNlNy00NGI3LTlmODMtMGZlMjA3YjA0Njg0XkEyXkFqcGdeQXVyMDM2NDM2MQ@@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BZjJiYTExOTAtNWU0Yi00NzJjLTkwOTgtOTU2NWM1ZjJmYWVhXkEyXkFqcGdeQXVyMTkxNjUyNQ@@._V1_SX300.jpg");
        add("https://m.media-amazon.com/images/M/MV5BNjI5OTNkMzUtZDYzYy00NWQ5LTg4YzYtZmZjZDI0MGQzNGY2XkEyXkFqcGdeQXVyNjg2NjQwMDQ@._V1_SX300.jpg");
    }};

    /**
     * Thirteen titles; each has a 1 in 13 chance per randomTitle call, and the same title can come
     * back on later calls.
     */
    private static ArrayList<String> arrayListTitle = new ArrayList<String>() {{
        add("Jumanji: The Next Level");
        add("Star Wars: The Rise of Skywalke");
        add("Knives Out");
        add("Frozen II");
        add("The Good Liar");
        add("Charlie's Angels");
        add("Playing with Fire");
        add("Last Christmas");
        add("Doctor Sleep");
        add("Midway");
        add("Terminator: Dark Fate");
        add("Zombieland: Double Tap");
        add("Maleficent: Mistress of Evil");
    }};

    /**
     * Nine ratings from 1.0 to 5.0 in steps of 0.5; index i maps to 1.0 + 0.5 * i, so a draw of 3
     * gives 2.5.
     */
    private static ArrayList<Float> arrayListRating = new ArrayList<Float>() {{
        add(1.0f);
        add(1.5f);
        add(2.0f);
        add(2.5f);
        add(3.0f);
        add(3.5f);
        add(4.0f);
        add(4.5f);
        add(5.0f);
    }};

    /**
     * Uniform pick with replacement; the pool is private and this class only reads it, so its size
     * stays 10 and nextInt never receives zero.
     */
    public static String randomThumbnail() {
        return arrayListThumbnail.get(random.nextInt(arrayListThumbnail.size()));
    }

    public static String randomTitle() {
        return arrayListTitle.get(random.nextInt(arrayListTitle.size()));
    }

    /**
     * Returns a boxed Float straight from the list, so callers needing a float unbox it; it is
     * never null because every entry is a literal.
     */
    public static Float randomRating() {
        return arrayListRating.get(random.nextInt(arrayListRating.size()));
    }

    /**
     * Public and mutable: callers can add or remove tabs, and every later reader sees the change.
     * The six labels keep insertion order, so index 0 is ACTION.
     */
    public static ArrayList<String> arrayListTab = new ArrayList<String>() {{
        add("ACTION");
        add("ADVENTURE");
        add("CRIMINAL");
        add("DRAMA");
        add("COMEDY");
        add("FUNNY");
    }};

    /**
     * Five slider image links; no method here samples this list, so callers get the entries in
     * insertion order.
     */
    public static ArrayList<String> arrayListSlider = new ArrayList<String>() {{
        add("https://www.iamag.co/wp-content/uploads/2017/11/6zfuntqbhe8.jpg");
        add("https://cdn-brilio-net.akamaized.net/community/community-news/2018/09/21/6b8a35b078f2814051c8eafd38e821a5/6b8a35b078f2814051c8eafd38e821a5-6b8a35b078f2814051c8eafd38e821a5-17-image_1537162940_5b9f3ebce8c13.jpg");
        add("https://i.ytimg.com/vi/RnKVv8Lp_xU/maxresdefault.jpg");
        add("https://images.squarespace-cdn.com/content/v1/58b3cae5d1758e0132a008c6/1576364818117-QQRN4SPCXBAB25W9JD2B/ke17ZwdGBToddI8pDm48kFTEgwhRQcX9r3XtU0e50sUUqsxRUqqbr1mOJYKfIPR7LoDQ9mXPOjoJoqy81S2I8N_N4V1vUb5AoIIIbLZhVYxCRW4BPu10St3TBAUQYVKcjVvFZn3_1TpSINbj1p15LLAjcj6UHNkQOuDz3gO52lBvccB2t33iJEaqs_Hdgp_g/Ghost+Trailer+Thumbnail.png");
        add("https://i.pinimg.com/originals/cd/10/b9/cd10b9ad1aae2abe44d7ffdd225bcdfa.png");
    }};

    /**
     * Five genre names, separate from the tab labels above even where the words overlap; Action
     * and ACTION differ in case.
     */
    public static ArrayList<String> arrayListGenre = new ArrayList<String>() {{
        add("Action");
        add("Adventure");
        add("War");
        add("Natural");
        add("Fantasy");
    }};

    /**
     * Eleven comment entries with identical text and timestamp, each its own instance built by a
     * separate constructor call.
     */
    public static ArrayList<MlabModelComment> arrayListComment = new ArrayList<MlabModelComment>() {{
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
        add(new MlabModelComment("Generate Lorem Ipsum placeholder text for use in your graphic, print and web layouts, and discover " +
                "plugins for your favorite writing, design and blogging tools.", "2019-12-08 00:32:09"));
    }};
}
