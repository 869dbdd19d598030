/*
 * Wraps an editor's InputConnection so that content an input method commits is built into a
 * clip-based payload and offered to the AppCompatEditText held by the dispatcher. The payload
 * carries the content URI, its description, the link URI and the extras. The wrapped connection
 * handles the commit instead when the permission request fails or the editor leaves part of the
 * content unconsumed.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CallbackDispatcher4 editorHolder;

    public ContentInputConnection(InputConnection inputConnection, CallbackDispatcher4 callbackDispatcher4) {
        // Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.editorHolder = callbackDispatcher4;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        AppTaskHandler appTaskHandler = inputContentInfo != null ? new AppTaskHandler(new TargetAdapter(inputContentInfo), 19) : null;
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.editorHolder.target;
        Bundle extras;
        // Flag 1 asks for read permission on the content URI to be granted first.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((TargetAdapter) appTaskHandler.payload).target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            // The caller's bundle is copied rather than changed, and the content info is added to
            // the copy so the receiver can reach it and its granted permission.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) ((TargetAdapter) appTaskHandler.payload).target);
        } else {
            extras = bundle;
        }
        InputContentInfo contentInfo = (InputContentInfo) ((TargetAdapter) appTaskHandler.payload).target;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        MediaItemBuilder mediaItemBuilder;
        // The builder type depends on the API level, but either branch gets the same clip and a
        // source value of 2.
        if (Build.VERSION.SDK_INT >= 31) {
            mediaItemBuilder = new TaggedDispatcher(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            mediaItemBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        mediaItemBuilder.setUri(contentInfo.getLinkUri());
        mediaItemBuilder.setExtras(extras);
        // A null result from performReceiveContent means the editor consumed everything, so true
        // is returned. Otherwise the wrapped connection gets the original, unmodified arguments.
        return (ViewTags.performReceiveContent(appCompatEditText, mediaItemBuilder.build()) == null ? (char) 1 : (char) 0) != 0 || super.commitContent(inputContentInfo, flags, bundle);
    }
}
