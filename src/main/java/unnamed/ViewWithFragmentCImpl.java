package unnamed;

import com.evvotec.englisheveryday.ViewWithFragmentHiltComponent;

/**
 * The component of one view in a fragment, built by the view-with-fragment component builder
 * (TaggedDispatcher); no view injects members through it.
 */
public final class ViewWithFragmentCImpl extends ViewWithFragmentHiltComponent {
}
