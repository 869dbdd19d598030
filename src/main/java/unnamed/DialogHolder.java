/*
 * A single click listener dispatches on an integer kind fixed at construction, together with a
 * target and an argument whose types depend on that kind. Depending on the kind, onClick hides a
 * banner and stores a preference flag, opens fragments or activities, or follows and unfollows
 * writers and topics through API calls. Other kinds send feedback, post EventBus events, load
 * browser searches, or open status links. The casts in each case mean a holder must be built with
 * the target and arg types its kind expects, or the click fails with a ClassCastException. Any
 * kind without a case falls to the default branch, which expects a writer status item and its
 * view.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.vocab.sync.SelveBexDownloader;
import app.vocab.sync.FirestoreFolderRepository;

import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;

import app.resources2.ToastUtils;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsPaper;
import events.SelectionEvent;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivity;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.widgets.BannerScreenView;
import com.evvotec.englisheveryday.widgets.ChanelItemView;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;
import com.evvotec.englisheveryday.widgets.writer.FollowWriterItemView;
import com.evvotec.englisheveryday.widgets.writer.WriterInfoItemView;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;

public final class DialogHolder implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DialogHolder(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The boolean is ignored. Unlike the first constructor, this one takes arg before target.
     */
    public DialogHolder(Object arg, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = kind;
        // This stays empty unless kind 5 finds a logged-in user, and it is sent as the feedback
        // email either way.
        String email = "";
        Object target = this.target;
        Object arg = this.arg;
        switch (type) {
        // Kind 23: no caller builds it; no construction in the build or the group passes it; moved to DialogHolderCases.
            // Kinds 2, 6, 8, 11, 13, 17, 19, 22, 24: no caller builds them and they name classes that no file of the tree declares; moved to DialogHolderCases.
            case 0: {
                // Kind 0 hides the banner container when it exists. It then writes true under the
                // preference key carried in arg, using apply, which saves without blocking.
                View container = ((BannerScreenView) target).container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }

                AppPreferences preferences = AppPreferences.getInstance();
                String key = (String) arg;
                ((SharedPreferences.Editor) preferences.editor).putBoolean(key, true).apply();
                break;
            }
            case 1: {
                ChannelInfo channel = (ChannelInfo) arg;
                // With no fragment in the adapter's list state, the click does nothing.
                ChannelSubscriptionFragment subscriptionFragment = (ChannelSubscriptionFragment) ((ListViewAdapter) target).listState;
                if (subscriptionFragment != null) {
                    String channelId = channel.getChannelId();
                    String thumb = channel.getThumb();
                    String title = channel.getTitle();

                    // Any failure here, such as a null parent fragment or fragment manager, is
                    // caught and only logged, so the click then has no visible effect.
                    try {
                        FragmentManager fragmentManager = subscriptionFragment.getParentFragment().getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        // The video list is added on top of the current container rather than
                        // replacing it. Together with the back stack entry, this lets the back
                        // button return to the subscription list.
                        transaction.add(subscriptionFragment.getContainerIdOrDefault(), ChannelVideoListFragment.newInstance(channelId, thumb, title), "VideoSubscribedListFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } catch (Exception e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.d("EEEEEE");
                        logger.d(e.getLocalizedMessage());
                    }
                }
                break;
            }
            case 3: {
                EditAccountFragment accountFragment = (EditAccountFragment) target;
                // Progress is shown before the voucher check is queued. The password task itself
                // is the callback that receives the response.
                accountFragment.showProgress();
                ApiRequestHelper passwordTask = accountFragment.passwordTask;
                String code = (String) arg;
                passwordTask.api.checkVoucherActive(code).enqueue(passwordTask);
                break;
            }
            case 4:
                ((NewsListener2) arg).onNewsSelected((NewsV2) target);
                break;
            case 5: {
                GameFeedbackDialog dialog = (GameFeedbackDialog) target;
                EditText inputFeedback = (EditText) arg;
                if (inputFeedback != null) {
                    // Blank or whitespace-only input returns at once, so the dialog stays open and
                    // the listener is not called. A null input field skips sending but still
                    // notifies and dismisses.
                    if (inputFeedback.getText().toString().trim().length() == 0) {
                        return;
                    }

                    // For example, input " hi " gives "Comment: hi|| GAME || Device Info:
                    // maker-model || OS version: 33". The email part follows when logged in, and
                    // then the fixed version code.
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("Comment: ")
                            .append(inputFeedback.getText().toString().trim())
                            .append("|| GAME || Device Info: ")
                            .append(Build.MANUFACTURER)
                            .append("-")
                            .append(Build.MODEL)
                            .append(" || OS version: ")
                            .append(Build.VERSION.SDK_INT);
                    if (UserSession.isLoggedIn()) {
                        email = UserSession.store.getUser().getEmail();
                        messageBuilder.append(" || Email: ").append(email);
                    }

                    messageBuilder.append("|| Version Code: 425");
                    ApiService api = ApiClients.getApi();
                    // The comment is sent with the device's Android id, the built message, the
                    // email (possibly empty) and the "game" category.
                    new ApiRequestHelper(api, 12).submitComment(AppUtils8.getAndroidId(dialog.getActivity()), messageBuilder.toString(), email, "game");
                }

                CommentListener listener = dialog.feedbackListener;
                if (listener != null) {
                    listener.onSubmit();
                }

                dialog.dismiss();
                break;
            }
            case 7: {
                WriterInfo writerInfo = (WriterInfo) arg;
                FollowWriterItemView followWriterItemView = (FollowWriterItemView) target;
                if (UserSession.isLoggedIn()) {
                    ApiService api = ApiClients.getApi();
                    // The request follows the writer's stored following flag, which is then set
                    // from the flipped button state below.
                    if (writerInfo.isFollowing()) {
                        UserApi userApi = new UserApi(api, 17);
                        String writerId = writerInfo.getWriterId();
                        ((ApiService) userApi.api).removeFavoriteShortWriter(writerId).enqueue(userApi);
                    } else {
                        String writerName = writerInfo.getWriterName();
                        Bundle b = new Bundle();
                        b.putString("name", writerName);
                        ApiRequestHelper helper = new ApiRequestHelper(api, 13);
                        HashMap map = SdkHelpers.singletonMap("shortWriterId", writerInfo.getWriterId());
                        helper.api.addFavoriteShortWriter(map).enqueue(helper);
                    }

                    // The button state flips and the writer's flag is set at once, before any
                    // response to the request arrives.
                    followWriterItemView.followButton.setSelected(!followWriterItemView.followButton.isSelected());
                    if (followWriterItemView.followButton.isSelected()) {
                        writerInfo.setFollowing(true);
                        followWriterItemView.followButton.setText(R.string.unfollow);
                    } else {
                        writerInfo.setFollowing(false);
                        followWriterItemView.followButton.setText(R.string.follow);
                    }
                } else {
                    // Without a session, no request is made; the user is told to sign in and the
                    // login screen opens.
                    ToastUtils.makeText(App.instance, R.string.sign_in_to_follow, Toast.LENGTH_LONG).show();
                    Context context = followWriterItemView.getContext();
                    Intent intent = new Intent(context, LoginActivityNew.class);
                    followWriterItemView.getContext().startActivity(intent);
                }
                break;
            }
            case 9: {
                NewsPaper paper = (NewsPaper) arg;
                // Kind 9: the event carries null as its first value and the paper from arg as its
                // second. NewsContainerFragment, whose newspaper page this adapter fills, takes it as a TopicPaperPair.
                EventBus.getDefault().post(new TopicPaperPair(null, paper));
                break;
            }
            case 10: {
                SelveBex currentItem = (SelveBex) arg;
                SelveBexChildFragment fragment = (SelveBexChildFragment) ((MultiDispatcher) target).target;
                if (fragment.adapter != null) {
                    // The sync count drops before the pack is unmarked. If it ends at 1 or less,
                    // the review-all button is hidden; for example, 2 becomes 1 and the button
                    // hides. Nothing happens at all while the adapter is null.
                    --fragment.syncCount;
                    // With Firestore on, the server is asked to drop the pack's folder sync;
                    // otherwise the downloaded pack is deleted. Either way the adapter then marks
                    // the pack with false.
                    if (App.instance.isFireStoreEnabled()) {
                        VocabFolder packFolder = new VocabFolder();
                        packFolder.setIsPack(true);
                        packFolder.setKey(currentItem.getId());
                        packFolder.setParentId(currentItem.getParentId());
                        new FirestoreFolderRepository().loadFolderWords(packFolder, new AppTaskHandler(this, 23));
                    } else {
                        new SelveBexDownloader().downloadPack(currentItem);
                    }

                    fragment.adapter.updatePack(currentItem, false);
                    if (fragment.syncCount <= 1) {
                        fragment.reviewAllButton.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 12: {
                MultiListener target1 = (MultiListener) target;
                if (target1 != null) {
                    // A null listener makes the click a no-op.
                    target1.onWordClicked((String) arg);
                }
                break;
            }
            // Kind 14 (built only by TaskDispatcher3 24, whose target is the unnamed copy of the pack search screen that only a
            // left-out Cases file builds) moved to DialogHolderCases.
            case 15: {
                PayloadHolder2 payloadHolder = (PayloadHolder2) arg;
                Topic topic1 = (Topic) target;
                AllTopicFragment allTopicFragment = (AllTopicFragment) payloadHolder.target;
                // Editor-choice topics open their own activity. Any other topic is wrapped in a
                // SelectedTopic with an empty website list and shown as a news-by-topic fragment
                // added over the fragment's container.
                if (topic1.isEditorChoice()) {
                    Context context = (ContextWrapper) allTopicFragment.getContext();
                    Intent intent = new Intent(context, EditorChoiceActivity.class);
                    context.startActivity(intent);
                } else {
                    SelectedTopic selected = new SelectedTopic();
                    selected.setTopic(topic1);
                    selected.setWebsites("");
                    FragmentManager fragmentManager = allTopicFragment.getFragmentManager();
                    FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    int containerId = allTopicFragment.getContainerIdOrDefault();
                    BaseListFragment fragment1;
                    if (topic1.isEditorChoice()) {
                        int editorContainerId = allTopicFragment.getContainerIdOrDefault();
                        EditorChoiceContainerFragment editorFragment = new EditorChoiceContainerFragment();
                        HiltBaseFragment6.newInstance(editorContainerId, editorFragment);
                        fragment1 = editorFragment;
                    } else {
                        fragment1 = NewsByTopicFragment.newInstance(selected);
                    }

                    // The fragment is added rather than replaced and pushed on the back stack, so
                    // going back restores the topic list.
                    transaction.add(containerId, fragment1, "NewsByTopicFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            }
            case 16: {
                TopicItemHolder itemHolder = (TopicItemHolder) target;
                Topic topic = (Topic) arg;
                // This follows the same toggle pattern as the writer follow kinds, without a login
                // check. After the button and the topic's favourite flag are flipped, a
                // TopicFavEvent carries the topic to other subscribers.
                if (topic.isFav()) {
                    ApiService api = ApiClients.getApi();
                    UserApi userApi = new UserApi(api, 13);
                    String uniqueName = topic.getUniqueName();
                    ((ApiService) userApi.api).removeFavoriteTopic(uniqueName).enqueue(userApi);
                } else {
                    String displayName = topic.getDisplayName();
                    Bundle b = new Bundle();
                    b.putString("name", displayName);
                    ApiService api = ApiClients.getApi();
                    ApiRequestHelper helper = new ApiRequestHelper(api, 7);
                    HashMap map = SdkHelpers.singletonMap("topicUniqueName", topic.getUniqueName());
                    helper.api.addFavoriteTopic(map).enqueue(helper);
                }

                itemHolder.followButton.setSelected(!itemHolder.followButton.isSelected());
                if (itemHolder.followButton.isSelected()) {
                    topic.setFav(true);
                    itemHolder.followButton.setText(R.string.unfollow);
                } else {
                    topic.setFav(false);
                    itemHolder.followButton.setText(R.string.follow);
                }

                EventBus.getDefault().post(new TopicFavEvent(topic));
                break;
            }
            case 18: {
                // A null callback ignores the click.
                TranslateBrowserHolder callback5 = ((SearchSuggestionAdapter) target).callback;
                if (callback5 != null) {
                    String word = (String) arg;
                    TranslateBrowserActivity browserActivity = callback5.activity;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("word", word);
                    // Kind 18: input that passes the domain-or-URL check loads directly. Anything
                    // else is appended to the search engine URL percent-encoded, so "cat" loads
                    // searchEngineUrl + "cat".
                    if (Analytics4.isValidDomainOrUrl(word)) {
                        browserActivity.loadSearchUrl(word);
                    } else {
                        browserActivity.hideReaderWebView();
                        browserActivity.webView.loadUrl(browserActivity.searchEngineUrl + Uri.encode(word));
                    }

                    // After either load, the suggestion cursor is cleared, the dropdown is closed
                    // and the keyboard is hidden.
                    browserActivity.suggestionAdapter.changeCursor(null);
                    browserActivity.searchInput.dismissDropDown();
                    AppUtils8.hideKeyboard(browserActivity);
                }

                break;
            }
            case 20: {
                TaggedDispatcher taggedDispatcher2 = (TaggedDispatcher) arg;
                Video video = (Video) target;
                ChanelItemView chanelItemView = (ChanelItemView) taggedDispatcher2.target;
                // The click is logged under "videos_list" before the video opens in the level
                // chooser, started from the item view's context.
                CommonUtils.logContentClick(video, "videos_list");
                Context context1 = chanelItemView.getContext();
                ChooseLevelVideoActivity.startWithLevel(context1, video, -1, -1, 0);
                break;
            }
            case 21: {
                SelveBex pack3 = (SelveBex) target;
                androidx.fragment.app.Fragment fragment5 = (androidx.fragment.app.Fragment) arg;
                // A pack with children opens a nested pack list. A leaf pack is copied into a
                // VocabFolder marked as a pack and opened as the downloaded or the online folder
                // view according to its downloaded flag. All three are added to the container_all
                // view with the same tag and a back stack entry.
                if (pack3.hasChildrens()) {
                    FragmentManager fragmentManager = fragment5.getFragmentManager();
                    FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction.add(R.id.container_all, SelveBexFragment.newInstance(pack3), "ListVocabularyPreviewFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    VocabFolder folder1 = new VocabFolder();
                    folder1.setKey(pack3.getId());
                    folder1.setIsPack(true);
                    // The parent folder id is set only for a non-null, non-empty parent id, so
                    // top-level packs keep the folder's default.
                    if (pack3.getParentId() != null && !pack3.getParentId().isEmpty()) {
                        folder1.setParentFolderID(pack3.getParentId());
                    }

                    folder1.setName(pack3.getDisplayName());
                    folder1.setBelongTeacher(pack3.isBelongTeacher());
                    folder1.setDownloaded(pack3.isDownloaded());
                    if (pack3.isDownloaded()) {
                        FragmentManager fragmentManager = fragment5.getFragmentManager();
                        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(R.id.container_all, DownloadedVocabFragment.newInstance(folder1), "ListVocabularyPreviewFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        FragmentManager fragmentManager = fragment5.getFragmentManager();
                        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(R.id.container_all, VocabFolderFragment.newInstance(folder1), "ListVocabularyPreviewFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                break;
            }
            case 25: {
                WriterInfo writerInfo2 = (WriterInfo) arg;
                WriterInfoItemView widgetView2 = (WriterInfoItemView) target;
                // This is the same follow toggle as kind 7, but driven from a WriterInfoItemView.
                if (UserSession.isLoggedIn()) {
                    ApiService api = ApiClients.getApi();
                    // The request is chosen by the writer's stored flag. The flag is then
                    // rewritten from the flipped button, so both stay in step only if they agreed
                    // before the click.
                    if (writerInfo2.isFollowing()) {
                        UserApi userApi = new UserApi(api, 17);
                        String writerId = writerInfo2.getWriterId();
                        ((ApiService) userApi.api).removeFavoriteShortWriter(writerId).enqueue(userApi);
                    } else {
                        String writerName = writerInfo2.getWriterName();
                        Bundle b = new Bundle();
                        b.putString("name", writerName);
                        ApiRequestHelper helper = new ApiRequestHelper(api, 13);
                        HashMap map = SdkHelpers.singletonMap("shortWriterId", writerInfo2.getWriterId());
                        helper.api.addFavoriteShortWriter(map).enqueue(helper);
                    }

                    widgetView2.followButton.setSelected(!widgetView2.followButton.isSelected());
                    if (widgetView2.followButton.isSelected()) {
                        writerInfo2.setFollowing(true);
                        widgetView2.followButton.setText(R.string.unfollow);
                    } else {
                        writerInfo2.setFollowing(false);
                        widgetView2.followButton.setText(R.string.follow);
                    }
                } else {
                    ToastUtils.makeText(App.instance, R.string.sign_in_to_follow, Toast.LENGTH_LONG).show();
                    Context context = widgetView2.getContext();
                    Intent intent = new Intent(context, LoginActivityNew.class);
                    widgetView2.getContext().startActivity(intent);
                }
                break;
            }
            default: {
                WriterStatusItem writerStatusItem = (WriterStatusItem) arg;
                WriterStatusItemView writerView = (WriterStatusItemView) target;
                // Links whose URL contains "facebook.com" go through the Facebook helper, and all
                // others open in the in-app translate browser. A status item without a video or
                // URL fails here.
                if (writerStatusItem.getVideo().getUrl().contains("facebook.com")) {
                    Analytics4.openFacebookLink(writerView.getContext(), writerStatusItem.getVideo().getUrl());
                } else {
                    TranslateBrowserActivity.launch(writerView.getContext(), writerStatusItem.getVideo().getUrl());
                }
            }
        }
    }
}
