/*
 * Static helpers that call the platform View content-receiving APIs, converting ContentInfoCompat
 * to the framework ContentInfo and back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        ContentInfo contentInfoFrom = payload.toContentInfo();
        Objects.requireNonNull(contentInfoFrom);
        ContentInfo contentInfoPerformReceiveContent = view.performReceiveContent(contentInfoFrom);
        // Null means the view consumed all of the content, so null is passed straight back.
        if (contentInfoPerformReceiveContent == null) {
            return null;
        }
        // Getting the same instance back means nothing was consumed, so the caller's original
        // compat object is returned rather than a new wrapper.
        return contentInfoPerformReceiveContent == contentInfoFrom ? payload : ContentInfoCompat.toContentInfoCompat(contentInfoPerformReceiveContent);
    }

    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
