package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.adroitandroid.chipcloud.Chip;
import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;
import com.onesignal.y;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget and SDK stand-ins behave as the app's calls expect. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStandInsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tickSeekBarTellsItsListener() {
        TickSeekBar bar = new TickSeekBar(app);
        List<String> seen = new ArrayList<>();
        bar.setMax(3);
        bar.setOnSeekChangeListener(new OnSeekChangeListener() {
            public void onSeeking(SeekParams p) { seen.add(p.thumbPosition + " " + p.fromUser); }
            public void onStartTrackingTouch(TickSeekBar b) { }
            public void onStopTrackingTouch(TickSeekBar b) { }
        });
        bar.setProgress(2);
        bar.setProgress(9);
        assertEquals(Arrays.asList("2 false", "3 false"), seen);
        assertEquals(3, bar.getProgress());
    }

    @Test
    public void chipCloudSelectsAndDeselects() {
        ChipCloud cloud = new ChipCloud(app);
        cloud.setMode(ChipCloud.Mode.MULTI);
        List<String> seen = new ArrayList<>();
        cloud.setChipListener(new ChipListener() {
            public void d(int index) { seen.add("selected " + index); }
            public void n(int index) { seen.add("deselected " + index); }
        });
        cloud.a("cat");
        cloud.addChip("dog");
        cloud.getChildAt(1).performClick();
        assertTrue(((Chip) cloud.getChildAt(1)).c);
        cloud.n(1);
        assertFalse(((Chip) cloud.getChildAt(1)).c);
        assertEquals("dog", cloud.getChildAt(1).getTag());
        assertEquals(Arrays.asList("selected 1", "deselected 1"), seen);
    }

    @Test
    public void expandableListFlattensExpandedGroups() {
        List<ExpandableGroup<String>> groups = Arrays.asList(
                new ExpandableGroup<>("A", Arrays.asList("a1", "a2")), new ExpandableGroup<>("B", Arrays.asList("b1")));
        ExpandableList list = new ExpandableList(groups);
        assertEquals(2, list.getVisibleItemCount());
        list.expandedGroupIndexes[0] = true;
        assertEquals(4, list.getVisibleItemCount());
        ExpandableListPosition child = list.getUnflattenedPosition(2);
        assertEquals(ExpandableListPosition.CHILD, child.type);
        assertEquals(1, child.childPos);
        ExpandableListPosition group = list.getUnflattenedPosition(3);
        assertEquals(ExpandableListPosition.GROUP, group.type);
        assertEquals("B", list.getExpandableGroup(group).getTitle());
        assertEquals(3, list.getFlattenedGroupIndex(group));
    }

    @Test
    public void oneSignalAndConsentLetTheStartGoOn() {
        y.C(app);
        y.S("app-id");
        OneSignal.DeviceState state = OneSignal.Z();
        assertEquals(state.b(), OneSignal.Z().b());
        boolean[] dismissed = new boolean[1];
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(app);
        assertTrue(info.canRequestAds());
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(null, error -> dismissed[0] = error == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed[0]);
    }
}
