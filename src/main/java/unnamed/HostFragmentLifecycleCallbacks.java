/*
 * Pairs a begin call when a fragment starts with an end call when it resumes, keyed by fragment in
 * host.fragmentArgs. onStarted selects fragments in container_all that are not bottom-navigation
 * tabs, names each one once from host.navCounter and its simple class name, and opens a section
 * through ImmersiveModeHelper. onResumed removes the name and closes that section, so a fragment
 * that starts again after resuming gets a fresh name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class HostFragmentLifecycleCallbacks extends FragmentLifecycleListener {
    public final HostActivity host;

    public HostFragmentLifecycleCallbacks(HostActivity hostActivity) {
        this.host = hostActivity;
    }

    @Override
    public final void onStarted(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        HostActivity hostActivity = this.host;
        Map map = hostActivity.fragmentArgs;
        boolean bottomTipShown = HostActivity.bottomTipShown;
        int id = fragment.getId();
        boolean track = false;
        // Fragments in any other container are never tracked.
        if (id == R.id.container_all) {
            // Fragments that are bottom navigation tabs are not tracked
            boolean excluded = false;
            check: {
                // A fragment that is not yet added is never excluded, so it is tracked whatever
                // its tag.
                if (fragment.isAdded()) {
                    String tag = fragment.getTag();
                    if (tag == null || !StringReplacer.startsWith(tag, "bottom_nav_", false)) {
                        Collection collection = hostActivity.tabFragments.values();
                        // An empty tabFragments leaves excluded false. Otherwise, when no value
                        // equals this fragment, the loop breaks out of check without excluding it.
                        if (collection == null || !collection.isEmpty()) {
                            Iterator it = collection.iterator();
                            do {
                                if (!it.hasNext()) {
                                    break check;
                                }
                            } while (!Intrinsics.areEqual((Fragment) it.next(), fragment));
                            excluded = true;
                        }
                    } else {
                        excluded = true;
                    }
                }
            }
            track = !excluded;
        }
        // Skipping fragments already in the map keeps one open section per fragment and leaves
        // navCounter untouched on repeated starts.
        if (!track || map.containsKey(fragment)) {
            return;
        }
        String name = SdkHelpers.formatIndexed(hostActivity.navCounter++, "intermediate#", "@", fragment.getClass().getSimpleName());
        map.put(fragment, name);
        ImmersiveModeHelper.beginSection(hostActivity, name);
    }

    @Override
    public final void onResumed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        HostActivity hostActivity = this.host;
        String str = (String) hostActivity.fragmentArgs.remove(fragment);
        // A null name means onStarted did not record this fragment, so there is no section to end.
        if (str == null) {
            return;
        }
        ImmersiveModeHelper.endSection(hostActivity, str);
    }
}
