/*
 * Groups a live TV category's numeric id and name with its entries as a list of MlabModelLiveTv
 * items.
 */
package com.galleto.movilab.mlabdata.mlabmodel;

import java.util.ArrayList;

public class MlabModelTvCategory {

    public int livetv_category_id;
    public String livetv_category_name;
    public ArrayList<MlabModelLiveTv> arrayList;

    public MlabModelTvCategory(int livetv_category_id, String livetv_category_name, ArrayList<MlabModelLiveTv> arrayList) {
        this.livetv_category_id = livetv_category_id;
        this.livetv_category_name = livetv_category_name;
        // Keeps the caller's list object itself, so later changes to that list show through this
        // category.
        this.arrayList = arrayList;
    }
}
