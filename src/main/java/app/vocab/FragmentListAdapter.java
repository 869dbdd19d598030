/*
 * Serves a list of ready-made fragments to a ViewPager2. Callers fill it with addFragment, and
 * createFragment hands back the stored instance for each position.
 */
package app.vocab;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public FragmentListAdapter(final Fragment fragment) {
        super(fragment);
        this.fragments = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }


    /**
     * Adding does not notify the adapter, so add pages before the pager shows them or notify
     * afterwards.
     */
    public void addFragment(final Fragment fragment) {
        fragments.add(fragment);
    }

}
