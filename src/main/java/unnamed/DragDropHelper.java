/*
 * Accepts dropped content. Both handlers ask the host activity for the event's drag-and-drop
 * permissions, wrap the event's ClipData with the value 3 in a builder and pass the built result
 * to ene.i for the target. The TextView variant first places the caret at the drop point, and both
 * return true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {

    public static boolean handleDropOnText(DragEvent event, TextView textView, Activity host) {
        // Requested before reading the clip, since content URIs from another app need these
        // permissions.
        host.requestDragAndDropPermissions(event);
        int target = textView.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit spans the caret move and the insert; finally closes it even when either
        // throws, keeping begin and end calls paired.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), target);
            ClipData clipData = event.getClipData();
            wz1 builder;
            // API 31 and later use so1; older versions fill the xz1 fields directly with the same
            // clip and value.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new so1(clipData, 3);
            } else {
                xz1 legacyBuilder = new xz1();
                builder = legacyBuilder;
                legacyBuilder.b = clipData;
                legacyBuilder.c = 3;
            }
            ene.i(textView, builder.build_2());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    public static boolean handleDropOnView(DragEvent event, View view, Activity host) {
        host.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        wz1 builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new so1(clipData, 3);
        } else {
            xz1 legacyBuilder = new xz1();
            builder = legacyBuilder;
            legacyBuilder.b = clipData;
            legacyBuilder.c = 3;
        }
        ene.i(view, builder.build_2());
        return true;
    }
}
