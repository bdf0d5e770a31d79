/*
 * Holds one credit entry as a character name, a person's name and a path string, passed straight
 * through the constructor into public fields.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelCredits {

    public String credits_character;
    public String credits_name;
    public String credits_path;

    public MlabModelCredits(String credits_character, String credits_name, String credits_path) {
        this.credits_character = credits_character;
        this.credits_name = credits_name;
        this.credits_path = credits_path;
    }
}
