/*
 * Pager adapter that serves a fixed list of fragments with matching titles, one page per list
 * index.
 */
package app.pager2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DictionaryPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public DictionaryPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);

        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up titles by the same position as fragments, so titles needs at least as many
        // entries as fragments or this throws.
        return titles.get(position);
    }

    // Drops the saved fragment states so they are not restored
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle)super.saveState();
        if (bundle != null) {
            // The other entries of the base bundle are kept, and only the fragment-state array is
            // cleared.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
