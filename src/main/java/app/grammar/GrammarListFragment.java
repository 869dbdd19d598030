/*
 * Shows the grammar topics as an expandable list and opens a GrammarDetailFragment on top when an
 * item is tapped. loadGroups reads a language-specific JSON asset, parses it with Gson and numbers
 * the topic titles, and the adapter is built from that list each time the view is created. The
 * detail is added over this fragment rather than replacing it, and it goes on the back stack, so
 * popping the back stack brings this list back as it was.
 */
package app.grammar;

import org.greenrobot.eventbus.EventBus;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;

import analytics.breadcrumbs.AnalyticsLogger;


import com.google.gson.reflect.TypeToken;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.grammar.GrammarDataGroup;
import com.evvotec.englisheveryday.entities.grammar.GrammarGroup;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class GrammarListFragment extends HiltGrammarListBase {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grammar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvGrammarGroups = view.findViewById(R.id.rv_grammar_groups);
        InsetsPadding.applyBottomInsetPadding(rvGrammarGroups);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());

        // loadGroups runs here on the main thread and reads the whole asset again each time the
        // view is created.
        GrammarGroupAdapter adapter = new GrammarGroupAdapter(loadGroups(), new GrammarItemListener() {
            @Override
            public void onItemClick(GrammarItem item) {
                if (item != null) {
                    // A null item opens nothing. add() keeps this fragment and its view under the
                    // detail; addToBackStack(null) lets a back-stack pop remove the detail again.
                    getParentFragmentManager().beginTransaction()
                            .add(getContainerIdOrDefault(), GrammarDetailFragment.newInstance(item), "GrammarWebViewDetailFragment")
                            .addToBackStack(null).commit();
                }
            }
        });

        rvGrammarGroups.setLayoutManager(lm);
        rvGrammarGroups.setAdapter(adapter);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Logged once per view creation, not on each return from the detail, because adding the
        // detail on top does not destroy this view.
        new AnalyticsLogger().logEvent("open_grammar_screen");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // GrammarDetailFragment logs the same screen name from onDestroyView, since this method
        // does not run again when the detail closes.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "grammar_main");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps registration to one time per instance, because EventBus throws on a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads the grammar groups from the asset file for the app language
     * (Vietnamese or English). Returns an empty list on failure.
     */
    public List<GrammarGroup> loadGroups() {
        List<GrammarDataGroup> dataGroups;
        String json;
        try {
            String fileName;
            // Vietnamese picks grammar_vi.json; every other language uses grammar_en.json.
            if (AppPrefs.getInstance().isVietnameseLanguage()) {
                fileName = "grammar_vi.json";
            } else {
                fileName = "grammar_en.json";
            }
            try (InputStream is = getContext().getAssets().open(fileName)) {
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                // Decoded as UTF-8 so that accented Vietnamese text is read correctly.
                json = new String(buffer, "UTF-8");
            }

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GrammarDataGroup objects rather than plain maps.
            Type type = new TypeToken<List<GrammarDataGroup>>() {
            }.getType();

            dataGroups = gson.fromJson(json, type);
            List<GrammarGroup> groups = new ArrayList<>();
            // Gson gives null for empty input, and this check turns that into an empty list.
            if (dataGroups != null) {
                // Titles are numbered from 1 in file order, so a first topic named "Tenses"
                // becomes "1. Tenses" and the next one starts with "2. ".
                int idx = 1;
                for (GrammarDataGroup dataGroup : dataGroups) {
                    groups.add(new GrammarGroup(idx + ". " + dataGroup.getMediumTopicName(), dataGroup.getGrammarItems()));
                    idx++;
                }
            }
            return groups;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
