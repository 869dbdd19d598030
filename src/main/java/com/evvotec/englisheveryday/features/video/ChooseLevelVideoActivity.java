/*
 * Shows one video's thumbnail, title, duration and favourite heart, and lets the user either watch
 * it or pick a game and a level from 1 to 4 on a sheet that slides up. onCreate reads the video
 * and flags from the intent, fetches full details when the video arrives without a title, wires
 * the views, and can replay a mode and level chosen before launch. showDifficultySheet keeps the
 * sheet's visibility and the back callback in step. The static open methods read the activity's
 * video, packId, latestVideo and isMyVideo and start the player or one of the two game screens.
 */
package com.evvotec.englisheveryday.features.video;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.AppUtils4;
import unnamed.Analytics4;
import unnamed.BackPressHandler;
import unnamed.CommonUtils;
import unnamed.ActivityUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.GlobalLayoutAction;
import unnamed.LevelVideoClickListener;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.Preconditions3;
import unnamed.VideoResource;
import unnamed.ShortDictBinder;
import app.resources2.ToastUtils;
import unnamed.UiActionRunner;
import unnamed.UserApi;
import unnamed.ViewAdjustRunnable;
import unnamed.ViewHolderRef;

public class ChooseLevelVideoActivity extends Hilt_ChooseLevelVideoActivity {
    public static final int DEFAULT_VALUE = 0;

    public ApiRequestHelper videoRequest;
    public UserApi wordRequest;
    /**
     * May arrive without a title; onCreate then replaces it with the fetched copy once the answer
     * comes in.
     */
    public Video video;
    public TextView durationView;
    public TextView titleView;
    public View favButton;
    public ImageView previewImage;
    /**
     * -1 in either coordinate means no position was passed: startWithPack and buildAutoPlayIntent
     * send -1, and startWithLevel sends real values.
     */
    public int x = -1;
    public int y = -1;

    /**
     * When non-empty, the open methods send it on to the next screen and leave out isMyVideo.
     */
    public String packId;
    /**
     * When true, none of the three open methods starts a screen, though the game openers still
     * close the sheet and log.
     */
    public boolean latestVideo;
    /**
     * True selects the multiple-choice label on the sheet and false the typing one; see
     * showDifficultySheet.
     */
    public boolean isTypeGame = false;
    public View difficultyLayout;
    public ViewHolderRef videoInfoRequest;
    public boolean isContinue;
    public int raValue;
    /**
     * Passed on as extra_my_video only when there is no pack id.
     */
    public boolean isMyVideo;
    public View rootLayout;

    public Disposable disposable;

