package unnamed;

import android.os.AsyncTask;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs one of three jobs chosen by taskType: 0 hands a database to a ConfigSelector, 1 runs a
 * DatabaseTask on an opened connection, and any other value fetches playlist data to fill in
 * missing video titles. The no-argument constructor picks the playlist job but leaves owner and
 * delegate null, so both must be set before execute().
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
                long result = ((DatabaseTask) this.delegate).execute(openDatabase);
                databaseConnection.closeDatabase();
                return Long.valueOf(result);
            }
            default: {
                PlaylistResponse playlistResponse;
                try {
                    VideoApiClient apiClient = (VideoApiClient) this.delegate;
                    RequestConfig requestConfig = new RequestConfig(apiClient);
                    ResponseBuilder responseBuilder = new ResponseBuilder(requestConfig);
                    responseBuilder.setFields(FavoriteVideosFragment.missingTitleIds);
                    responseBuilder.setApiKey(NativeUtils.youtubeKey(UserSession.forApp(App.instance)));
                    playlistResponse = (PlaylistResponse) responseBuilder.build();
                } catch (Exception e) {
                    // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so
                    // onVideosLoaded() is not reached when the request fails.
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
                PlaylistResponse playlistResponse = (PlaylistResponse) result;
                VideoListRequest videoListRequest = (VideoListRequest) this.owner;
                // With a null or empty response nothing is matched, but onVideosLoaded() still
                // runs below.
                if (!(playlistResponse == null || playlistResponse.getItems() == null || playlistResponse.getItems().size() <= 0)) {
                    for (PlaylistItem playlistItem : (List<PlaylistItem>) playlistResponse.getItems()) {
                        // missingTitleIndexes are positions in videoListRequest.videos. Every
                        // playlist item is compared by video id against every listed position, so
                        // the cost is items × indexes.
                        for (Integer num : (ArrayList<Integer>) FavoriteVideosFragment.missingTitleIndexes) {
                            try {
                                // Any exception for one position is swallowed, so a bad index or a
                                // missing field skips only that entry and the rest are still
                                // filled.
                                if (((Video) videoListRequest.videos.get(num.intValue())).getVideoId().equals(playlistItem.getVideoId())) {
                                    ((Video) videoListRequest.videos.get(num.intValue())).setTitle(playlistItem.getSnippet().getTitle());
                                    // Without content details the duration is set to "" rather
                                    // than left unset.
                                    if (playlistItem.getContentDetails() != null) {
                                        ((Video) videoListRequest.videos.get(num.intValue())).setDuration(AppUtils8.formatTime(playlistItem.getContentDetails().getDuration()));
                                    } else {
                                        ((Video) videoListRequest.videos.get(num.intValue())).setDuration("");
                                    }
                                    if (playlistItem.getSnippet() == null || playlistItem.getSnippet().getThumbnails() == null || playlistItem.getSnippet().getThumbnails().getDefault() == null) {
                                        ((Video) videoListRequest.videos.get(num.intValue())).setThumb("");
                                    } else {
                                        ((Video) videoListRequest.videos.get(num.intValue())).setThumb(playlistItem.getSnippet().getThumbnails().getDefault().getUrl());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Called whether or not any title was filled in.
                videoListRequest.onVideosLoaded();
                return;
            }
        }
    }
}
