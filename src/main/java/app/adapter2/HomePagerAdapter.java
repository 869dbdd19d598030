/*
 * Pages a ViewPager through a fixed list of prebuilt vocabulary views. Each page object is the
 * view itself, so isViewFromObject and getItemPosition compare by identity.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evvotec.englisheveryday.widgets.home.HomeVocabularyItemView;

import java.util.List;

public class HomePagerAdapter extends PagerAdapter {
    List<HomeVocabularyItemView> items;
    Context context;

    public HomePagerAdapter(List<HomeVocabularyItemView> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view from the pager; it stays in items and is added again when its
        // page comes back.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the view's index in items, or POSITION_NONE when the view is no longer there;
        // after notifyDataSetChanged the pager drops such pages.
        for (int i = 0; i < getCount(); i++) {
            if ((View)object == items.get(i)) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup target = items.get(position);
        // A view can have only one parent, so it is detached from any previous parent before being
        // added to this container.
        if (target.getParent() != null) {
            ((ViewGroup)target.getParent()).removeView(target);
        }
        container.addView(target);
        return target;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
