/*
 * Pager adapter over a list of views, each used directly as its own page object, with titles taken
 * from DictView pages. instantiateItem adds the view itself to the pager, and isViewFromObject
 * compares by identity. getItemPosition lets notifyDataSetChanged keep or drop each page by its
 * index in the list.
 */
package unnamed;

import app.dict.view.DictView;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DictTitlePagerAdapter extends PagerAdapter {
    public final List views;

    /**
     * The list is stored as given, not copied, so changes made to it show on the next
     * notifyDataSetChanged.
     */
    public DictTitlePagerAdapter(ArrayList views) {
        this.views = views;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        int index = 0;
        while (true) {
            List list = this.views;
            if (index >= list.size()) {
                // A view no longer in the list is dropped on notifyDataSetChanged; matching is by
                // identity.
                return PagerAdapter.POSITION_NONE;
            }
            if (((View) object) == list.get(index)) {
                return index;
            }
            index++;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        List views = this.views;
        // Out-of-range positions and views that are no DictView get an empty title.
        if (views != null && views.size() != 0 && position < views.size() && (views.get(position) instanceof DictView)) {
            return ((DictView) views.get(position)).getDictTitle();
        }
        return "";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ViewGroup page = (ViewGroup) this.views.get(position);
        // A view can have only one parent, so it is detached from any earlier container before
        // being added here; each item must be a ViewGroup.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
