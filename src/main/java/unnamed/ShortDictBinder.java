/*
 * Reacts to a finished request or event by running one of several unrelated updates, chosen by the
 * integer kind given at construction. The constructor pairs an untyped target with that kind.
 * onDataChanged casts the target to the type its branch expects, then writes preferences, shows
 * toasts, fills suggestion cursors or rebuilds game screens. Most branches read a result through
 * getResult2 on a request held by the target, so the binder must fire only after that request has
 * completed. The two video branches (10 and 20) share one path: stop if the screen is gone, show
 * the logged-in-devices dialog on a forced logout, otherwise back-fill missing metadata, cache the
 * video and render its subtitles. Kind 16 delegates to updateShortDictView, which fills the
 * saved-word screen from a short dictionary response.
 */
package unnamed;

import android.content.Context;
import app.presenter.DataChangeListener;
import com.facebook.FacebookSdk;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import app.resources2.ToastUtils;

import android.content.SharedPreferences;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.UserInfo2;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.widgets.TextViewWithImages;

import java.util.ArrayList;
import com.evvotec.englisheveryday.entities.DictWord;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds only its two final fields, so one class can serve as the change listener for many
 * different requests, each instance bound to a single branch.
 */
public final class ShortDictBinder implements DataChangeListener {
    /**
     * Cast inside onDataChanged to the type the selected branch needs; if the kind and the object
     * type don't match, the cast throws ClassCastException when the change fires, not at
     * construction.
     */
    public final Object target;
    /**
     * Selects the switch branch in onDataChanged; a value that matches no case falls to the
     * default branch and does nothing.
     */
    public final int kind;

