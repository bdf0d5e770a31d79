/*
 * Holds one comment's message and time text, with an optional MlabModelUsers author attached only
 * through the second constructor.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelComment {

    public String comment_message;
    public String comment_time;
    public MlabModelUsers comment_users;

    /**
     * Leaves comment_users null, so code reading the author must handle a comment without one.
     */
    public MlabModelComment(String comment_message, String comment_time) {
        this.comment_message = comment_message;
        this.comment_time = comment_time;
    }

    public MlabModelComment(String comment_message, String comment_time, MlabModelUsers comment_users) {
        this.comment_message = comment_message;
        this.comment_time = comment_time;
        this.comment_users = comment_users;
    }
}
