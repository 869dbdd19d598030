package unnamed;

import android.os.AsyncTask;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoListResponse;

import app.analytics.AccountUtils;
import app.presenter.PagedDataSource;
import util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs one of three jobs chosen by taskType: 0 hands a database to a ConfigSelector, 1 runs a
 * DatabaseTask on an opened connection, and any other value fetches the YouTube videos whose titles
 * are missing from a list (owner, a PagedDataSource of Video) with the client in delegate: kind 2
 * (the no-argument constructor) for the favourites, 3 for the video list, 4 for the video history
 * screen, each reading the ids and positions its screen collected. The no-argument constructor
 * leaves owner and delegate null, so both must be set before execute().
 */
public final class BackgroundTask3 extends AsyncTask {
    public final int taskType;
    public Object owner;
    public Object delegate;

    public BackgroundTask3() {
        this.taskType = 2;
    }

    public BackgroundTask3(int taskType, Object owner, Object delegate) {
        this.taskType = taskType;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to BackgroundTask3Cases.
            case 1: {
                LoadingController databaseConnection = (LoadingController) this.owner;
                android.database.sqlite.SQLiteDatabase openDatabase = databaseConnection.openDatabase();
                try {
                    return Long.valueOf(((DatabaseTask) this.delegate).execute(openDatabase));
                } finally {
                    databaseConnection.closeDatabase();
                }
            }
            default: {
                VideoListResponse playlistResponse;
                try {
                    YouTube.Videos.List responseBuilder = ((YouTube) this.delegate).videos().list(Collections.singletonList("snippet,contentDetails"));
                    responseBuilder.setId(Collections.singletonList(taskType == 3 ? VideoListFragment.pendingVideoIds : taskType == 4 ? VideoHistoryFragment.pendingVideoIds : FavoriteVideosFragment.missingTitleIds));
                    responseBuilder.setKey(NativeUtils.youtubeKey(AccountUtils.getAppSignatureHash(App.instance)));
                    playlistResponse = responseBuilder.execute();
                } catch (Exception e) {
                    // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so
                    // the list is not told of a change when the request fails.
                    cancel(true);
                    playlistResponse = null;
                }
                return playlistResponse;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to BackgroundTask3Cases.
            case 1:
                ((DatabaseTask) this.delegate).onFinished((Long) result);
                return;
            default: {
                VideoListResponse playlistResponse = (VideoListResponse) result;
                List videos = ((PagedDataSource) this.owner).getItems();
                ArrayList<Integer> indexes = taskType == 3 ? VideoListFragment.missingTitleIndices : taskType == 4 ? VideoHistoryFragment.pendingIndexes : FavoriteVideosFragment.missingTitleIndexes;
                // With a null or empty response nothing is matched, but the list is still told of
                // a change below.
                if (!(playlistResponse == null || playlistResponse.getItems() == null || playlistResponse.getItems().size() <= 0)) {
                    for (com.google.api.services.youtube.model.Video playlistItem : playlistResponse.getItems()) {
                        // indexes are positions in videos. Every
                        // playlist item is compared by video id against every listed position, so
                        // the cost is items × indexes.
                        for (Integer num : indexes) {
                            try {
                                // Any exception for one position is swallowed, so a bad index or a
                                // missing field skips only that entry and the rest are still
                                // filled.
                                if (((Video) videos.get(num.intValue())).getVideoId().equals(playlistItem.getId())) {
                                    ((Video) videos.get(num.intValue())).setTitle(playlistItem.getSnippet().getTitle());
                                    // Without content details the duration is set to "" rather
                                    // than left unset.
                                    if (playlistItem.getContentDetails() != null) {
                                        ((Video) videos.get(num.intValue())).setDuration(CommonUtils.parseDurationToTime(playlistItem.getContentDetails().getDuration()));
                                    } else {
                                        ((Video) videos.get(num.intValue())).setDuration("");
                                    }
                                    if (playlistItem.getSnippet() == null || playlistItem.getSnippet().getThumbnails() == null || playlistItem.getSnippet().getThumbnails().getDefault() == null) {
                                        ((Video) videos.get(num.intValue())).setThumb("");
                                    } else {
                                        ((Video) videos.get(num.intValue())).setThumb(playlistItem.getSnippet().getThumbnails().getDefault().getUrl());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Called whether or not any title was filled in.
                ((PagedDataSource) this.owner).notifyChanged();
                return;
            }
        }
    }
}