    /**
     * Stores both values unchanged; nothing checks that the kind fits the target's type, so
     * callers must pass the exact pair the matching branch casts to.
     */
    public ShortDictBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataChanged() {
        // Each case works on its own cast of target and leaves with break, so exactly one branch
        // runs per notification.
        switch (kind) {
            // Kinds 0, 2, 3, 7, 11, 14, 15, 17, 21: no caller builds them and they name classes that no file of the tree declares; moved to ShortDictBinderCases.
            case 1: {
                // Here the target is the push token string itself, not an object holding a
                // request.
                AppPreferences sService = AppPreferences.getInstance();
                String userID = (String) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) sService.editor;
                // commit writes synchronously on the calling thread, unlike the apply calls in
                // cases 5 and 19, so the token is on disk when this call returns.
                editor.putString("PushTokeOneSignal", userID);
                editor.commit();
                // The registration flag is committed only after the token commit, so once the flag
                // reads true the token has already been persisted.
                SharedPreferences.Editor regEditor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                regEditor.putBoolean("key_push_notification_reg", true);
                regEditor.commit();
                break;
            }
            case 4:
                // Uses the application context, so the toast does not hold a reference to the
                // activity and can stay on screen after the activity closes.
                ToastUtils.makeText(((ChooseLevelVideoActivity) target).getApplicationContext(), R.string.added_favorite, Toast.LENGTH_SHORT).show();
                break;
            case 5: {
                EnterCodeDialogFragment enterCodeDialogFragment = (EnterCodeDialogFragment) target;
                // A null result, as after a failed request, counts as failure and takes the error
                // toast path, the same as a result whose isSuccess is false.
                if (enterCodeDialogFragment.api.getResult2() != null && enterCodeDialogFragment.api.getResult2().isSuccess()) {
                    ToastUtils.makeSuccessText(App.instance, R.string.msg_enter_game_code_success, Toast.LENGTH_LONG).show();
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putString("hasValidGameCode", enterCodeDialogFragment.code).apply();
                    Bundle param = new Bundle();
                    param.putString("game_code", enterCodeDialogFragment.code);
                    // The dialog is dismissed only on success; on failure it stays open so the
                    // user can enter the code again.
                    enterCodeDialogFragment.dismiss();
                } else {
                    ToastUtils.makeErrorText(App.instance, R.string.msg_enter_game_code_failed, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 6: {
                final InviteForGameDialog inviteForGameDialog = (InviteForGameDialog) target;
                // Listeners are cleared whenever a request exists, before the result is read, on
                // both the success and the not-found path.
                if (inviteForGameDialog.inviteRequest != null) {
                    inviteForGameDialog.inviteRequest.clearListeners();
                }
                // Success needs all four: a request, a result, a successful result and non-null
                // user data; any missing piece falls through to the not-found message below.
                if (inviteForGameDialog.inviteRequest != null && inviteForGameDialog.inviteRequest.getResult2() != null && ((UserInfo2) inviteForGameDialog.inviteRequest.getResult2()).isSuccess() && ((UserInfo2) inviteForGameDialog.inviteRequest.getResult2()).getData() != null) {
                    inviteForGameDialog.successView.setVisibility(View.VISIBLE);
                    inviteForGameDialog.userInfo = ((UserInfo2) inviteForGameDialog.inviteRequest.getResult2()).getData();
                    final App instance = App.instance;
                    // Loading through the application context ties the image request to the
                    // application lifecycle rather than to the dialog.
                    final RequestBuilder<Drawable> load = Glide.with(instance).load(Analytics4.getAvatarUrl(inviteForGameDialog.userInfo.getUserId()));
                    load.placeholder(R.drawable.img_avatar);
                    load.dontAnimate();
                    // A fresh timestamp signature gives each load a new cache key, so an avatar
                    // the friend has just changed is fetched again instead of reused from Glide's
                    // cache.
                    load.signature(new ObjectKey("" + System.currentTimeMillis()));
                    load.into(inviteForGameDialog.friendAvatar);
                    inviteForGameDialog.friendName.setText(inviteForGameDialog.userInfo.getDisplayName());
                    inviteForGameDialog.successView.setVisibility(View.VISIBLE);
                    inviteForGameDialog.errorText.setVisibility(View.INVISIBLE);
                    inviteForGameDialog.loadingView.setVisibility(View.INVISIBLE);
                    // This break leaves the switch so the error-state lines below run only when
                    // one of the success conditions failed.
                    break;
                }
                // Not-found state: the result area is hidden but keeps its space (INVISIBLE), the
                // error text is shown and the spinner is hidden.
                inviteForGameDialog.successView.setVisibility(View.INVISIBLE);
                inviteForGameDialog.errorText.setVisibility(View.VISIBLE);
                inviteForGameDialog.loadingView.setVisibility(View.INVISIBLE);
                inviteForGameDialog.errorText.setText(inviteForGameDialog.getString(R.string.msg_user_not_found));
                break;
            }
            case 8: {
                // Refreshes the stored profile and closes the waiting dialog before local state is
                // updated.
                ImagePickerActivity.onProfileUpdated(FacebookSdk.getApplicationContext());
                ActivityUtils.dismissWaitingDialog();
                final AppPreferences preferences = AppPreferences.getInstance();
                final UpdateInfoDialogFragment dialog = (UpdateInfoDialogFragment) target;
                // The new display name is saved locally and the info-updated mark is set before
                // the dialog is dismissed, so anything reacting to the dismissal already sees the
                // new values.
                preferences.setCurrentDisplayName(dialog.userName);
                AppPreferences.getInstance().setUpdatedInfoGameMarked(true);
                dialog.dismiss();
                // The callback is optional; when present it receives the same name that was just
                // stored.
                if (dialog.callback != null) {
                    dialog.callback.onText(dialog.userName);
                }
                break;
            }
            case 9: {
                final DictService dictService = (DictService) target;
                // The search results are read from the service's subscription; a null list means
                // no results arrived and the adapter is left as it was.
                final ArrayList<DictWord> results = (ArrayList<DictWord>) dictService.searchSubscription.getResults();
                if (results != null) {
                    // Results whose first word does not contain the current pending word are
                    // treated as not matching the input and the suggestion list is cleared; with
                    // pendingWord "bo", a first word "book" keeps the list while "cat" clears it.
                    if (results.size() > 0 && !results.get(0).getWord().contains(dictService.pendingWord)) {
                        dictService.suggestionAdapter.changeCursor(null);
                        break;
                    }
                    // CursorAdapter requires a column named "_id"; title and mean carry each word
                    // and its meaning for the suggestion rows.
                    final MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "mean"});
                    for (int i = 0; i < results.size(); ++i) {
                        // The row id is simply the list position, so ids run 0, 1, 2 in result
                        // order.
                        cursor.addRow(new Object[]{i, results.get(i).getWord(), results.get(i).getMean()});
                    }
                    dictService.suggestionAdapter.changeCursor(cursor);
                }
                break;
            }
            case 10: {
                // The target is a launcher that holds both the finished video request and the
                // callback naming which game screen asked for it.
                final RoomRequestLauncher roomRequestLauncher = (RoomRequestLauncher) target;
                final VideoResource videoResource = roomRequestLauncher.request.getResult2();
                // Callback kind 0 selects the multiple-choice game; every other kind is handled as
                // the type-the-word game by the default branch.
                switch (roomRequestLauncher.callback.kind) {
                    default: {
                        final ActivityVideoTypeWordGame typeWordGame = (ActivityVideoTypeWordGame) roomRequestLauncher.callback.target;
                        // A finishing or destroyed activity gets no view updates, which avoids
                        // touching views that are being torn down.
                        if (typeWordGame.isFinishing() || typeWordGame.isDestroyed()) {
                            break;
                        }
                        final Video video = videoResource.getData();
                        final LogoutDeviceInfo logoutDeviceInfo = videoResource.getLogoutDeviceInfo();
                        // A forced logout with a device list takes priority over any video data:
                        // playback is paused and the logged-in-devices dialog is shown instead of
                        // the game.
                        if (videoResource.isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                            // The player is paused only if it exists and is playing, so the dialog
                            // does not appear over running video.
                            if (typeWordGame.player != null && typeWordGame.isPlayingState()) {
                                typeWordGame.player.pause();
                            }
                            ActivityUtils.showLoggedInDevices(typeWordGame, logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), false);
                            break;
                        }
                        if (video != null) {
                            // Each of duration, thumbnail and title is back-filled from the
                            // activity only when the server value is empty and the activity has
                            // one; server values are never overwritten.
                            if (!TextUtils.isEmpty(typeWordGame.videoDuration) && TextUtils.isEmpty(video.getDuration())) {
                                video.setDuration(typeWordGame.videoDuration);
                            }
                            if (!TextUtils.isEmpty(typeWordGame.thumbUrl) && TextUtils.isEmpty(video.getThumb())) {
                                video.setThumb(typeWordGame.thumbUrl);
                            }
                            if (!TextUtils.isEmpty(typeWordGame.videoTitle) && TextUtils.isEmpty(video.getTitle())) {
                                video.setTitle(typeWordGame.videoTitle);
                            }
                            // latestVideo is created only once; an existing one is kept, and its
                            // subtitles are replaced further down.
                            if (typeWordGame.latestVideo == null) {
                                typeWordGame.latestVideo = new LatestVideo();
                                typeWordGame.latestVideo.setVideo(video);
                            }
                            // The fetched video, including any back-filled fields, is handed to
                            // the activity's cache before the subtitles are used.
                            typeWordGame.wordCache.save(video);
                            final List<Subtitle> subtitles = video.getSubtitles();
                            // Saved progress is reused only when a start time exists and the saved
                            // subtitles have the same ids in the same order as the fetched ones;
                            // otherwise the game starts from the fetched list.
                            typeWordGame.hasStarted = (typeWordGame.startTime != null && isSameSubtitles(typeWordGame.subtitles, subtitles));
                            List<Subtitle> gameSubtitles;
                            // Reusing the saved list keeps the per-word state (skipped, answered)
                            // that the saved hidden-word objects already carry.
                            if (typeWordGame.hasStarted) {
                                gameSubtitles = typeWordGame.subtitles;
                            } else {
                                gameSubtitles = subtitles;
                            }
                            // With no subtitles, the rows are not rebuilt and the subtitle state
                            // view shows the unavailable text instead.
                            if (gameSubtitles != null && gameSubtitles.size() > 0) {
                                // The overlay held by the dictionary controller is hidden once
                                // there are subtitles to show.
                                final View overlay = (View) typeWordGame.dictController.primary;
                                if (overlay != null) {
                                    overlay.setVisibility(View.GONE);
                                }
                                typeWordGame.subtitleContainer = (LinearLayout) typeWordGame.findViewById(R.id.linear_subs);
                                // Old rows are removed before the rebuild, so a second
                                // notification does not add a duplicate set of rows.
                                typeWordGame.subtitleContainer.removeAllViews();
                                // pendingWords is replaced on each rebuild, while skippedWords and
                                // correctWords are only appended to here and are never reset in
                                // this method.
                                typeWordGame.pendingWords = new ArrayList<SubtitleHiddenWord>();
                                if (typeWordGame.latestVideo != null && typeWordGame.latestVideo.getVideo() != null) {
                                    // Keeps the video stored in latestVideo pointing at the same
                                    // subtitle list the game uses, saved or fetched.
                                    typeWordGame.latestVideo.getVideo().setSubtitles(gameSubtitles);
                                }
                                int resumeIndex;
                                // With no start time the resume index is -1, which the loop below
                                // treats the same as a fresh start.
                                if (typeWordGame.startTime != null) {
                                    resumeIndex = ActivityVideoTypeWordGame.findSubtitleIndex(typeWordGame.startTime, gameSubtitles);
                                } else {
                                    resumeIndex = -1;
                                }
                                // When resuming, words before the resume point are sorted into skipped/correct instead of pending
                                for (int i = 0; i < gameSubtitles.size(); ++i) {
                                    // Subtitles without hidden words add nothing to any word list,
                                    // but they still get a row in the rendering loop further down.
                                    if (gameSubtitles.get(i).getHiddenWords() != null && gameSubtitles.get(i).getHiddenWords().size() > 0) {
                                        String subContent;
                                        if (gameSubtitles.get(i).getHiddenWords() != null && gameSubtitles.get(i).getHiddenWords().size() > 0) {
                                            subContent = gameSubtitles.get(i).getContent();
                                            final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                            while (iterator.hasNext()) {
                                                final SubtitleHiddenWord hiddenWord = iterator.next();
                                                subContent = subContent.replace(hiddenWord.getKey(), hiddenWord.getWord());
                                            }
                                        } else {
                                            subContent = "";
                                        }
                                        // Only a resume index above 0 splits the words; an index
                                        // of 0 or -1 sends every hidden word to pendingWords as on
                                        // a fresh start.
                                        if (resumeIndex > 0) {
                                            // Subtitles at or after the resume point are reset to
                                            // unanswered and closed, then queued as pending, so
                                            // play continues from there.
                                            if (i >= resumeIndex) {
                                                final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                                while (iterator.hasNext()) {
                                                    final SubtitleHiddenWord hiddenWord = iterator.next();
                                                    hiddenWord.setSubId(gameSubtitles.get(i).getId());
                                                    hiddenWord.setSubContent(subContent);
                                                    // Both the in-process and open flags are cleared,
                                                    // because saved word objects may still carry the
                                                    // state they had when the game stopped.
                                                    hiddenWord.setIsProcess(false);
                                                    hiddenWord.setOpen(false);
                                                    typeWordGame.pendingWords.add(hiddenWord);
                                                }
                                                continue;
                                            }
                                            final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                            while (iterator.hasNext()) {
                                                final SubtitleHiddenWord hiddenWord = iterator.next();
                                                hiddenWord.setSubId(gameSubtitles.get(i).getId());
                                                hiddenWord.setSubContent(subContent);
                                                // Without matching saved subtitles, words before the
                                                // resume point are tagged with their subtitle but go
                                                // into no list, so they are neither pending nor
                                                // scored.
                                                if (!typeWordGame.hasStarted) {
                                                    continue;
                                                }
                                                // Words before the resume point are scored from
                                                // their saved flag: skipped ones go to skippedWords,
                                                // all others to correctWords.
                                                if (hiddenWord.isSkipped()) {
                                                    typeWordGame.skippedWords.add(hiddenWord);
                                                } else {
                                                    typeWordGame.correctWords.add(hiddenWord);
                                                }
                                            }
                                        }
                                        else {
                                            // Fresh-start path: every hidden word is tagged and
                                            // queued, and its open and in-process flags are left
                                            // as they are.
                                            final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                            while (iterator.hasNext()) {
                                                final SubtitleHiddenWord hiddenWord = iterator.next();
                                                hiddenWord.setSubId(gameSubtitles.get(i).getId());
                                                hiddenWord.setSubContent(subContent);
                                                typeWordGame.pendingWords.add(hiddenWord);
                                            }
                                        }
                                    }
                                }
                                // The suggestion panel is reset before the new word counts and
                                // rows are set.
                                typeWordGame.suggestPanel.reset();
                                // The total counts only the pending words; with 10 hidden words of
                                // which 4 lie before the resume point, the total is 6.
                                typeWordGame.totalWordCount = typeWordGame.pendingWords.size();
                                typeWordGame.subtitleList = gameSubtitles;
                                // progressIndex is set to the number of subtitles and then serves
                                // as the bound of the row-building loop.
                                typeWordGame.progressIndex = typeWordGame.subtitleList.size();
                                for (int i = 0; i < typeWordGame.progressIndex; ++i) {
                                    final Subtitle subtitle = gameSubtitles.get(i);
                                    final float start = subtitle.getStart();
                                    // Inflating with the container as parent but attachToRoot
                                    // false gives the row correct layout params; it is added to
                                    // the container explicitly at the end of the loop.
                                    final View itemView = ((LayoutInflater) typeWordGame.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_sub_for_game, typeWordGame.subtitleContainer, false);
                                    final View playButton = itemView.findViewById(R.id.subPlay);
                                    final View translateButton = itemView.findViewById(R.id.trans_text);
                                    // Each row's listeners capture the subtitle index, and the
                                    // play button also captures the start time, so a tap can seek
                                    // to that line; the trailing number selects the listener's
                                    // mode.
                                    playButton.setOnClickListener(new SubPlayClickListener(typeWordGame, i, start, 1));
                                    final TextViewWithImages subText = (TextViewWithImages) itemView.findViewById(R.id.subText);
                                    subText.setOnWordClickListener(new WordClickListener2(typeWordGame, i, subText, 2));
                                    translateButton.setOnClickListener(new ReaderClickListener(typeWordGame, i, subText, subtitle));
                                    String text = subtitle.getContent();
                                    if (subtitle.getHiddenWords() != null && subtitle.getHiddenWords().size() > 0) {
                                        final Iterator<SubtitleHiddenWord> iterator = subtitle.getHiddenWords().iterator();
                                        while (iterator.hasNext()) {
                                            // Each placeholder key is swapped for the marker text
                                            // the row's TextViewWithImages receives instead of the
                                            // answer, so the hidden words never appear in the row.
                                            text = text.replace(iterator.next().getKey(), "[img src=dot/]");
                                        }
                                    }
                                    subText.setText(text);
                                    typeWordGame.subtitleContainer.addView(itemView);
                                }
                                // subtitleTexts keeps the raw content with placeholder keys still
                                // in place, one entry per subtitle in list order.
                                typeWordGame.subtitleTexts = new ArrayList<String>();
                                final Iterator<Subtitle> subtitleIterator = typeWordGame.subtitleList.iterator();
                                while (subtitleIterator.hasNext()) {
                                    typeWordGame.subtitleTexts.add(subtitleIterator.next().getContent());
                                }
                                // A second list pairs each subtitle with its sentence with all
                                // answers filled in, for the subtitle styler.
                                final ArrayList<Line> lines = new ArrayList<Line>();
                                for (int i = 0; i < typeWordGame.subtitleList.size(); ++i) {
                                    final Subtitle subtitle = gameSubtitles.get(i);
                                    String text = subtitle.getContent();
                                    if (subtitle.getHiddenWords() != null) {
                                        final Iterator<SubtitleHiddenWord> iterator = subtitle.getHiddenWords().iterator();
                                        while (iterator.hasNext()) {
                                            final SubtitleHiddenWord hiddenWord = iterator.next();
                                            text = text.replace(hiddenWord.getKey(), hiddenWord.getWord());
                                        }
                                    }
                                    Integer order;
                                    // A missing order falls back to the 1-based position, so the
                                    // third subtitle with no order gets 3.
                                    if (subtitle.getOrder() != null) {
                                        order = subtitle.getOrder();
                                    } else {
                                        order = i + 1;
                                    }
                                    lines.add(new Line(order, text));
                                }
                                // The tip bar is shown only after rows and translations exist.
                                typeWordGame.findViewById(R.id.video_tip_bar).setVisibility(View.VISIBLE);
                                typeWordGame.subtitleStyler.setTranslations(lines);
                                break;
                            }
                            // Reached when the chosen subtitle list is null or empty; rows from an
                            // earlier notification are not removed on this path.
                            typeWordGame.dictController.showError(0);
                            break;
                        }
                        // A null video with no logout shows nothing and leaves the screen as it
                        // was.
                        break;
                    }
                    case 0: {
                        // Mirrors the type-word branch for the multiple-choice game, with that
                        // screen's own fields, its gone check and its listener classes.
                        final ActivityVideoMutilChoiceGame multiChoiceGame = (ActivityVideoMutilChoiceGame) roomRequestLauncher.callback.target;
                        if (multiChoiceGame.isActivityGone()) {
                            break;
                        }
                        final Video video = videoResource.getData();
                        final LogoutDeviceInfo logoutDeviceInfo = videoResource.getLogoutDeviceInfo();
                        // As in the type-word branch, a forced logout stops here and the game is
                        // not built.
                        if (videoResource.isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                            // The pause is guarded by player readiness, so a player that has not
                            // been set up is not touched.
                            if (multiChoiceGame.isPlayerReady() && multiChoiceGame.isPlaying()) {
                                multiChoiceGame.player.pause();
                            }
                            ActivityUtils.showLoggedInDevices(multiChoiceGame, logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), false);
                            break;
                        }
                        if (video != null) {
                            // Back-fills duration, thumbnail and title only where the server left
                            // them empty.
                            if (!TextUtils.isEmpty(multiChoiceGame.videoDuration) && TextUtils.isEmpty(video.getDuration())) {
                                video.setDuration(multiChoiceGame.videoDuration);
                            }
                            if (!TextUtils.isEmpty(multiChoiceGame.videoThumb) && TextUtils.isEmpty(video.getThumb())) {
                                video.setThumb(multiChoiceGame.videoThumb);
                            }
                            if (!TextUtils.isEmpty(multiChoiceGame.videoTitle) && TextUtils.isEmpty(video.getTitle())) {
                                video.setTitle(multiChoiceGame.videoTitle);
                            }
                            if (multiChoiceGame.latestVideo == null) {
                                multiChoiceGame.latestVideo = new LatestVideo();
                                multiChoiceGame.latestVideo.setVideo(video);
                            }
                            // Caches the fetched video through the screen's request holder before
                            // the subtitles are used.
                            multiChoiceGame.requestHolder.save(video);
                            final List<Subtitle> subtitles = video.getSubtitles();
                            // isLoaded is true only with a start time and subtitles whose ids
                            // match in the same order; only then is the saved list with its word
                            // state reused.
                            multiChoiceGame.isLoaded = (multiChoiceGame.startSeconds != null && isSameSubtitles(multiChoiceGame.subtitles, subtitles));
                            List<Subtitle> gameSubtitles;
                            if (multiChoiceGame.isLoaded) {
                                gameSubtitles = multiChoiceGame.subtitles;
                            } else {
                                gameSubtitles = subtitles;
                            }
                            if (gameSubtitles != null && gameSubtitles.size() > 0) {
                                final View overlay = (View) multiChoiceGame.toolbarController.primary;
                                if (overlay != null) {
                                    overlay.setVisibility(View.GONE);
                                }
                                multiChoiceGame.subtitleContainer = (LinearLayout) multiChoiceGame.findViewById(R.id.linear_subs);
                                // Clearing rows first keeps repeated notifications from stacking
                                // duplicate subtitle rows.
                                multiChoiceGame.subtitleContainer.removeAllViews();
                                // remainingWords is rebuilt each time; skippedWords and
                                // correctWords are only appended to.
                                multiChoiceGame.remainingWords = new ArrayList<SubtitleHiddenWord>();
                                if (multiChoiceGame.latestVideo != null && multiChoiceGame.latestVideo.getVideo() != null) {
                                    multiChoiceGame.latestVideo.getVideo().setSubtitles(gameSubtitles);
                                }
                                int resumeIndex;
                                if (multiChoiceGame.startSeconds != null) {
                                    // Uses the static index lookup of the type-word game, so both
                                    // games find the resume point in the same way.
                                    resumeIndex = ActivityVideoTypeWordGame.findSubtitleIndex(multiChoiceGame.startSeconds, gameSubtitles);
                                } else {
                                    resumeIndex = -1;
                                }
                                // When resuming, words before the resume point are sorted into skipped/correct instead of remaining
                                for (int i = 0; i < gameSubtitles.size(); ++i) {
                                    if (gameSubtitles.get(i).getHiddenWords() != null && gameSubtitles.get(i).getHiddenWords().size() > 0) {
                                        String subContent;
                                        if (gameSubtitles.get(i).getHiddenWords() != null && gameSubtitles.get(i).getHiddenWords().size() > 0) {
                                            subContent = gameSubtitles.get(i).getContent();
                                            final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                            while (iterator.hasNext()) {
                                                final SubtitleHiddenWord hiddenWord = iterator.next();
                                                subContent = subContent.replace(hiddenWord.getKey(), hiddenWord.getWord());
                                            }
                                        } else {
                                            subContent = "";
                                        }
                                        // A resume index of 0 or -1 queues every hidden word as
                                        // remaining, the same as a fresh start.
                                        if (resumeIndex > 0) {
                                            if (i >= resumeIndex) {
                                                final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                                while (iterator.hasNext()) {
                                                    final SubtitleHiddenWord hiddenWord = iterator.next();
                                                    hiddenWord.setSubId(gameSubtitles.get(i).getId());
                                                    hiddenWord.setSubContent(subContent);
                                                    // Unlike the type-word game, only the open flag is
                                                    // reset here; the in-process flag is left as it was.
                                                    hiddenWord.setOpen(false);
                                                    multiChoiceGame.remainingWords.add(hiddenWord);
                                                }
                                                continue;
                                            }
                                            final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                            while (iterator.hasNext()) {
                                                final SubtitleHiddenWord hiddenWord = iterator.next();
                                                hiddenWord.setSubId(gameSubtitles.get(i).getId());
                                                hiddenWord.setSubContent(subContent);
                                                // Without matching saved subtitles, words before the
                                                // resume point are tagged but land in no list.
                                                if (!multiChoiceGame.isLoaded) {
                                                    continue;
                                                }
                                                // Scores earlier words from their saved skipped flag
                                                // into skipped or correct.
                                                if (hiddenWord.isSkipped()) {
                                                    multiChoiceGame.skippedWords.add(hiddenWord);
                                                } else {
                                                    multiChoiceGame.correctWords.add(hiddenWord);
                                                }
                                            }
                                        }
                                        else {
                                            final Iterator<SubtitleHiddenWord> iterator = gameSubtitles.get(i).getHiddenWords().iterator();
                                            while (iterator.hasNext()) {
                                                final SubtitleHiddenWord hiddenWord = iterator.next();
                                                hiddenWord.setSubId(gameSubtitles.get(i).getId());
                                                hiddenWord.setSubContent(subContent);
                                                multiChoiceGame.remainingWords.add(hiddenWord);
                                            }
                                        }
                                    }
                                }
                                // The lock controller is reset before the word totals are set.
                                multiChoiceGame.lockController.reset();
                                // Counts only the words still to answer; earlier answered or
                                // skipped words are excluded.
                                multiChoiceGame.totalWordCount = multiChoiceGame.remainingWords.size();
                                multiChoiceGame.subtitleItems = gameSubtitles;
                                // attemptCount is set to the number of subtitles and used as the
                                // bound of the row loop.
                                multiChoiceGame.attemptCount = multiChoiceGame.subtitleItems.size();
                                for (int i = 0; i < multiChoiceGame.attemptCount; ++i) {
                                    final Subtitle subtitle = gameSubtitles.get(i);
                                    final float start = subtitle.getStart();
                                    final View itemView = ((LayoutInflater) multiChoiceGame.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_sub_for_game, multiChoiceGame.subtitleContainer, false);
                                    final View playButton = itemView.findViewById(R.id.subPlay);
                                    final View translateButton = itemView.findViewById(R.id.trans_text);
                                    // Same listener wiring as the type-word rows, but with this
                                    // screen's mode numbers and ActionClickListener3 for the
                                    // translate button.
                                    playButton.setOnClickListener(new SubPlayClickListener(multiChoiceGame, i, start, 0));
                                    final TextViewWithImages subText = (TextViewWithImages) itemView.findViewById(R.id.subText);
                                    subText.setOnWordClickListener(new WordClickListener2(multiChoiceGame, i, subText, 1));
                                    translateButton.setOnClickListener(new ActionClickListener3(multiChoiceGame, i, subtitle, 1));
                                    String text = subtitle.getContent();
                                    if (subtitle.getHiddenWords() != null && subtitle.getHiddenWords().size() > 0) {
                                        final Iterator<SubtitleHiddenWord> iterator = subtitle.getHiddenWords().iterator();
                                        while (iterator.hasNext()) {
                                            // Hidden words become the marker text, so the answers
                                            // are not shown in the row.
                                            text = text.replace(iterator.next().getKey(), "[img src=dot/]");
                                        }
                                    }
                                    subText.setText(text);
                                    multiChoiceGame.subtitleContainer.addView(itemView);
                                }
                                // Raw subtitle content with placeholder keys intact, one entry per
                                // subtitle.
                                multiChoiceGame.subtitleTexts = new ArrayList<String>();
                                final Iterator<Subtitle> subtitleIterator = multiChoiceGame.subtitleItems.iterator();
                                while (subtitleIterator.hasNext()) {
                                    multiChoiceGame.subtitleTexts.add(subtitleIterator.next().getContent());
                                }
                                final ArrayList<Line> lines = new ArrayList<Line>();
                                // Builds the answer-filled lines for the subtitle marker; an order
                                // of null falls back to the 1-based index.
                                for (int i = 0; i < multiChoiceGame.subtitleItems.size(); ++i) {
                                    final Subtitle subtitle = gameSubtitles.get(i);
                                    String text = subtitle.getContent();
                                    if (subtitle.getHiddenWords() != null) {
                                        final Iterator<SubtitleHiddenWord> iterator = subtitle.getHiddenWords().iterator();
                                        while (iterator.hasNext()) {
                                            final SubtitleHiddenWord hiddenWord = iterator.next();
                                            text = text.replace(hiddenWord.getKey(), hiddenWord.getWord());
                                        }
                                    }
                                    Integer order;
                                    if (subtitle.getOrder() != null) {
                                        order = subtitle.getOrder();
                                    } else {
                                        order = i + 1;
                                    }
                                    lines.add(new Line(order, text));
                                }
                                multiChoiceGame.findViewById(R.id.video_tip_bar).setVisibility(View.VISIBLE);
                                multiChoiceGame.subtitleMarker.setTranslations(lines);
                                break;
                            }
                            // An empty or null subtitle list ends in the toolbar controller's
                            // error state instead of a game.
                            multiChoiceGame.toolbarController.showError(0);
                            break;
                        }
                        break;
                    }
                }
                break;
            }
            case 12: {
                // Works like kind 9, but for the news container's search field and its own query.
                final NewsContainerFragment newsContainerFragment = (NewsContainerFragment) target;
                final ArrayList<DictWord> results = (ArrayList<DictWord>) newsContainerFragment.searchTracker.getResults();
                if (results != null) {
                    // A first result that does not contain the current query is treated as not
                    // matching, and the suggestions are cleared.
                    if (results.size() > 0 && !results.get(0).getWord().contains(newsContainerFragment.searchQuery)) {
                        // The adapter is null-checked before clearing, so this path also works
                        // before any suggestions have been shown.
                        if (newsContainerFragment.suggestionAdapter != null) {
                            newsContainerFragment.suggestionAdapter.changeCursor(null);
                        }
                        break;
                    }
                    // The "_id" column is required by CursorAdapter; rows are numbered by list
                    // position.
                    final MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "mean"});
                    for (int j = 0; j < results.size(); ++j) {
                        cursor.addRow(new Object[]{j, results.get(j).getWord(), results.get(j).getMean()});
                    }
                    newsContainerFragment.suggestionAdapter.changeCursor(cursor);
                }
                break;
            }
            case 13: {
                // Only a success toast is shown, using the activity as context.
                final NewsDetailWebviewActivity newsDetailWebviewActivity = (NewsDetailWebviewActivity) target;
                // The bookmark-added bus event (its class is declared nowhere) had no subscriber; only the toast stays.
                ToastUtils.makeSuccessText(newsDetailWebviewActivity, R.string.added_favorite, Toast.LENGTH_LONG).show();
                break;
            }
            case 16:
                // All of kind 16's work lives in updateShortDictView.
                this.updateShortDictView();
                break;
            case 18: {
                final TranslateBrowserActivity translateBrowserActivity = (TranslateBrowserActivity) target;
                // A null result leaves the suggestions unchanged.
                if (translateBrowserActivity.translateTask.getResult2() != null) {
                    final List<NamedValue> suggestion = ((SuggestionResponse) translateBrowserActivity.translateTask.getResult2()).getSuggestion();
                    // The link column is filled with null for every row, so each row carries only
                    // the suggestion name.
                    final MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "link"});
                    for (int k = 0; k < suggestion.size(); ++k) {
                        // Row ids are list positions; each row takes the suggestion's name field.
                        cursor.addRow(new Object[]{k, suggestion.get(k).name, null});
                    }
                    translateBrowserActivity.suggestionAdapter.changeCursor(cursor);
                }
                break;
            }
            case 19: {
                // The target is the finished user request itself.
                UserApi userApi = (UserApi) target;
                // Only a successful result sets setUpdateTokenDeviceID, written with apply;
                // failure leaves the flag unset.
                if (userApi.getResult2() != null && userApi.getResult2().isSuccess()) {
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("setUpdateTokenDeviceID", true).apply();
                }
                break;
            }
            case 20: {
                // The presenter is reached through the task's sink and the video result through
                // its fallback loader, both cast to fixed types.
                AdLoadTask adLoadTask = (AdLoadTask) target;
                final VideoPlayerPresenter callback = (VideoPlayerPresenter) adLoadTask.sink;
                final VideoResource videoResource = (VideoResource) ((ViewHolderRef) adLoadTask.fallbackLoader).getResult2();
                final ActivityPlayVideo playActivity = callback.activity;
                // A finishing or destroyed player screen gets no updates.
                if (!playActivity.isFinishingOrDestroyed()) {
                    final Video data = videoResource.getData();
                    final LogoutDeviceInfo logoutDeviceInfo = videoResource.getLogoutDeviceInfo();
                    // A forced logout with a device list pauses playback and shows the
                    // logged-in-devices dialog, and the video data is ignored.
                    if (videoResource.isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                        if (playActivity.isPlayerReady() && playActivity.isPlaying()) {
                            playActivity.playerHandle.pause();
                        }
                        ActivityUtils.showLoggedInDevices(playActivity, logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), false);
                    }
                    else if (data != null) {
                        // Each metadata field is filled from the activity only when the server
                        // left it empty.
                        if (!TextUtils.isEmpty(playActivity.videoDuration) && TextUtils.isEmpty(data.getDuration())) {
                            data.setDuration(playActivity.videoDuration);
                        }
                        if (!TextUtils.isEmpty(playActivity.videoThumb) && TextUtils.isEmpty(data.getThumb())) {
                            data.setThumb(playActivity.videoThumb);
                        }
                        if (!TextUtils.isEmpty(playActivity.videoTitle) && TextUtils.isEmpty(data.getTitle())) {
                            data.setTitle(playActivity.videoTitle);
                        }
                        if (playActivity.latestVideo == null) {
                            playActivity.latestVideo = new LatestVideo();
                            playActivity.latestVideo.setVideo(data);
                        }
                        // The video, with back-filled fields, is cached before the screen is
                        // updated.
                        playActivity.requestHolder.save(data);
                        final TextView videoCcAttributionText = (TextView) playActivity.findViewById(R.id.video_cc_attribution);
                        // The attribution view is optional in the layout; when it is absent the
                        // attribution step is skipped.
                        if (videoCcAttributionText != null) {
                            // Only Creative Commons videos show attribution; for all others the
                            // view is removed from layout with GONE.
                            if (!data.isCreativeCommons()) {
                                videoCcAttributionText.setVisibility(View.GONE);
                            }
                            else {
                                final String channelName = data.getChannelName();
                                String attribution;
                                // An empty channel name uses the no-channel string; otherwise the
                                // channel name fills the formatted attribution string.
                                if (TextUtils.isEmpty(channelName)) {
                                    attribution = playActivity.getString(R.string.video_cc_attribution_no_channel);
                                }
                                else {
                                    attribution = playActivity.getString(R.string.video_cc_attribution, new Object[] { channelName });
                                }
                                videoCcAttributionText.setText((CharSequence) attribution);
                                videoCcAttributionText.setVisibility(View.VISIBLE);
                            }
                        }
                        // Subtitles are passed as fetched; this screen has no saved-progress
                        // comparison like the game branches.
                        playActivity.showSubtitles(data.getSubtitles());
                        // highlightStandards is taken from the video only if the activity has none
                        // yet, so an existing value is kept.
                        if (playActivity.highlightStandards == null) {
                            playActivity.highlightStandards = data.getHighlightStandards();
                        }
                    }
                }
                break;
            }
            // Default (kind 22): only the moved-out VocabFolderSource builds it; moved to ShortDictBinderCases.
            default:
                // Unmatched kinds do nothing.
                break;

        }
    }

    // A saved game's subtitles match the fetched ones when both list the same subtitle ids in the same order.
    private static boolean isSameSubtitles(List<Subtitle> saved, List<Subtitle> fetched) {
        // Null lists or different sizes mean no match; two empty lists match. Ids [a, b] against
        // [a, b] match, while [a, b] against [b, a] do not; TextUtils.equals treats two null ids
        // as equal.
        if (saved == null || fetched == null || saved.size() != fetched.size()) {
            return false;
        }
        for (int i = 0; i < saved.size(); i++) {
            if (!TextUtils.equals(saved.get(i).getId(), fetched.get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the saved-word screen from the short dictionary response: phonetics and audio first,
     * then up to two definitions, then up to two examples, and a note fallback last.
     */
    private void updateShortDictView() {
        SavingWordActivity activity = (SavingWordActivity) target;
        // The loading indicators are hidden first, so they disappear even when the response
        // carries no data.
        activity.loadingExampleView.setVisibility(View.GONE);
        activity.loadingNoteView.setVisibility(View.GONE);

        // Without response data nothing else on the screen is changed.
        if (activity.definitionRequest.getResult2() == null || ((ShortDictResponse) activity.definitionRequest.getResult2()).getData() == null) {
            return;
        }

        if (activity.word != null
                && activity.definitionRequest.getResult2() != null
                && ((ShortDictResponse) activity.definitionRequest.getResult2()).getData() != null) {
            ShortDictData dictData = ((ShortDictResponse) activity.definitionRequest.getResult2()).getData();

            // Phonetics are replaced when the response has one that differs ignoring case; a null
            // phonetic in the response keeps the stored value.
            if (dictData.getUkPhonetic() != null && !dictData.getUkPhonetic().equalsIgnoreCase(activity.word.getUkPhonetics())) {
                activity.word.setUkPhonetics(dictData.getUkPhonetic());
            }
            if (dictData.getUsPhonetic() != null && !dictData.getUsPhonetic().equalsIgnoreCase(activity.word.getUsPhonetics())) {
                activity.word.setUsPhonetics(dictData.getUsPhonetic());
            }
            // Audio links are overwritten whenever the response has a non-empty one, even if they
            // equal the stored values.
            if (!TextUtils.isEmpty(dictData.getUsAudio())) {
                activity.word.setUsAudio(dictData.getUsAudio());
            }
            if (!TextUtils.isEmpty(dictData.getUkAudio())) {
                activity.word.setUkAudio(dictData.getUkAudio());
            }
        }

        // With no meanings the method stops after the phonetic and audio updates.
        if (((ShortDictResponse) activity.definitionRequest.getResult2()).getData().getMeanings() == null || ((ShortDictResponse) activity.definitionRequest.getResult2()).getData().getMeanings().size() <= 0) {
            return;
        }

        ArrayList<ShortDictMean> shortDictMeanBound = ((ShortDictResponse) activity.definitionRequest.getResult2()).getData().getMeanings();
        if (shortDictMeanBound == null || shortDictMeanBound.size() <= 0) {
            return;
        }
        if (shortDictMeanBound.size() > 0) {
            // The note block is shown with both slots hidden; only the slots that get a definition
            // below are made visible again.
            activity.moreNoteBound.setVisibility(View.VISIBLE);
            activity.note1Layout.setVisibility(View.GONE);
            activity.note2Layout.setVisibility(View.GONE);
            // The more button depends on the number of meanings, not definitions: three meanings
            // show it, two hide it.
            if (shortDictMeanBound.size() > 2) {
                activity.moreNoteButton.setVisibility(View.VISIBLE);
            } else {
                activity.moreNoteButton.setVisibility(View.GONE);
            }

            // Definitions are gathered meaning by meaning until more than two are collected; with
            // meanings of 2 and 3 definitions, both are added (5 in all) and the loop stops.
            ArrayList<ShortDictDefinitionItem> wordBounds = new ArrayList();
            for (ShortDictMean mean : shortDictMeanBound) {
                if (mean != null && mean.getDefinitions() != null && mean.getDefinitions().size() > 0) {
                    wordBounds.addAll(mean.getDefinitions());
                    if (wordBounds.size() > 2) {
                        break;
                    }
                }
            }

            // Only the first two definitions are shown
            if (wordBounds.size() > 0) {
                // bc counts the definitions shown; the first fills slot 1, the second slot 2, and
                // the loop stops at the third.
                int bc = 0;
                for (ShortDictDefinitionItem tempnote : wordBounds) {
                    if (bc == 0) {
                        activity.moreNoteBound.setVisibility(View.VISIBLE);
                        activity.note1Layout.setVisibility(View.VISIBLE);
                        // The definition object is kept as the select button's tag, so the
                        // button's handler can read the exact definition shown.
                        activity.selectNoteButton1.setTag(tempnote);
                        activity.note1View.setText(tempnote.getDefinition());

                    } else if (bc == 1) {
                        activity.note2Layout.setVisibility(View.VISIBLE);
                        activity.selectNoteButton2.setTag(tempnote);
                        activity.note2View.setText(tempnote.getDefinition());

                    } else {
                        break;
                    }
                    bc += 1;
                }

            }
        } else {
            activity.moreNoteBound.setVisibility(View.GONE);
        }

        // Examples from every definition of every meaning are appended to cachedItems; the list is
        // not cleared here, so each call adds to what is already there.
        for (ShortDictMean mean : shortDictMeanBound) {
            if (mean != null && mean.getDefinitions() != null && mean.getDefinitions().size() > 0) {
                for (ShortDictDefinitionItem definition : mean.getDefinitions()) {
                    activity.cachedItems.addAll(definition.getExamples());
                }
            }
        }

        if (activity.cachedItems != null && activity.cachedItems.size() > 0) {
            if (activity.cachedItems != null) {
                if (activity.cachedItems.size() > 2) {
                    // The more-example button appears only with more than two examples.
                    activity.moreExampleButton.setVisibility(View.VISIBLE);
                } else {
                    activity.moreExampleButton.setVisibility(View.GONE);
                }
            }
            activity.moreExampleBound.setVisibility(View.VISIBLE);
            activity.example1Layout.setVisibility(View.GONE);
            activity.example2Layout.setVisibility(View.GONE);
            // Only the first two examples are shown; each slot gets the saved word together with
            // the example text.
            for (int bc = 0; bc < activity.cachedItems.size(); bc += 1) {
                if (bc == 0) {
                    activity.example1View.setContent(activity.word.getWord(), (CharSequence) activity.cachedItems.get(bc));
                    activity.example1Layout.setVisibility(View.VISIBLE);
                } else if (bc == 1) {
                    activity.example2Layout.setVisibility(View.VISIBLE);
                    activity.example2View.setContent(activity.word.getWord(), (CharSequence) activity.cachedItems.get(bc));
                } else {
                    break;
                }
            }
        } else {
            activity.moreExampleBound.setVisibility(View.GONE);
        }


        // When the word has no display note, the first definition of the first meaning fills it; a
        // first meaning with no definitions leaves the note empty.
        if (TextUtils.isEmpty(activity.word.getNoteForDisplay())
                && shortDictMeanBound.get(0).getDefinitions() != null
                && shortDictMeanBound.get(0).getDefinitions().size() > 0) {
            activity.fillFromDefinition(shortDictMeanBound.get(0).getDefinitions().get(0));
        }
    }
}
