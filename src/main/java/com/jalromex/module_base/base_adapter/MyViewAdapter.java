/*
 * Shows a fixed list of views as ViewPager pages: each page is added to the container when it is
 * created and removed when it is destroyed. Because a page is identified by its view, the view
 * itself is the key.
 */
package com.jalromex.module_base.base_adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over ready-made views, one page each.
 */
public class MyViewAdapter extends PagerAdapter {

    /**
     * Kept as given; the page count follows the list's current size.
     */
    private final List<View> views;

    public MyViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view that still has another parent cannot be added here, because addView throws an
        // IllegalStateException in that case.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
