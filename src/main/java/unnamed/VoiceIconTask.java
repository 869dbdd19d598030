/*
 * Updates a news detail activity's voice control, chosen by the action code. Code 0 swaps the
 * voice icon to the mute drawable. Every other code runs a script in the web view that resets
 * section colours using the night-mode field and a fixed grey, then sets the speaker drawable.
 * Each branch casts the holder's activity to the news detail activity and skips views that are
 * null.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

public final class VoiceIconTask implements Runnable
{
    public final ActivityHolder activityHolder;
    public final int action;

    public VoiceIconTask(ActivityHolder activityHolder, int action)
    {
        this.action = action;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run()
    {
        switch (this.action)
        {
            case 0:
            {
                ImageView voiceImage = ((NewsDetailWebviewActivity) this.activityHolder.activity).voiceImage;
                if (voiceImage != null)
                {
                    voiceImage.setImageResource(R.drawable.ic_mute_svg);
                }
                break;
            }
            case 1:
            {
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) this.activityHolder.activity;
                WebView webView = activity.webView;
                // The speaker icon is set only when the web view exists; with a null web view the
                // icon is left unchanged.
                if (webView != null)
                {
                    // The script passes nightMode's string form as the first argument and a fixed
                    // grey colour as the second.
                    webView.loadUrl("javascript:app"
                            + ".resetColorOfSections(" + activity.nightMode + ", '#979797')");
                    ImageView voiceImage = ((NewsDetailWebviewActivity) this.activityHolder.activity).voiceImage;
                    if (voiceImage != null)
                    {
                        voiceImage.setImageResource(R.drawable.ic_speaker_svg);
                    }
                }
                break;
            }
            // Code 1 and every other code run the same steps.
            default:
            {
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) this.activityHolder.activity;
                WebView webView = activity.webView;
                if (webView != null)
                {
                    webView.loadUrl("javascript:app"
                            + ".resetColorOfSections(" + activity.nightMode + ", '#979797')");
                    ImageView voiceImage = ((NewsDetailWebviewActivity) this.activityHolder.activity).voiceImage;
                    if (voiceImage != null)
                    {
                        voiceImage.setImageResource(R.drawable.ic_speaker_svg);
                    }
                }
                break;
            }
        }
    }
}
