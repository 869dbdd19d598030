/*
 * Turns a click into the action of whichever view, fragment, adapter or activity it was built for.
 * Actions include opening a news article through a feature gate, pushing or popping fragments,
 * showing language and goal dialogs, starting video or browser activities, and posting an event.
 * Each branch reads the listener and data fields its target holds at click time, so later changes
 * to those fields are seen. Several branches quietly return when a field they need is null.
 */
package unnamed;

import app.news.StoryPackListFragment;
import app.streak.DurationPickerDialog;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.rxjava3.core.Single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.daimajia.swipe.SwipeLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.entities.writer.OpenMenuPostData;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.website.TransParagraphActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.widgets.StoryItemView;
import com.evvotec.englisheveryday.widgets.StoryPackContainerItemView;
import com.evvotec.englisheveryday.widgets.SuggestNewsRelatedView;
import com.evvotec.englisheveryday.widgets.SuggestWebItemView;
import com.evvotec.englisheveryday.widgets.VideoInPackItemView;
import com.evvotec.englisheveryday.widgets.VideoItemView;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;
import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Single click listener shared by many views. `kind` picks the branch, and `target` must be the
 * type that branch casts to, otherwise onClick throws ClassCastException. Kind 21 and the default
 * branch (SDK code, moved to ViewClickHandlerSdkCases) do nothing.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Set once at construction; onClick switches on it on every click.
     */
    public final int kind;
    public final Object target;

    /**
     * Generic form: the caller must pair each kind with the target type its branch casts to.
     */
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 20. onClick has no case 20, so clicks from this form take the default branch and
     * do nothing.
     */
    public ViewClickHandler(DispatchHolder dispatchHolder) {
        this.kind = 20;
        this.target = dispatchHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
        // Kinds 7, 20: no caller builds them; no construction in the build or the group passes them; moved to ViewClickHandlerCases.
            // Kinds 9: no caller builds them and they name classes that no file of the tree declares; moved to ViewClickHandlerCases.
            case 0:
                StoryItemView storyItemView = (StoryItemView) this.target;
                // Both the item and its callback must be set; otherwise the click is ignored.
                if (storyItemView.newsItem != null && storyItemView.itemCallback != null) {
                    // Through the "readNews" gate as the home feed's stories go (DeferredNewsAction): blocked
                    // shows the upgrade prompt first, allowed opens the article by its id.
                    String newsId = storyItemView.newsItem.getNewId();
                    FragmentActivity activity = storyItemView.itemCallback.requireActivity();
                    // The two actions differ only in their last argument, 0 and 1. Both are handed
                    // to onFeatureClick together with the feature name and the article id.
                    AppServices.getInstance().onFeatureClick("readNews", newsId, new DeferredNewsAction(activity, newsId, true, 0), new DeferredNewsAction(activity, newsId, true, 1));
                    return;
                }
                return;
            case 1:
                Fragment fragment = ((StoryPackContainerItemView) this.target).itemListener;
                if (fragment != null) {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    // The list is added over container_all rather than swapped in, so the current
                    // screen stays beneath it. The back-stack entry lets Back remove it again.
                    transaction.add(R.id.container_all, new StoryPackListFragment(), "AllStoryPackFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
                return;
            // Kinds 2, 6, 8, 11, 14, 15 and 17 all act as a back button: each pops the top entry
            // of the host activity's fragment back stack. requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            case 2:
                ((ExercisePackDetailFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 3:
                StreakInfoCallback streakCallback = ((StreakInfoView) this.target).callback;
                if (streakCallback != null) {
                    // Logged as soon as the edit is clicked, whether or not a goal is then
                    // confirmed.
                    Analytics4.logAnalyticsEvent("streak_goal_edit_click");
                    // The goal editor is the duration picker, as app.streak.StreakInfoDialog opens
                    // it (same tag); a confirmed goal redraws the streak view.
                    DurationPickerDialog streakGoalDialog = DurationPickerDialog.newInstance();
                    // The selected seconds are ignored here; only the redraw is triggered.
                    streakGoalDialog.setOnDurationSelectedListener(sec -> streakCallback.view.refresh());
                    streakGoalDialog.show(streakCallback.host.getParentFragmentManager(), "settingStreakDialogFragment");
                }
                return;
            case 4:
                SuggestNewsRelatedView suggestNewsRelatedView = (SuggestNewsRelatedView) this.target;
                if (suggestNewsRelatedView.relatedNewsCallback != null && suggestNewsRelatedView.news != null) {
                    // Hides the continue-video view before handing the article id to the callback.
                    suggestNewsRelatedView.continueVideoView.setVisibility(View.GONE);
                    RelatedNewsCallback relatedNewsCallback = suggestNewsRelatedView.relatedNewsCallback;
                    String newsId = suggestNewsRelatedView.news.getNewId();
                    relatedNewsCallback.onRelatedNewsClicked(newsId);
                    return;
                }
                return;
            case 5:
                SuggestWebItemView suggestWebItemView = (SuggestWebItemView) this.target;
                SuggestionWebsiteFragment webHost = suggestWebItemView.webListener;
                if (webHost != null) {
                    Web web = suggestWebItemView.web;
                    // The event is logged before the browser starts, using the host fragment's
                    // context.
                    Analytics4.logAnalyticsEvent("open_web");
                    TranslateBrowserActivity.launch(webHost.getContext(), web.getUrl());
                    return;
                }
                return;
            case 6:
                ((SuggestionWebsiteFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 8:
                ((TeacherDetailFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 10:
                TransParagraphActivity transParagraphActivity = (TransParagraphActivity) this.target;
                int transParagraphDefault = TransParagraphActivity.DEFAULT_VALUE;
                String currentLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                // Keys and names come from two separate lookups and are used as parallel lists,
                // where position i names key i.
                List<String> languageKeys = LanguageManager.getLanguages(transParagraphActivity.getApplicationContext()).getKeys();
                List<String> languageNames = LanguageManager.getLanguages(transParagraphActivity.getApplicationContext()).getValues();
                // getKeys must return an ArrayList here, or this cast throws ClassCastException.
                ArrayList<String> languageKeyList = (ArrayList<String>) languageKeys;
                // With three keys and the saved language third, index 2 is preselected. A saved
                // language missing from the keys gives -1, which falls back to 0.
                int currentSelectedIndex = languageKeyList.indexOf(currentLanguage);
                if (currentSelectedIndex == -1) {
                    currentSelectedIndex = 0;
                }
                MaterialDialog.Builder optionDialogBuilder = new MaterialDialog.Builder(transParagraphActivity);
                optionDialogBuilder.title(R.string.select_your_language);
                optionDialogBuilder.items(languageNames);
                // With this flag, the callback fires on every tap of an item, not only on a
                // positive button.
                optionDialogBuilder.alwaysCallSingleChoiceCallback();
                // The chosen index goes to a kind-10 DispatchHolder, which is given the activity
                // and both lists.
                optionDialogBuilder.itemsCallbackSingleChoice(currentSelectedIndex, new DispatchHolder(transParagraphActivity, languageKeyList, languageNames, false, 10));
                optionDialogBuilder.show();
                return;
            case 11:
                ((VideoContainerFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 12:
                VideoInPackItemView videoInPackItemView = (VideoInPackItemView) this.target;
                Video video = videoInPackItemView.video;
                // Nothing opens unless both the video and the pack fragment are set.
                if (video != null) {
                    VideoPackDetailFragment videoPackDetailFragment = videoInPackItemView.itemListener;
                    if (videoPackDetailFragment != null) {
                        Context context = videoPackDetailFragment.getContext();
                        String packId = videoPackDetailFragment.packId;
                        Intent intent = new Intent(context, ChooseLevelVideoActivity.class);
                        // Video must implement Serializable or Parcelable for this putExtra call
                        // to compile.
                        intent.putExtra("extra_video", video);
                        intent.putExtra("extra_video_pack_id", packId);
                        intent.putExtra("x", -1);
                        intent.putExtra("y", -1);
                        intent.putExtra("ra", 0);
                        context.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                VideoItemView videoItemView = (VideoItemView) this.target;
                String gaSource = videoItemView.gaSource;
                // Logging needs a source, but the video opens either way.
                if (gaSource != null) {
                    CommonUtils.logContentClick(videoItemView.video, gaSource);
                }
                // The start point is the view's horizontal center and its top on screen, plus its
                // height. For example, a view at (100, 400) sized 200 by 80 gives x 200, y 400 and
                // height 80.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                ChooseLevelVideoActivity.startWithLevel(videoItemView.getContext(), videoItemView.video, v.getWidth() / 2 + left, top, v.getHeight());
                return;
            case 14:
                ((VideoPackDetailFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 15:
                ((ChannelVideoListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 16:
                PayloadHolder2 createNoteDialog = ((ImageListAdapter) this.target).listener;
                // The "add" option is reported only when a listener is attached.
                if (createNoteDialog != null) {
                    createNoteDialog.onImageOptionSelected("add");
                    return;
                }
                return;
            case 17:
                ((LearnedWordsFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 19:
                EventBus eventBus = EventBus.getDefault();
                WriterStatusItemView writerStatusItemView = (WriterStatusItemView) this.target;
                // Each click builds a fresh snapshot of the view's label, subtitle, click count
                // and tag, with the flag set to false.
                OpenMenuPostData openMenuPostData = new OpenMenuPostData(writerStatusItemView.label, writerStatusItemView.subtitle, false, writerStatusItemView.clickCount, writerStatusItemView.tag);
                OpenMenuHolder openMenuHolder = new OpenMenuHolder();
                openMenuHolder.menuPostData = openMenuPostData;
                // Posted on the default EventBus, so any subscriber registered for OpenMenuHolder
                // receives it.
                eventBus.post(openMenuHolder);
                return;
            // Kinds without a case, such as 7, 9, 18, 20 and 21, return without doing anything.
            default:
                return;
        }
    }
}
