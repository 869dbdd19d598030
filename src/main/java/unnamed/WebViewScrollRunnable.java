/*
 * Scrolls a WebView to a stored vertical offset with x fixed at 0. Depending on mode, it scrolls
 * either unconditionally or only when the view is currently above that offset.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

public final class WebViewScrollRunnable implements Runnable {
   public final int mode;
   public final WebView value;
   public final int adapter;

   public WebViewScrollRunnable(WebView value, int scrollY, int mode) {
      this.mode = mode;
      this.value = value;
      this.adapter = scrollY;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      int scrollY = this.adapter;
      View view = this.value;
      // Modes 1 and the default only scroll down, never back up.
      switch(mode) {
      // Modes 0 and 2 always jump, even upward: a view at 800 with a target of 300 moves back to
      // 300.
      case 0:
         view.scrollTo(0, scrollY);
         break;
      case 1:
         // With a target of 300, a view at 100 moves down to 300, while a view at 500 stays where
         // it is.
         if (view.getScrollY() < scrollY) {
            view.scrollTo(0, scrollY);
         }
         break;
      case 2:
         int browserMode = TranslateBrowserActivity.DEFAULT_MODE;
         view.scrollTo(0, scrollY);
         break;
      default:
         int browserModeCheck = TranslateBrowserActivity.DEFAULT_MODE;
         if (view.getScrollY() < scrollY) {
            view.scrollTo(0, scrollY);
         }
      }

   }
}
