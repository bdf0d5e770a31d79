/*
 * Holds one category as its numeric id, display name and image string, set once through the
 * constructor and exposed as public fields.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

public class MlabModelCategories {

    public int categories_id;
    public String category_name;
    public String category_image;

    public MlabModelCategories(int categories_id, String category_name, String category_image) {
        this.categories_id = categories_id;
        this.category_name = category_name;
        this.category_image = category_image;
    }
}
