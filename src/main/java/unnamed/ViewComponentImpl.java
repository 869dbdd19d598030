package unnamed;

import com.evvotec.englisheveryday.ViewHiltComponent;

/**
 * The component of one view in an activity, built by the view component builder (TargetAdapter);
 * no view injects members through it.
 */
public final class ViewComponentImpl extends ViewHiltComponent {
}
