// Stand-in for auto image slider (not served): SliderView, the slider layout view.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages are the holders of a SliderViewAdapter. The animation and cycle settings
 * are kept only.
 */
public class SliderView extends ViewPager {
    private IndicatorAnimations indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int autoCycleDirection;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /**
     * No page indicator is drawn and pages never cycle on their own, unlike the library's
     * SliderView, which shows an indicator and can scroll automatically.
     */
    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                VH holder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(((SliderViewAdapter.ViewHolder) object).itemView);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == ((SliderViewAdapter.ViewHolder) object).itemView;
            }
        });
    }
}
