/*
 * Supplies ViewPager pages that each show one full-size image from a list of image models. Each
 * image is fetched with Picasso from a fixed base address plus the model's stored path. Each page
 * view is built, added to the container and returned as its own key. isViewFromObject matches that
 * key by equality, and destroyItem removes it.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelImage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MlabAdapterPopImage extends PagerAdapter {
    private Activity activity;
    private ArrayList<MlabModelImage> arrayList;
    private LayoutInflater inflater;

    public MlabAdapterPopImage(Activity activity, ArrayList<MlabModelImage> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        // Taken from the activity once and reused for every page.
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.view_pager_pop_image, container, false);

        ImageView imageView = view.findViewById(R.id.image);
        final MlabModelImage model = arrayList.get(position);
        Picasso.get().load("https://image.tmdb.org/t/p/original" + model.image_url).error(R.drawable.error_image).placeholder(R.drawable.placeholder).into(imageView);

        // The view is inflated without attaching and then added here, because a PagerAdapter must
        // place its page in the container itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page on
        // notifyDataSetChanged, so list changes always show.
        return POSITION_NONE;
    }
}
