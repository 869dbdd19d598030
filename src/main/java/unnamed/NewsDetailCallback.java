/*
 * Drives the offline save of a news article and reacts to events from the article page. Saving
 * runs as a chain. The mode-0 instance handles the thumbnail result, then either starts the audio
 * download for audio news or queues task 5. The other mode records the audio result and queues
 * task 6. The pause, progress, touch and scroll callbacks ignore mode and only update the
 * activity's fields and views.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import app.resources2.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.widgets.SuggestNewsRelatedView;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

import util.FileUtils;

/**
 * One object serves all three listener roles (download of the offline save, audio player view, article scroll). Mode 0
 * handles the thumbnail step and any other value handles the audio step.
 */
public final class NewsDetailCallback implements OnDownloadListener, WebLoadListener, ObservableWebViewAutoScroll.ScrollListener {
  public final NewsDetailWebviewActivity activity;

  public final int mode;

  public NewsDetailCallback(NewsDetailWebviewActivity paramNewsDetailWebviewActivity, int paramInt) {
    this.mode = paramInt;
    this.activity = paramNewsDetailWebviewActivity;
  }

  @Override
  public final void onDownloadComplete() {
    int i = this.mode;
    if (i != 0) {
      if (!App.isPremium()) {
        // Count podcast downloads for non-premium users
        AppPreferences preferences = AppPreferences.getInstance();
        // Reads the stored count, defaulting to 0 when absent, and writes back one more. apply()
        // saves the change without blocking.
        int downloadCount = ((SharedPreferences) preferences.prefs).getInt("key_download_podcast_num", 0) + 1;
        ((SharedPreferences.Editor) preferences.editor).putInt("key_download_podcast_num", downloadCount).apply();
      }
      // Passes the next step to LoadingController as PayloadHolder2 kind 6.
      LoadingController.getInstance().runTask(new PayloadHolder2(this, 6));
      return;
    } 
    NewsDetailWebviewActivity newsDetailWebviewActivity = this.activity;
    NewsV2 newsV2 = newsDetailWebviewActivity.news;
    String audioDir = FileUtils.getAudioDir();
    String newsId = newsDetailWebviewActivity.news.getNewId();
    String thumbExtension = FileUtils.getFileExtension(newsDetailWebviewActivity.news.getThumb());
    // Points the offline thumbnail at a file in the audio directory, named by the news id plus the
    // thumbnail URL's extension. With directory D, id 42 and extension jpg, the path is D/42.jpg.
    // onError rebuilds the same path when the thumbnail fails.
    newsV2.setThumbOffline(audioDir + "/" + newsId + "." + thumbExtension);
    // Audio news continues to the audio download. Other news go straight to task 5.
    if (newsDetailWebviewActivity.news.isAudioNews()) {
      NewsDetailWebviewActivity.downloadAudio(newsDetailWebviewActivity);
      return;
    } 
    LoadingController.getInstance().runTask(new PayloadHolder2(this, 5));
  }

  @Override
  public final void onError(Error paramNavigationHelper) {
    int i = this.mode;
    NewsDetailWebviewActivity newsDetailWebviewActivity = this.activity;
    switch (i) {
      default:
        // On an audio failure, the file at D/id.ext, built from the audio URL, is deleted. The
        // guide dialog is then dismissed, the download button shown again, and a failure toast
        // displayed.
        FileUtils.deleteFile(FileUtils.getAudioDir() + "/" + newsDetailWebviewActivity.news.getNewId() + "." + FileUtils.getFileExtension(newsDetailWebviewActivity.news.getAudioUrl()));
        // getClass() only enforces a non-null error argument.
        paramNavigationHelper.getClass();
        NewsDetailWebviewActivity.dismissGuideDialog(newsDetailWebviewActivity);
        if (newsDetailWebviewActivity.downloadImage != null)
          newsDetailWebviewActivity.downloadImage.setVisibility(View.VISIBLE); 
        ToastUtils.makeText(newsDetailWebviewActivity.getApplicationContext(), R.string.dl_fail, Toast.LENGTH_SHORT).show();
        return;
      case 0:
        paramNavigationHelper.getClass();
        // A failed thumbnail falls back to the online thumbnail URL, so the save goes on instead
        // of stopping.
        newsDetailWebviewActivity.news.setThumbOffline(newsDetailWebviewActivity.news.getThumb());
        if (newsDetailWebviewActivity.news.isAudioNews()) {
          String audioDir = FileUtils.getAudioDir();
          String newsId = newsDetailWebviewActivity.news.getNewId();
          String thumbExtension = FileUtils.getFileExtension(newsDetailWebviewActivity.news.getThumb());
          // Deletes the file at the thumbnail path that onDownloadComplete would have recorded,
          // then moves on to the audio step.
          FileUtils.deleteFile(audioDir + "/" + newsId + "." + thumbExtension);
          NewsDetailWebviewActivity.downloadAudio(newsDetailWebviewActivity);
          return;
        } 
        LoadingController.getInstance().runTask(new PayloadHolder2(this, 5));
        return;
    } 
  }

