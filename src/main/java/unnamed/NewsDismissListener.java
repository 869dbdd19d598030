/*
 * Logs a screen_view analytics event with screen_name "news_article" when a dialog is dismissed.
 * All ids do the same thing.
 */
package unnamed;

import android.content.DialogInterface;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

public final class NewsDismissListener implements DialogInterface.OnDismissListener {
   public final int $id;

   /**
    * The activity is not kept; only the id is stored.
    */
   public NewsDismissListener(NewsDetailWebviewActivity activity, int id) {
      this.$id = id;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.$id) {
         case 0: {
            int flag = NewsDetailWebviewActivity.DEFAULT_STATE;
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_article");
            return;
         }
         case 1: {
            int flag = NewsDetailWebviewActivity.DEFAULT_STATE;
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_article");
            return;
         }
         default: {
            int flag = NewsDetailWebviewActivity.DEFAULT_STATE;
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_article");
            return;
         }
      }
   }
}
