/*
 * Serves a fixed list of prebuilt page views to a ViewPager, and each page's key is the view
 * itself, so isViewFromObject is a plain identity test. Nothing is inflated here. instantiateItem
 * moves the stored view into the pager and destroyItem only detaches it, so the list keeps every
 * view for reuse.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.widgets.home.EditorChoicePackItemView;

import java.util.List;

public class EditorChoiceAdapter extends androidx.viewpager.widget.PagerAdapter {
    List<EditorChoicePackItemView> items;
    Context context;

    public EditorChoiceAdapter(List<EditorChoicePackItemView> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup group = items.get(position);
        // A view can have only one parent, so a page still attached somewhere else is detached
        // first. Otherwise addView would throw.
        if (group.getParent() != null) {
            ((ViewGroup) group.getParent()).removeView(group);
        }
        container.addView(group);
        return group;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Finds the page's current index by identity. A view that is no longer in the list yields
        // POSITION_NONE, so the pager drops that page on the next data change.
        for (int i = 0; i < getCount(); i++) {
            if ((View) object == items.get(i)) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
