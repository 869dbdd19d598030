package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * A container screen's tab pager: its pages and their tab titles, added by the screen in the same
 * order (kind: which screen builds it; every kind pages the same way).
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final int kind;
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fragmentManager, int kind) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
