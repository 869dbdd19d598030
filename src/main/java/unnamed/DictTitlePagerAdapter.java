package unnamed;

import app.dict.view.DictView;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DictTitlePagerAdapter extends PagerAdapter {
    public final List views;

    public DictTitlePagerAdapter(ArrayList arrayList) {
        this.views = arrayList;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        int i = 0;
        while (true) {
            List list = this.views;
            if (i >= list.size()) {
                // -2 is PagerAdapter.POSITION_NONE, so a view no longer in the list is dropped on
                // notifyDataSetChanged; matching is by identity.
                return -2;
            }
            if (((View) obj) == list.get(i)) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        List arrayList = this.views;
        // Out-of-range positions and views that are no DictView get an empty title.
        if (arrayList != null && arrayList.size() != 0 && i < arrayList.size() && (arrayList.get(i) instanceof DictView)) {
            return ((DictView) arrayList.get(i)).getDictTitle();
        }
        return "";
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        ViewGroup viewGroup2 = (ViewGroup) this.views.get(i);
        // A view still attached elsewhere is detached first, since addView throws for a child that
        // already has a parent.
        if (viewGroup2.getParent() != null) {
            ((ViewGroup) viewGroup2.getParent()).removeView(viewGroup2);
        }
        viewGroup.addView(viewGroup2);
        return viewGroup2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself, so identity is the match.
        return view == obj;
    }
}