    /**
     * Enabled only while the difficulty sheet is shown, so back presses reach it only then.
     */
    public final BackPressHandler backCallback = new BackPressHandler(7, this, false);



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.do_not_move,R.anim.do_not_move);
        // Intent extras are read only when both x and y are present; each of the three starters
        // below puts both.
        if(getIntent().hasExtra("x") && getIntent().hasExtra("y")){
            x = getIntent().getIntExtra("x",-1);
            y = getIntent().getIntExtra("y",-1);
            // Defaults to -1 when absent, as with startWithPack, which sends no "ra".
            raValue = getIntent().getIntExtra("ra",-1);
            // Restored values are read first, and then packId, video and isTypeGame are
            // overwritten from the intent; latestVideo and isMyVideo keep the restored value
            // unless the intent carries that extra.
            if(savedInstanceState!=null){
                packId = savedInstanceState.getString("extra_video_pack_id");
                video = savedInstanceState.getParcelable("extra_video");
                latestVideo = savedInstanceState.getBoolean("extra_latest_video");
                isTypeGame = savedInstanceState.getBoolean("extra_type_game");
                isContinue = savedInstanceState.getBoolean("extra_is_continue");
                isMyVideo = savedInstanceState.getBoolean("extra_is_my_video");
            }
            packId = getIntent().getStringExtra("extra_video_pack_id");
            video = getIntent().getParcelableExtra("extra_video");

            if (getIntent().hasExtra("extra_latest_video")) {
                latestVideo = getIntent().getBooleanExtra("extra_latest_video", false);
            }
            if (getIntent().hasExtra("extra_is_my_video")) {
                isMyVideo = getIntent().getBooleanExtra("extra_is_my_video", false);
            }
            isTypeGame = getIntent().getBooleanExtra("extra_type_game", false);
        }

        // A video passed without a title is fetched again by its id, and the waiting dialog stays
        // up until one of the two listeners below dismisses it.
        if(video!=null && TextUtils.isEmpty(video.getTitle())){
            ActivityUtils.showGameWaitingDialog(this);
            // The device's ANDROID_ID is sent along with the video id.
            videoInfoRequest = new ViewHolderRef(ApiClients.getApi(),video.getVideoId(),Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),"");
            // The answer's video replaces the untitled one and is shown as the end of onCreate
            // shows it; a failure only closes the waiting dialog, with a toast.
            videoInfoRequest.addDataListener(() -> {
                ActivityUtils.dismissWaitingDialog();
                VideoResource answer = (VideoResource) videoInfoRequest.getResult2();
                // A null answer or null data leaves the untitled video and the views as they are.
                if (answer != null && answer.getData() != null) {
                    video = answer.getData();
                    titleView.setText(video.getTitle());
                    durationView.setText(video.getDuration());
                    // Duration is hidden when empty, the same rule the initial fill below uses.
                    durationView.setVisibility(TextUtils.isEmpty(video.getDuration()) ? View.GONE : View.VISIBLE);
                    Glide.with(this).load(video.getThumb()).placeholder(R.drawable.ic_no_image_rec).into(previewImage);
                    updateFavoriteState(video.isFavorited());
                }
            });
            // Every state reported here is handled as a failure: the dialog closes and a long
            // error toast appears.
            videoInfoRequest.addStateListener(state -> {
                ActivityUtils.dismissWaitingDialog();
                ToastUtils.makeTextWithDuration(getApplicationContext(), R.string.something_wrong, Toast.LENGTH_LONG).show();
            });
            videoInfoRequest.onCleared();
        }

        setContentView(R.layout.activity_play_video_type);
        rootLayout = findViewById(R.id.root_layout);
        Preconditions3.applyWindowInsets(rootLayout,true,true,true,false);
        // The root is hidden and a layout listener added only on a fresh start with a position; a
        // restore or -1 coordinates leave the layout as inflated.
        if(x!=-1 && y!=-1 && savedInstanceState == null) {
            rootLayout.setVisibility(View.INVISIBLE);
            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutAction(this,4));
            }
        }

        favButton = findViewById(R.id.btn_fav);

        View previewFrame = findViewById(R.id.preview_img);
        previewFrame.post(new ViewAdjustRunnable(previewFrame,0));
        durationView = findViewById(R.id.duration);
        titleView = findViewById(R.id.video_name);
        // preview_img is looked up twice: once as a plain view for the posted adjustment and once
        // as the ImageView that Glide loads into.
        previewImage = findViewById(R.id.preview_img);

        difficultyLayout = findViewById(R.id.diffi_layout);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback onBackPressedCallback = this.backCallback;
        // Registered with this activity as its lifecycle owner, so the dispatcher drops it when
        // the activity is destroyed.
        dispatcher.addCallback(this, onBackPressedCallback);
        // Starts out matching the sheet's visibility in the layout, and showDifficultySheet
        // updates it afterwards.
        onBackPressedCallback.setEnabled(difficultyLayout.getVisibility() == View.VISIBLE);
        View backBtn = findViewById(R.id.back);
        View playGame = findViewById(R.id.play_game);
        View normalPlay = findViewById(R.id.normal);
        View typingGame = findViewById(R.id.typing_word);
        View lv1 = findViewById(R.id.lv_1);
        View lv2 = findViewById(R.id.lv_2);
        View lv3 = findViewById(R.id.lv_3);
        View lv4 = findViewById(R.id.lv_4);

        videoRequest = new ApiRequestHelper(8);
        videoRequest.api = ApiClients.getApi();
        videoRequest.addDataListener(new ShortDictBinder(this,4));
        videoRequest.addStateListener(new UiActionRunner(this,7));

        wordRequest = new UserApi(ApiClients.getApi(), 14);
        // Removing a favourite: the heart already shows the new state; a failure puts it back,
        // as the add request's failure does.
        wordRequest.addStateListener(state -> {
            updateFavoriteState(true);
            ToastUtils.makeTextWithDuration(getApplicationContext(), R.string.something_wrong, Toast.LENGTH_LONG).show();
        });

        findViewById(R.id.back_parent).setOnClickListener(new LevelVideoClickListener(this,5));
        findViewById(R.id.btn_warning).setOnClickListener(new LevelVideoClickListener(this,6));

        lv1.setOnClickListener(new LevelVideoClickListener(this,7));

        favButton.setOnClickListener(new LevelVideoClickListener(this,8));
        lv2.setOnClickListener(new LevelVideoClickListener(this,9));
        lv3.setOnClickListener(new LevelVideoClickListener(this,10));
        lv4.setOnClickListener(new LevelVideoClickListener(this,0));
        playGame.setOnClickListener(new LevelVideoClickListener(this,1));
        backBtn.setOnClickListener(new LevelVideoClickListener(this,2));
        normalPlay.setOnClickListener(new LevelVideoClickListener(this,3));
        typingGame.setOnClickListener(new LevelVideoClickListener(this,4));

        // Auto mode runs only on a fresh start with a video, so a restore does not click again.
        // "watch" clicks normal play; any other non-null mode opens the sheet, set to multiple
        // choice only for "multiple_choice" and to typing otherwise.
        if (savedInstanceState == null && video != null) {
            String autoMode = getIntent().getStringExtra("extra_auto_mode");
            final int autoLevel = getIntent().getIntExtra("extra_auto_level", 0);
            View[] levels = {lv1, lv2, lv3, lv4};
            if (autoMode != null) {
                if ("watch".equals(autoMode)) {
                    normalPlay.performClick();
                } else {
                    isTypeGame = "multiple_choice".equals(autoMode);
                    showDifficultySheet(true);
                    // Levels map to lv1 to lv4 by index autoLevel - 1, so 3 clicks lv3; the
                    // default 0, or any value outside 1 to 4, leaves the sheet open for the user.
                    if (autoLevel >= 1 && autoLevel <= 4) {
                        levels[autoLevel - 1].performClick();
                    }
                }
            }
        }
        // Fills the views from the video known now; an untitled video gets an empty title here and
        // is filled in again when the fetch answers.
        if (video != null) {
            if (!TextUtils.isEmpty(video.getDuration())) {
                durationView.setText(video.getDuration());
                durationView.setVisibility(View.VISIBLE);
            } else {
                durationView.setVisibility(View.GONE);
            }
            titleView.setText(video.getTitle());
            RequestBuilder<Drawable> request = Glide.with(this).load(video.getThumb());
            // dontAnimate stops Glide's fade when the thumbnail replaces the placeholder.
            request.dontAnimate();
            request.placeholder(R.drawable.ic_no_image_rec);
            request.into(previewImage);
            updateFavoriteState(video.isFavorited());
        }

    }

    /**
     * Writes the flag into the video when there is one and redraws the heart: filled and red when
     * favourited, outline and secondary colour otherwise. favButton must be an ImageView, as the
     * casts require.
     */
    public final void updateFavoriteState(boolean favorited) {
        if (video != null) {
            video.setFavorited(favorited);
        }
        favButton.setActivated(favorited);
        ((ImageView) favButton).setImageResource(favorited ?
                R.drawable.ic_uui_heart_filled : R.drawable.ic_uui_heart);
        ((ImageView) favButton).setImageTintList(ContextCompat.getColorStateList(
                this, favorited ? R.color.video_red : R.color.video_text_secondary));
    }

    /**
     * Gives the analytics calls in the game openers an id even when no video is loaded.
     */
    public final String getVideoIdOrEmpty() {
        if (video != null) return video.getVideoId();
        return "";
    }

    /**
     * The label follows isTypeGame, so that flag must be set before this call.
     */
    public final void showDifficultySheet(boolean show) {
        TextView modeLabel = findViewById(R.id.diffi_subtitle);
        modeLabel.setText(isTypeGame ? R.string.multiple_choice : R.string.typing);
        final View sheet = findViewById(R.id.diffi_sheet);
        if (show) {
            difficultyLayout.setVisibility(View.VISIBLE);
            // Before the first layout the sheet's height is 0, so it starts 1000 px down instead;
            // either way it slides up to 0 over 220 ms. Hiding happens at once, with no animation.
            final int height = sheet.getHeight();
            sheet.setTranslationY(height > 0 ? height : 1000);
            sheet.animate().translationY(0).setDuration(220).start();
        } else {
            difficultyLayout.setVisibility(View.GONE);
        }
        // backCallback handles back exactly while the sheet is visible.
        backCallback.setEnabled(show);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // packId is not saved, so on restore it comes only from the intent read in onCreate.
        outState.putParcelable("extra_video", video);
        outState.putBoolean("extra_latest_video", latestVideo);
        outState.putBoolean("extra_type_game", isTypeGame);
        outState.putBoolean("extra_is_continue", isContinue);
        outState.putBoolean("extra_is_my_video", isMyVideo);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the listeners keeps late answers from touching this activity's views after it
        // is destroyed; videoInfoRequest is null unless a fetch was started.
        if (videoRequest != null) {
            videoRequest.clearListeners();
        }
        if (videoInfoRequest != null) {
            videoInfoRequest.clearListeners();
        }
        if (wordRequest != null) {
            wordRequest.clearListeners();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 together with RESULT_OK shows the sign-in toast; other results are
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeText(this,R.string.sign_in_done,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "videos_bio");
        Analytics4.setTransparentStatusBar(this);
    }

    // Opens a video of a pack (no reveal); the pack id travels with it for the pack's auto-complete timer.
    public static void startWithPack(Context context, Video video, String packId) {
        Intent intent = new Intent(context, ChooseLevelVideoActivity.class);
        intent.putExtra("extra_video", video);
        intent.putExtra("extra_video_pack_id", packId);
        intent.putExtra("x", -1);
        intent.putExtra("y", -1);
        context.startActivity(intent);
    }

    /**
     * mLeft and mTop become x and y, which turn on the hidden-root layout path in onCreate, and
     * raValue is sent as "ra". No pack id is sent.
     */
    public static void startWithLevel(Context context, Video video, int mLeft, int mTop, int raValue) {
        Intent intent = new Intent(context, ChooseLevelVideoActivity.class);
        intent.putExtra("extra_video", video);
        intent.putExtra("x", mLeft);
        intent.putExtra("y", mTop);
        intent.putExtra("ra", raValue);
        context.startActivity(intent);
    }

    /**
     * The caller starts the returned intent. gameMode "watch" plays the video, "multiple_choice"
     * or any other non-null value opens the sheet, and gameLevel 1 to 4 also picks a level.
     */
    public static Intent buildAutoPlayIntent(AppCompatActivity activity, Video video, String gameMode, int gameLevel) {
        return new Intent(activity, ChooseLevelVideoActivity.class)
                .putExtra("extra_video", video)
                .putExtra("x", -1)
                .putExtra("y", -1)
                .putExtra("ra", 0)
                .putExtra("extra_auto_mode", gameMode)
                .putExtra("extra_auto_level", gameLevel);
    }

    /**
     * Does nothing when latestVideo is set or there is no video. With a pack id the player gets
     * the pack id but not extra_my_video; without one it gets isMyVideo instead. extra_video is
     * sent as false in both cases.
     */
    public static void openVideoPlayer(ChooseLevelVideoActivity activity) {
            if (activity.latestVideo) {
                return;
            }
            if (activity.video != null) {
                if (!TextUtils.isEmpty(activity.packId)) {
                Video video = activity.video;
                Intent intent = new Intent(activity, ActivityPlayVideo.class);
                intent.putExtra("extra_video_pack_id", activity.packId);
                intent.putExtra("extra_video_id", video.getVideoId());
                intent.putExtra("extra_video_thumb", video.getThumb());
                intent.putExtra("extra_video_duration", video.getDuration());
                intent.putExtra("extra_video_title", video.getTitle());
                intent.putExtra("extra_video", false);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, ActivityPlayVideo.class);
                intent.putExtra("extra_video_id", activity.video.getVideoId());
                intent.putExtra("extra_video_thumb", activity.video.getThumb());
                intent.putExtra("extra_video_duration", activity.video.getDuration());
                intent.putExtra("extra_video_title", activity.video.getTitle());
                intent.putExtra("extra_video", false);
                intent.putExtra("extra_my_video", activity.isMyVideo);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The sheet is closed and the choice logged before the latestVideo and video checks, so both
     * happen even when no game opens. mode reaches the game as extra_extra_level, and the two
     * branches differ only in sending the pack id or isMyVideo.
     */
    public static void openTypingGame(ChooseLevelVideoActivity activity, int mode) {
        activity.showDifficultySheet(false);
        Analytics4.logPopupLevel(3, String.valueOf(mode));
        CommonUtils.logVideoModeSelect(activity.getVideoIdOrEmpty(), "writing", mode);
        if (activity.latestVideo) {
            return;
        }
        if (activity.video != null) {
            if (!TextUtils.isEmpty(activity.packId)) {
                Video video = activity.video;
                Intent intent = new Intent(activity, ActivityVideoTypeWordGame.class);
                intent.putExtra("extra_video_id", video.getVideoId());
                intent.putExtra("extra_video_pack_id", activity.packId);
                intent.putExtra("extra_video_thumb", video.getThumb());
                intent.putExtra("extra_video_duration", video.getDuration());
                intent.putExtra("extra_video_title", video.getTitle());
                intent.putExtra("extra_extra_level", mode);
                activity.startActivity(intent);
                return;
            }
            String videoId = activity.video.getVideoId();
            String thumb = activity.video.getThumb();
            String title = activity.video.getTitle();
            String duration = activity.video.getDuration();
            Intent intent = new Intent(activity, ActivityVideoTypeWordGame.class);
            intent.putExtra("extra_video_id", videoId);
            intent.putExtra("extra_video_thumb", thumb);
            intent.putExtra("extra_video_duration", duration);
            intent.putExtra("extra_video_title", title);
            intent.putExtra("extra_extra_level", mode);
            intent.putExtra("extra_my_video", activity.isMyVideo);
            activity.startActivity(intent);
        }
    }

    /**
     * Same flow as openTypingGame, but logged as multiple choice and opening the multiple-choice
     * game screen.
     */
    public static void openMultipleChoiceGame(ChooseLevelVideoActivity activity, int mode) {
        activity.showDifficultySheet(false);
        Analytics4.logPopupLevel(2, String.valueOf(mode));
        CommonUtils.logVideoModeSelect(activity.getVideoIdOrEmpty(), "multiple_choice", mode);
        if (activity.latestVideo) {
            return;
        }
        if (activity.video != null) {
            if (!TextUtils.isEmpty(activity.packId)) {
                Video video = activity.video;
                Intent intent = new Intent(activity, ActivityVideoMutilChoiceGame.class);
                intent.putExtra("extra_video_pack_id", activity.packId);
                intent.putExtra("extra_video_id", video.getVideoId());
                intent.putExtra("extra_video_thumb", video.getThumb());
                intent.putExtra("extra_video_duration", video.getDuration());
                intent.putExtra("extra_video_title", video.getTitle());
                intent.putExtra("extra_extra_level", mode);
                activity.startActivity(intent);
                return;
            } else {
                String videoId = activity.video.getVideoId();
                String thumb = activity.video.getThumb();
                String title = activity.video.getTitle();
                String duration = activity.video.getDuration();
                Intent intent = new Intent(activity, ActivityVideoMutilChoiceGame.class);
                intent.putExtra("extra_video_id", videoId);
                intent.putExtra("extra_video_thumb", thumb);
                intent.putExtra("extra_video_duration", duration);
                intent.putExtra("extra_video_title", title);
                intent.putExtra("extra_my_video", activity.isMyVideo);
                intent.putExtra("extra_extra_level", mode);
                activity.startActivity(intent);
            }
        }
    }
}
