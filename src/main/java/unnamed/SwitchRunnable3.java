package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.EditorChoiceContainerItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many unrelated actions chosen by opcode. The types of first and second depend on the
 * opcode, and a mismatch fails with ClassCastException when run.
 * Opcodes 0 and 25 (SDK code, moved to SwitchRunnable3SdkCases) do nothing.
 */
public final class SwitchRunnable3 implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;

    public SwitchRunnable3(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }



    // The CrashReporter (opcode 4) and ViewPositioner (opcode 10) constructors are called by nothing; moved to SwitchRunnable3Cases.

    @Override
    public final void run() {
        // Starts at zero. It serves as the loop index in cases 17 to 19 and as the first StartTask
        // argument in case 22.
        int i = 0;
        switch (this.opcode) {
        // Kinds 10: no caller builds them; only the ViewPositioner constructor sets it, and nothing calls that constructor; moved to SwitchRunnable3Cases.
        // Kinds 12: no caller builds them; no construction in the build or the group passes them; moved to SwitchRunnable3Cases.
        // Kinds 22: no live construction passes them (evidence in the commit message); moved to SwitchRunnable3Cases.
        // Kind 21: no construction passes it (a media player session's start stamp); moved to SwitchRunnable3Cases.
        // Kinds 6, 7, 16: no caller builds them and they name classes that no file of the tree declares; moved to SwitchRunnable3Cases.
            // Kinds 1, 3, 4, 5, 8, 9, 11, 17, 18, 19, 20, 23, 24, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to SwitchRunnable3Cases.
            case 0:
            case 25:
                return;
            case 2:
                ((StringResultCallback) this.first).onError((String) this.second);
                return;
            case 13:
                LinearLayout linearLayout = (LinearLayout) this.first;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.second;
                int bottom = linearLayout.getBottom();
                // Before layout getBottom() is 0; only a positive bottom is passed on.
                if (bottom > 0) {
                    bottomSheetBehavior.setPeekHeight(bottom);
                    return;
                }
                return;
            case 14:
                TypedHolder3 typedHolder32 = (TypedHolder3) this.first;
                NewsV2 newsV2 = (NewsV2) this.second;
                EditorChoiceContainerItemView editorChoiceContainerItemView = (EditorChoiceContainerItemView) typedHolder32.target;
                // The event is logged before either screen opens.
                AppServices.getInstance().grantRewardForAd("readNews");
                // Flagged items open the URL in the translating browser; others open the article
                // detail by its id.
                if (newsV2.isOpenTranslatedBrowser()) {
                    TranslateBrowserActivity.launch(editorChoiceContainerItemView.getContext(), newsV2.getUrl());
                    return;
                } else {
                    NewsDetailWebviewActivity.launchWithNewsId(editorChoiceContainerItemView.getContext(), newsV2.getNewId());
                    return;
                }
            case 15:
                FragmentActivity fragmentActivity = (FragmentActivity) this.first;
                ExerciseInfoDetail exerciseInfoDetail = (ExerciseInfoDetail) this.second;
                AppServices.getInstance().grantRewardForAd("exercise");
                Intent intent = new Intent(fragmentActivity, ExerciseDetailActivity.class);
                // The exercise travels under the "extra_data" key, and the activity is started
                // without a request code.
                intent.putExtra("extra_data", exerciseInfoDetail);
                fragmentActivity.startActivity(intent);
                return;
            default:
                HostActivity hostActivity = (HostActivity) this.first;
                DeepLinkParams deepLinkParams = (DeepLinkParams) this.second;
                boolean z6 = HostActivity.bottomTipShown;
                hostActivity.openScreenFromDeepLink(deepLinkParams);
                return;
        }
    }
}
