/*
 * Handles results and errors from ListeningViewModel's fetches, with caseId choosing the branch.
 * Success branches write the received data into the view model's live data and log it. Failure
 * branches log the error, push an empty list so observers still get an update, and print the stack
 * trace. Case 2 maps channels instead, and any id without its own case is treated as a
 * continue-learning result.
 */
package unnamed;

import timber.log.Timber;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.ListeningListPack;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;

public final class ListeningViewModelHandler implements Function1 {
    // Selects which ListeningViewModel callback this instance runs.
    public final int caseId;
    public final ListeningViewModel viewModel;

    public ListeningViewModelHandler(ListeningViewModel listeningViewModel, int n) {
        this.caseId = n;
        this.viewModel = listeningViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n;
        switch (this.caseId) {
            // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to ListeningViewModelHandlerCases.
            case 0: {
                // A null result becomes an empty list, so both the size log and the loop below
                // work on it.
                List shorts = object != null ? (List)object : CollectionsKt.emptyList();
                this.viewModel.shortsData.j(shorts != null ? shorts : CollectionsKt.emptyList());
                Timber.Forest.d(StringUtils.wrapNumber(shorts.size(), "ListeningViewModel: fetchShorts - SUCCESS - received ", " shorts"));
                n = 0;
                // Logs each short with its position, e.g. two shorts log Short[0] and Short[1].
                for (Object item : shorts) {
                    // The index is an int, so this guard stops the loop if counting wraps past
                    // Integer.MAX_VALUE into negatives.
                    if (n < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ChemStory story = (ChemStory)item;
                    Timber.Forest.d(HashUtils.indexedBuilder(n, "ListeningViewModel: Short[", "]: id=", story.getId(), ", title=").append(story.getTitle()).toString());
                    ++n;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableLiveData topicsLiveData = this.viewModel.topicsData;
                List learningPacks = ((ListeningListPack)object).getLearningPacks();
                if (learningPacks == null) {
                    learningPacks = CollectionsKt.emptyList();
                }
                // postValue hands the value to the main thread, so the getValue read below may
                // still show the previous list when called off that thread.
                topicsLiveData.postValue(learningPacks);
                Timber.Forest.d(StringUtils.wrapNumber(learningPacks.size(), "ListeningViewModel: fetchListeningTopics - SUCCESS - received ", " topics"));
                List topics = (List)topicsLiveData.getValue();
                Timber.Forest.d("ListeningViewModel: _listeningTopics.value updated = " + (topics != null ? Integer.valueOf(topics.size()) : null));
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable)object;
                Timber.Forest.e(error, "ListeningViewModel: fetchYoutubeChannels - FAILED");
                // On failure the channels fall back to the same CollectionsKt.emptyList() value used for a null list,
                // so observers still receive an update.
                this.viewModel.channelsData.j(CollectionsKt.emptyList());
                error.printStackTrace();
                return Unit.INSTANCE;
            }
            case 2: {
                List channels = (List)object;
                // Unlike the other branches, this returns the mapper's observable instead of
                // Unit.INSTANCE, so it acts as a mapping step rather than a final handler.
                return this.viewModel.youtubeChannelUiMapper.observable(channels);
            }
            case 1: {
                Throwable error = (Throwable)object;
                Timber.Forest.e(error, "ListeningViewModel: fetchShorts - FAILED");
                // Failure empties the shorts list, so the screen no longer shows results from an
                // earlier fetch.
                this.viewModel.shortsData.j(CollectionsKt.emptyList());
                error.printStackTrace();
                return Unit.INSTANCE;
            }
            // Reached for any caseId other than 0, 1, 2, 3 and 5.
            default: {
                RecentDataLearning recentDataLearning = (RecentDataLearning)object;
                this.viewModel.continueLearningSource.j(recentDataLearning);
                // The type label is VIDEO first; otherwise a news item whose newsV2 reports
                // isAudioNews TRUE gives AUDIO_NEWS. Other news, including a null newsV2 or a null
                // audio flag, gives NEWS (filtered out); anything else gives UNKNOWN.
                String string = recentDataLearning.isVideo() ? "VIDEO" : (recentDataLearning.isNews() ? ((recentDataLearning.getNewsV2() != null ? Boolean.TRUE.equals(recentDataLearning.getNewsV2().isAudioNews()) : false) ? "AUDIO_NEWS" : (recentDataLearning.isNews() ? "NEWS (filtered out)" : "UNKNOWN")) : (recentDataLearning.isNews() ? "NEWS (filtered out)" : "UNKNOWN"));
                LatestVideo latestVideo = recentDataLearning.getLatestVideo();
                // Null when either the latest video or its video is missing, so the log prints
                // null instead of failing.
                Video video = latestVideo != null ? latestVideo.getVideo() : null;
                NewsV2 newsV2 = recentDataLearning.getNewsV2();
                Timber.Forest.d("ListeningViewModel: fetchContinueLearning - type=" + string + ", videoTitle=" + (video != null ? video.getTitle() : null) + ", newsTitle=" + (newsV2 != null ? newsV2.getRawTitle() : null));
                return Unit.INSTANCE;
            }
        }
    }
}
