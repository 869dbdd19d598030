package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;

import app.resources2.ToastUtils;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * One click listener whose behavior is chosen by kind. The types of target and arg change with
 * each kind, so a holder built with a mismatched pair fails with ClassCastException only when it
 * is clicked. Any kind outside 0 to 25 runs the default branch.
 */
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
     * Takes arg before target, the reverse of the other constructor, and flag has no effect.
     */
    public DialogHolder(Object arg, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = kind;
        // Stays empty unless kind 5 or 13 reads a logged-in user's email. Kind 5 sends it as is,
        // so feedback from a logged-out user carries an empty email.
        String email = "";
        Object target = this.target;
        Object arg = this.arg;
        switch (type) {
            // Kinds 0, 1, 2, 5, 6, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24: no caller builds them; moved to DialogHolderCases.
            case 3: {
                // Kind 3: progress is shown before the request is queued, and nothing in this
                // branch hides it again.
                EditAccountFragment accountFragment = (EditAccountFragment) target;
                accountFragment.showProgress();
                ApiRequestHelper passwordTask = accountFragment.passwordTask;
                String code = (String) arg;
                passwordTask.api.checkVoucherActive(code).enqueue(passwordTask);
                break;
            }
            case 4:
                ((NewsListener2) arg).onNewsSelected((NewsV2) target);
                break;
            case 7: {
                WriterInfo writerInfo = (WriterInfo) arg;
                FollowWriterItemView followWriterItemView = (FollowWriterItemView) target;
                // Kinds 7 and 25 run the same flow on different views. A logged-out user gets a
                // toast and the login screen, and no request is sent.
                if (UserSession.isLoggedIn()) {
                    ApiService api = ApiClients.getApi();
                    // The request follows the writer's stored following flag, while the button
                    // below flips its own selected state. The two agree only if they started in
                    // sync.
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

                    // The button toggles at once and does not wait for the request to succeed.
                    followWriterItemView.followButton.setSelected(!followWriterItemView.followButton.isSelected());
                    if (followWriterItemView.followButton.isSelected()) {
                        followWriterItemView.followButton.setText(R.string.unfollow);
                    } else {
                        followWriterItemView.followButton.setText(R.string.follow);
                    }
                } else {
                    ToastUtils.makeText(App.instance, R.string.sign_in_to_follow, Toast.LENGTH_LONG).show();
                    Context context = followWriterItemView.getContext();
                    Intent intent = new Intent(context, LoginActivityNew.class);
                    followWriterItemView.getContext().startActivity(intent);
                }
                break;
            }
            case 12: {
                MultiListener target1 = (MultiListener) target;
                if (target1 != null) {
                    // Kind 12: a null target is ignored; arg is the clicked word.
                    target1.onWordClicked((String) arg);
                }
                break;
            }
            case 20: {
                TaggedDispatcher taggedDispatcher2 = (TaggedDispatcher) arg;
                Video video = (Video) target;
                ChanelItemView chanelItemView = (ChanelItemView) taggedDispatcher2.target;
                CommonUtils.logContentClick(video, "videos_list");
                Context context1 = chanelItemView.getContext();
                // Kind 20 passes -1, -1 and 0 where kind 19 passes the clicked view's position and
                // height.
                ChooseLevelVideoActivity.startWithLevel(context1, video, -1, -1, 0);
                break;
            }
            case 25: {
                WriterInfo writerInfo2 = (WriterInfo) arg;
                WriterInfoItemView widgetView2 = (WriterInfoItemView) target;
                if (UserSession.isLoggedIn()) {
                    ApiService api = ApiClients.getApi();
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
                        widgetView2.followButton.setText(R.string.unfollow);
                    } else {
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
                // Any URL containing "facebook.com" anywhere goes to the Facebook opener; all
                // other URLs open in the in-app browser.
                if (writerStatusItem.getVideo().getUrl().contains("facebook.com")) {
                    Analytics4.openFacebookLink(writerView.getContext(), writerStatusItem.getVideo().getUrl());
                } else {
                    TranslateBrowserActivity.launch(writerView.getContext(), writerStatusItem.getVideo().getUrl());
                }
            }
        }
    }
}
