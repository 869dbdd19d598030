/*
 * Receives a message posted from a WebView, with its origin, a frame flag and a reply proxy.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageListener {
   void onPostMessage(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
