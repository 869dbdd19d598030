/*
 * Runs an auto-scrolling ViewPager carousel of editor-choice packs, with a dot TabLayout tied to
 * the pager. bindPackItems builds one EditorChoicePackItemView per pack, but only on the first
 * bind, and then starts a 6-second timer. advancePage moves to the next page, wrapping around, and
 * schedules itself again. When the user starts dragging, the timer restarts, and onPageSelected
 * keeps currentPage in step with manual swipes. release stops the loop and nulls the pager fields,
 * after which advancePage returns early.
 */
package com.evvotec.englisheveryday.widgets.home;

import app.analytics.AppUtils;
import app.adapter2.EditorChoiceAdapter;
import util.CommonUtils;
import util.EventTracker;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.HomeEditorChoicePackItem;
import com.evvotec.englisheveryday.entities.home.HomePackContainerItem;

import java.util.ArrayList;
import java.util.List;

public class HomePackEditorChoiceView extends RelativeLayout {
    private LayoutInflater inflater;
    private Context context;
    private ViewPager pager;
    private List<EditorChoicePackItemView> packViews;
    private EditorChoiceAdapter pagerAdapter;
    private final int autoScrollDelay = 6000;
    private final Handler handler = new Handler();
    /**
     * The method reference is created once, so this same Runnable instance can be found and
     * removed by removeCallbacks.
     */
    private final Runnable autoScrollTask = this::advancePage;
    private View root;
    private int currentPage = 0;

    public HomePackEditorChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        this.context = context;
        initViews();
    }

    /**
     * Reschedules itself after each move, so the loop runs until release. For example, with 3
     * pages the index goes 0→1→2→0. With 0 pages, the check 0 >= -1 keeps the index at 0.
     */
    private void advancePage() {
        // After release the fields are null, so the method returns without posting again, which
        // ends the loop.
        if (pager == null || pagerAdapter == null) return;
        int count = pagerAdapter.getCount();
        // The index wraps to 0 once it is on the last page.
        if (currentPage >= count - 1) {
            currentPage = 0;
        } else {
            currentPage += 1;
        }
        pager.setCurrentItem(currentPage, true);
        handler.postDelayed(autoScrollTask, autoScrollDelay);
    }

    public void bindPackItems(HomePackContainerItem homePackContainerItem) {
        if (homePackContainerItem == null || homePackContainerItem.getHomeEditorChoicePackItems() == null)
            return;

        // Views are built only when the list is still empty, so later calls with new data change
        // nothing.
        if (packViews.size() == 0) {
            for (HomeEditorChoicePackItem packItem : homePackContainerItem.getHomeEditorChoicePackItems()) {
                EditorChoicePackItemView packView = new EditorChoicePackItemView(getContext());
                packView.bind(packItem, new EditorChoicePackItemView.EditorChoiceDeepLinkListener() {
                    @Override
                    public void onDeepLinkClick(String url) {
                        // Tapping a deep link shares its URL as plain text.
                        AppUtils.shareText(getContext(), url);
                    }
                });
                packViews.add(packView);
            }
            pagerAdapter.notifyDataSetChanged();
            // Removing the pending task before posting keeps exactly one scroll loop running.
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, autoScrollDelay);
        }
    }

    public void initViews() {
        root = inflater.inflate(R.layout.home_pack_editor_choice_view, this, true);
        TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tabDots);
        pager = (ViewPager) root.findViewById(R.id.pager);
        pager.setPageMargin((int)CommonUtils.dpToPx(getContext(),5));
        pager.setClipToPadding(false);

        packViews = new ArrayList<>();
        // The cast requires packViews to be an ArrayList. The adapter shares this list, so
        // bindPackItems only has to add views and notify.
        pagerAdapter = new EditorChoiceAdapter((ArrayList<EditorChoicePackItemView>) packViews, getContext());
        pager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side attached instead of recreating them.
        pager.setOffscreenPageLimit(4);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A value of 1 is ViewPager.SCROLL_STATE_DRAGGING. Restarting the timer makes the
                // next automatic move wait a full 6 s after the user touches the pager.
                if (state == 1) {
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, autoScrollDelay);
                }
            }
        });

        // With autoRefresh set to true, the dots rebuild whenever the adapter's data changes.
        tabLayout.setupWithViewPager(pager, true);
    }

    public void release(){
        handler.removeCallbacks(autoScrollTask);
        packViews = null;
        pager = null;
        pagerAdapter = null;
        EventTracker.trackEvent("ALOOOOO","ONDESTROY");

    }
}
