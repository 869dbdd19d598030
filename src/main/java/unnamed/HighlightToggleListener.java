/*
 * Handles a checkbox that turns video highlighting on or off. When checked, it keeps the sheet's
 * selected standard if that standard is in the host activity's highlightStandards list, otherwise
 * it selects the first standard, and in every case it repopulates the sheet.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.widget.CompoundButton;

import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayerHost host;
    public final VideoHighlightSheet state;

    public HighlightToggleListener(VideoHighlightSheet state, PlayerHost host) {
        this.state = state;
        this.host = host;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        VideoHighlightSheet videoHighlightSheet = this.state;
        // The flag is stored first so that getPopulateStandards sees the new state.
        videoHighlightSheet.highlightEnabled = isChecked;
        if (isChecked) {
            // The host must actually be an ActivityPlayVideo, or this cast throws
            // ClassCastException.
            ActivityPlayVideo activityPlayVideo = (ActivityPlayVideo) this.host;
            ArrayList arrayList = activityPlayVideo.highlightStandards;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // If the current selection is in the list, it is kept as it is; areEqual also
                    // matches when both names are null.
                    if (Intrinsics.areEqual(((HighlightInfo) it.next()).getStandardUniqueName(), videoHighlightSheet.selectedUniqueName)) {
                        videoHighlightSheet.getPopulateStandards();
                        return;
                    }
                }
            }
            ArrayList arrayList2 = activityPlayVideo.highlightStandards;
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
            }
            // Otherwise the first standard, if any, becomes selected. A null list is treated as empty.
            HighlightInfo firstStandard = (HighlightInfo) CollectionsKt.firstOrNull(arrayList2);
            // With an empty list, selectedUniqueName is left unchanged.
            if (firstStandard != null) {
                videoHighlightSheet.selectedUniqueName = firstStandard.getStandardUniqueName();
            }
        }
        // Unchecking skips selection and only repopulates.
        videoHighlightSheet.getPopulateStandards();
    }
}
