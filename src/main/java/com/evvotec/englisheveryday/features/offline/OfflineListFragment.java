/*
 * Lists offline news or offline audio items stored in the local database; the isAudio argument set
 * by newInstance picks which. When the view is created, rows are loaded asynchronously through
 * DatabaseManager and NewsDao, then wrapped in a NewsListAdapter, and the empty view is shown or
 * hidden. The fragment listens on the default EventBus from onCreate to onDestroy. A
 * DeleteOfflineNewsEvent opens a confirmation dialog; on confirmation the row is deleted
 * asynchronously, the audio file is deleted and the item is removed from the adapter.
 */
package com.evvotec.englisheveryday.features.offline;

import events.DeleteOfflineNewsEvent;

import listener.SafeClickListener;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import app.analytics.DialogHelper;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.NewsDao;
import util.FileUtils;
import adapters.NewsListAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineListFragment extends OfflineFragmentBase {
    private NewsListAdapter adapter;
    private RecyclerView recyclerView;
    private List<NewsV2> newsList;
    private View emptyView;
    private boolean isAudio;

    /**
     * The flag is stored under "extra_is_audio" in the arguments, which onCreate reads back.
     */
    public static final OfflineListFragment newInstance(boolean isAudio) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_is_audio", isAudio);
        OfflineListFragment fragment = new OfflineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Called by EventBus for each posted DeleteOfflineNewsEvent while registered; the dialog text
     * depends on whether the item is audio news.
     */
    @Subscribe
    public void DeleteOfflineAudioEvent(DeleteOfflineNewsEvent event) {
        final NewsV2 news = event.news;
        DialogHelper.showMessageDialog(this.getContext(), news.isAudioNews() ? R.string.deleting_offline_audio : R.string.deleting_offline_news,
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Before the list query has delivered, the adapter is still null, and
                        // confirming then does nothing.
                        if (adapter != null && news != null) {

                            // The database delete is started but not awaited; onResult ignores the
                            // outcome, and the file and list updates below run right away.
                            DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                                @Override
                                public long execute(SQLiteDatabase sqLiteDatabase) {
                                    NewsDao newsDao = new NewsDao(sqLiteDatabase);
                                    newsDao.deleteNews(news);
                                    return 0;
                                }

                                @Override
                                public long onResult(long aLong) {
                                    return 0;
                                }
                            });


                            // The file at the item's audio url is removed along with the row, and
                            // the item is dropped from the list by its id.
                            FileUtils.deleteFile(news.getAudioUrl());
                            adapter.removeItem(news.getNewId());
                            // Without the empty view there is nothing left to update, so the
                            // handler stops here.
                            if (emptyView == null) {
                                return;
                            }
                            // For example, removing the last of one item leaves a count of 0, so
                            // the empty view is shown; with 3 items, 2 remain and it stays hidden.
                            if (adapter.getNewsCount() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else if (adapter == null || adapter.getNewsCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The flag is read from the arguments, which survive recreation. It is read before super.onCreate so that
        // isAudio is set before injection and lifecycle callbacks.
        Bundle args = getArguments();
        if (args != null) isAudio = args.getBoolean("extra_is_audio");
        super.onCreate(savedInstanceState);
        // The check prevents registering twice, because EventBus throws when a subscriber that is
        // already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_list, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, not onDestroyView, so events can arrive while no
        // view exists; the delete handler's null checks cover that.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs view in this layout is disabled.
        view.findViewById(R.id.tabs).setEnabled(false);
        recyclerView = view.findViewById(R.id.fragment_layout);
        emptyView = view.findViewById(R.id.empty_view);

        // The layout manager is built on the Facebook SDK's application context.
        LinearLayoutManager llm = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(llm);
        // Starts empty, so the list is never null while the query is pending. execute replaces
        // it with the query result.
        newsList = new ArrayList<>();

        // The manager is initialized with the app's DatabaseHelper here, ahead of the getInstance
        // call that follows.
        DatabaseManager.initializeInstance(new DatabaseHelper(App.getInstance()));

        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
            @Override
            public long execute(SQLiteDatabase sqLiteDatabase) {
                NewsDao newsDao = new NewsDao(sqLiteDatabase);
                // The query result replaces the empty list, filtered by the isAudio flag.
                newsList = newsDao.getNews(isAudio);

                return 0;
            }

            @Override
            public long onResult(long aLong) {
                // If the views are gone when the result arrives, no adapter is created, so the
                // delete handler skips its work.
                if (emptyView == null || recyclerView == null) {
                    return 0;
                }
                if (newsList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // The adapter gets the queried list, and removals later go through the adapter.
                adapter = new NewsListAdapter(newsList);
                recyclerView.setAdapter(adapter);
                return 0;
            }
        });

        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back pops the host activity's fragment back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The title depends on the flag: offline audio or offline news.
        tvTitle.setText(isAudio ? R.string.offline_audio : R.string.offline_news);
    }
}
