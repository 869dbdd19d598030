/*
 * Supplies a list of vocabulary fragments to a ViewPager. Only the page on screen is resumed, and
 * pages are rebuilt whenever the data set changes.
 */
package app.vocab;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvotec.englisheveryday.features.vocabulary.BaseVocabularyFragment;

import java.util.ArrayList;

public class VocabPagerAdapter extends FragmentStatePagerAdapter {

    private final String tag = getClass().getSimpleName();
    private ArrayList<BaseVocabularyFragment> items;
    public VocabPagerAdapter(FragmentManager fm, ArrayList<BaseVocabularyFragment> items) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public BaseVocabularyFragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as gone makes notifyDataSetChanged remove and re-add all pages.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Overwrites the "states" entry of the base adapter's bundle with null, so the returned
        // state carries nothing under that key.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);

        }
        return bundle;
    }

}