  @Override
  public final void onPause() {
    NewsDetailWebviewActivity newsDetailWebviewActivity = this.activity;
    // When the web view exists, runs a JavaScript call in the page to reset its speaker image.
    if (newsDetailWebviewActivity.webView != null)
      newsDetailWebviewActivity.webView.loadUrl("javascript:app.resetSpeakerMuteImage(true)"); 
  }

  @Override
  public final void updateProgress(long paramLong) {
    View view = this.activity.webView;
    // post() queues the progress update to run on the web view's UI thread.
    if (view != null)
      view.post(new ProgressRunnable(this, paramLong, 2)); 
  }

  @Override
  public final void onTouchStart() {
    this.activity.paused = false;
  }

  @Override
  public final void onScrollDownward() {
    this.activity.finished = true;
  }

  @Override
  public final void onScrollLimitReached() {
    NewsDetailWebviewActivity newsDetailWebviewActivity = this.activity;
    SuggestNewsRelatedView relatedView = newsDetailWebviewActivity.relatedNewsView;
    if (relatedView != null) {
      NewsV2 newsV2 = newsDetailWebviewActivity.news;
      // The suggestion appears only when the related view exists, the article has a suggested
      // follow-up, and no pack id is set.
      if (newsV2 != null && newsV2.getSuggestNews() != null && TextUtils.isEmpty(newsDetailWebviewActivity.packId)) {
        newsDetailWebviewActivity.shadowAudioPlayerView.setVisibility(View.VISIBLE);
        SuggestNewsRelatedView suggestNewsRelatedView = newsDetailWebviewActivity.relatedNewsView;
        NewsV2 newsV21 = newsDetailWebviewActivity.news.getSuggestNews();
        // A suggestion with no title hides the continue block instead of showing it.
        if (newsV21 != null && !TextUtils.isEmpty(newsV21.getRawTitle())) {
          suggestNewsRelatedView.news = newsV21;
          suggestNewsRelatedView.continueVideoView.setVisibility(View.VISIBLE);
          suggestNewsRelatedView.videoName.setText(suggestNewsRelatedView.news.getRawTitle());
          Context context = suggestNewsRelatedView.getContext();
          if (context == null)
            return; 
          // Skip loading the thumbnail once the hosting activity is going away
          if (!(context instanceof Activity) || (!((Activity)context).isDestroyed() && !((Activity)context).isFinishing())) {
            // getSafeContextHolder may return null, in which case no thumbnail is loaded.
            RequestManager imageManager = Analytics4.getSafeContextHolder(suggestNewsRelatedView.getContext());
            if (imageManager != null) {
              RequestBuilder<Drawable> request = imageManager.load(suggestNewsRelatedView.news.getThumb());
              // Both sizes use thumb_news_size, which gives a square thumbnail. The placeholder
              // shows until the image arrives.
              request.override((int)suggestNewsRelatedView.getResources().getDimension(R.dimen.thumb_news_size), (int)suggestNewsRelatedView.getResources().getDimension(R.dimen.thumb_news_size));
              request.placeholder(R.drawable.no_img_news_square);
              request.into(suggestNewsRelatedView.videoThumb);
            }
          } 
        } else {
          suggestNewsRelatedView.continueVideoView.setVisibility(View.GONE);
        } 
      } 
    }
  }
}
