/*
 * A ViewPager2 adapter for the settings activity that serves pages from a fragments list filled
 * elsewhere. Page i is fragments.get(i), the page count is the list's size, and the same stored
 * instance is returned each time a page is asked for. pageMap starts empty and is not read by this
 * class.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SettingPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public final LinkedHashMap pageMap;

    public SettingPagerAdapter(SettingUserActivityNew settingUserActivityNew) {
        super(settingUserActivityNew.getSupportFragmentManager(), settingUserActivityNew.getLifecycle());
        this.fragments = new ArrayList();
        this.pageMap = new LinkedHashMap();
    }

    @Override
    public final Fragment createFragment(int i2) {
        return (Fragment) this.fragments.get(i2);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
