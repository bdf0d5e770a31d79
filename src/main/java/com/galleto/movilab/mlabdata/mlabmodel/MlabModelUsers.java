/*
 * Holds a user's name and image string, as attached to MlabModelComment.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelUsers {

    public String user_name;
    public String user_image;

    public MlabModelUsers(String user_name, String user_image) {
        this.user_name = user_name;
        this.user_image = user_image;
    }
}
