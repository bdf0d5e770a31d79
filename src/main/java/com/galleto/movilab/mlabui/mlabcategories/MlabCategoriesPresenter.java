/*
 * Fetches all categories from a remote JSON API as soon as the presenter is built and shows them
 * in a two-column grid. loadData shows the progress bar, sends the request and fills arrayList in
 * the success callback. Both success and error then go through initRecyclerView, which attaches
 * the adapter, sets up the toolbar and hides the progress bar again.
 */
package com.galleto.movilab.mlabui.mlabcategories;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.databinding.FragmentCategoriesBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterCategories;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelCategories;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;

import java.util.ArrayList;

class MlabCategoriesPresenter extends MlabBasePresenter {
  private Activity activity;
  private FragmentCategoriesBinding binding;
  /**
   * Replaced with a new empty list on each loadData, so a request that ends in onError leaves the
   * grid empty.
   */
  private ArrayList<MlabModelCategories> arrayList;

  MlabCategoriesPresenter(Activity activity, FragmentCategoriesBinding binding) {
    this.activity = activity;
    this.binding = binding;
    loadData();
  }

  private void loadData() {
    // The progress bar is shown before the request and hidden only in initRecyclerView, after a
    // response or an error has arrived.
    loading(true);
    arrayList = new ArrayList<>();
    BSObject object = new BSObject();
    object.addProperty("method_name","all_categories");
    new BSJson.Builder(activity).setServer("http://api.example/moviesdemo/api").setObject(object.getProperty()).setMethod(0).setListener(new BSJsonV2Listener() {
      @Override
      public void onLoaded(String result) {

        try {
          // The categories are read as an array under one fixed top-level key, and each entry must
          // carry categories_id, category_name and category_image.
          JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
          JsonArray jsonArray = jsonObject.getAsJsonArray("BENKKSTUDIO");
          for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject object = jsonArray.get(i).getAsJsonObject();
            MlabModelCategories model = new MlabModelCategories(object.get("categories_id").getAsInt(),
                    object.get("category_name").getAsString(),
                    object.get("category_image").getAsString());

            arrayList.add(model);
          }
        } catch (JsonSyntaxException e) {
          // A syntax error is only logged, and the grid is still built from whatever entries were
          // added before it.
          e.printStackTrace();
        }

        initRecyclerView();
      }

      @Override
      public void onError(String error) {
        // Building the grid here as well is what hides the progress bar after a failed request;
        // the error text is then shown as a toast.
        initRecyclerView();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
      }
    }).load();

  }

  private void initRecyclerView() {
    binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
    binding.recyclerView.setAdapter(new MlabAdapterCategories(activity, arrayList,true));
    binding.appbarLayout.toolbarTitle.setText(MlabConstant.Sesion.SESION_TITLE);
    // The cast works only when the hosting activity is MlabMainActivity; a click on the toolbar
    // image moves that activity's pager to its first page.
    binding.appbarLayout.toolbarImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MlabMainActivity)activity).binding.viewPager.setCurrentItem(0);
      }
    });
    loading(false);
  }

  private void loading(boolean isLoad) {
    binding.recyclerView.setVisibility(isLoad ? View.GONE : View.VISIBLE);
    binding.progressBar.setVisibility(isLoad ? View.VISIBLE : View.GONE);
  }
}
