/*
 * Shows a list of prebuilt ViewGroups as ViewPager pages. Each page view serves as its own key
 * object. instantiateItem adds the listed view to the container and returns it, isViewFromObject
 * compares by identity, and destroyItem removes the view again. getItemPosition finds a page's
 * current index in the list, and page titles come only from DictView pages.
 */
package com.evvotec.englisheveryday.features.dictionary.floatdict;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.dict.view.DictView;

import java.util.List;

public class FloatDictPagerAdapter extends PagerAdapter {
    Context context;
    List<ViewGroup> pages;

    public FloatDictPagerAdapter(List<ViewGroup> list, Context context) {
        this.pages = list;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Identity search: after the list is changed and the pager is notified, a page moves to
        // its new index, and one no longer in the list gets POSITION_NONE.
        for (int i = 0; i < getCount(); i++) {
            if ((View) object == this.pages.get(i)) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        List<ViewGroup> list = this.pages;
        // An empty string is returned for a null or empty list, an index past the end, or a page
        // that is not a DictView.
        return (list == null || list.size() == 0 || position >= this.pages.size() || !(this.pages.get(position) instanceof DictView)) ? "" : ((DictView) this.pages.get(position)).getDictTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup page = this.pages.get(position);
        // A view can have only one parent, so a page still held by an earlier container is
        // detached first; otherwise addView throws IllegalStateException.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
