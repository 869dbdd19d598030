/*
 * Lets the user pick favorite topics from a multi-select chip cloud, either in mode 1, where back
 * does nothing, or in mode 2, which edits the stored favorites. onCreate restores the mode, sets
 * up the buttons and an empty chip cloud. The presenter then reports through onDataLoaded or
 * onError, which fill the chips from the server response or from the bundled offline_topics.json.
 * markSelectedChips pre-selects stored favorites by matching positions in topics to chip indexes,
 * so chips must be added in the same order as topics. Done writes pendingTopics to preferences and
 * closes the screen, and force-update events are received only while the activity is started.
 */
package com.evvotec.englisheveryday.features.favorite;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityUtils;
import org.greenrobot.eventbus.EventBus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.adroitandroid.chipcloud.ChipCloud;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Topic;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.CallbackRouter;
import unnamed.ChipCloudConfigurator;
import com.adroitandroid.chipcloud.FlowLayout;
import app.feed.FavoriteLoader;
import app.ui.list.RefreshPresenter;
import com.evvotec.englisheveryday.entities.favmodel.FavoriteTopicsResponse;
import home.HomeDataView;
import app.event.ForceUpdateEvent;
import app.analytics.AppPrefs;

public class ChooseFavTopicActivity extends Hilt_ChooseFavTopicActivity<FavoriteLoader> {

    /**
     * Either 1 or 2; restored in onCreate and written back in onSaveInstanceState under the same
     * "extra_mode" key that the launching intent uses.
     */
    public int mode = 1;
    public ChipCloud chipCloud;
    public ImageButton doneButton;
    public ImageButton backButton;
    public ArrayList<Topic> pendingTopics;
    public List<Topic> topics;
    /**
     * Stored favorites, loaded only in mode 2; in mode 1 it stays null, and markSelectedChips
     * returns early there anyway.
     */
    public List<Topic> favoriteTopics;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_topic;
    }

    @Override
    public final RefreshPresenter<FavoriteLoader> createPresenter() {
        return new HomeDataView(this, this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("extra_mode", mode);
    }

    @Override
    public final void onBackPressed() {
        if (mode == 1) {
            // back is disabled in mode 1
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A saved bundle wins over the intent, so a recreated screen keeps its mode; with neither
        // a bundle nor an extra, the intent default makes it mode 1.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("extra_mode");
        } else {
            mode = getIntent().getIntExtra("extra_mode", 1);
        }
        super.onCreate(savedInstanceState);

        chipCloud = findViewById(R.id.topic_data_view);
        doneButton = findViewById(R.id.btn_done);
        backButton = findViewById(R.id.btn_back);
        // Starts empty on every create, so Done stores only what has been added to it since then.
        pendingTopics = new ArrayList<>();

        if (mode == 2) {
            favoriteTopics = AppPreferences.getInstance().getFavoriteTopics();
            backButton.setVisibility(View.VISIBLE);
            // Done is made visible here only with three or more stored favorites; for example, two
            // stored favorites leave it as the layout declares it.
            if (favoriteTopics != null && favoriteTopics.size() > 2) {
                doneButton.setVisibility(View.VISIBLE);
            }
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.select_topic));
        }

        backButton.setOnClickListener(v -> onBackPressed());
        // Done keeps the picked topics as the favorites the news screens read.
        doneButton.setOnClickListener(v -> {
            AppPrefs.getInstance().setFavTopics(pendingTopics);
            AppPrefs.getInstance().markTopicSelected();
            finish();
        });

        ChipCloudConfigurator configurator = new ChipCloudConfigurator();
        configurator.chipCloud = chipCloud;
        configurator.selectedColor = Color.parseColor("#3A5CA9");
        configurator.selectedFontColor = Color.parseColor("#ffffff");
        configurator.unselectedColor = Color.parseColor("#e1e1e1");
        configurator.unselectedFontColor = Color.parseColor("#333333");
        configurator.selectTransitionMs = 500;
        configurator.deselectTransitionMs = 250;
        // The cloud starts with no labels; chips are appended later by onDataLoaded or onError.
        configurator.labels = new String[0];
        configurator.mode = ChipCloud.Mode.MULTI;
        configurator.allCaps = Boolean.FALSE;
        configurator.gravity = FlowLayout.Gravity.STAGGERED;
        configurator.textSize = getResources().getDimensionPixelSize(R.dimen.text_size_normal);
        configurator.verticalSpacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        configurator.minHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        configurator.listener = new CallbackRouter(this, 2);
        configurator.apply();
    }

    @Override
    public final void onDataLoaded(FavoriteLoader state) {
        hideLoading();
        if (state != null) {
            // A null state or a missing response falls through to the offline file below.
            if (state.getResult2() != null) {

                FavoriteTopicsResponse result = state.getResult2();
                topics = result.getFavoriteTopics();

                for (Topic t : topics) {
                    chipCloud.addChip(t.getDisplayName());
                }

                markSelectedChips();
                return;
            }
        }

        // This fallback only adds chips and leaves topics untouched, so markSelectedChips is not
        // run for them; a JSON error stops the loop but keeps the chips already added.
        try {
            JSONArray array = new JSONArray(loadOfflineTopics());
            for (int i = 0; i < array.length(); i++) {
                JSONObject topicJson = array.getJSONObject(i);
                String displayName = topicJson.getString("displayName");
                chipCloud.addChip(displayName);
            }
        } catch (JSONException e) {
        }

    }

    @Override
    public final void onError(String message) {
        try {
            JSONArray array = new JSONArray(loadOfflineTopics());
            // Here topics is rebuilt alongside the chips, one Topic per array entry, so chip i and
            // topics.get(i) describe the same entry.
            topics = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject topicJson = array.getJSONObject(i);
                String uniqueName = topicJson.getString("uniqueName");
                String displayName = topicJson.getString("displayName");
                Topic topic = new Topic();
                topic.setDisplayName(displayName);
                topic.setUniqueName(uniqueName);
                topics.add(topic);

                chipCloud.addChip(displayName);
            }
            markSelectedChips();
            hideLoading();
            return;

        } catch (JSONException e) {
            // On a parse failure, any chips and topics already added remain, and the base class
            // handles the error.
            super.onError(message);
        }
    }

    public final String loadOfflineTopics() {
        String json = null;
        // Reads the whole asset with one read sized by available() and decodes it as UTF-8; on an
        // IOException it prints the stack trace and returns null.
        try (InputStream is = getAssets().open("offline_topics.json")) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        ActivityUtils.showForceUpdateDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, hence the isRegistered guard; onStop
        // mirrors it, so force-update events stop while the screen is hidden.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void markSelectedChips() {
        // There is nothing to mark in mode 1, before the chip cloud exists, or when either list is
        // empty.
        if (mode == 1) return;
        if (chipCloud == null) return;
        if (topics == null || topics.size() == 0) return;
        if (favoriteTopics == null || favoriteTopics.size() == 0) return;


        // Matches by uniqueName, so display names may repeat; for example, topics [a, b, c] with
        // favorites [c] selects chip 2.
        for (int i = 0; i < topics.size(); i++) {
            for (int j = 0; j < favoriteTopics.size(); j++) {
                if (topics.get(i).getUniqueName().equals(favoriteTopics.get(j).getUniqueName())) {
                    chipCloud.setSelectedChip(i);
                }
            }
        }
    }
}
