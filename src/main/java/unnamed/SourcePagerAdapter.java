package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvotec.englisheveryday.entities.SelectedSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A newspaper's pager (NewsPaperDetailFragment): one page per selected source, the paper's all-news source first and
 * then one per category; each page is a NewsPaperFragment given its source under "extra_data", and the tab title is
 * the source's title. kind only names the screen that builds it.
 */
public final class SourcePagerAdapter extends FragmentStatePagerAdapter {
    public final int kind;
    public List items = new ArrayList();

    public SourcePagerAdapter(FragmentManager fragmentManager, int kind) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", (SelectedSource) items.get(position));
        NewsPaperFragment fragment = new NewsPaperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SelectedSource) items.get(position)).getTitle();
    }
}
