/*
 * An abstract data-binding class for the host screen that exposes its bottom navigation and three
 * views as non-null final fields. A subclass constructor supplies them through this constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The views of layout activity_host that HostActivity reads (data-binding class of the layout). */
public abstract class ActivityHostBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final View btnTrans;
    @NonNull
    public final View btnViewStreak;
    @NonNull
    public final View streakCompleted;

    protected ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation, View btnTrans, View btnViewStreak, View streakCompleted) {
        // The binding component, root and local field count go to the base class first, and then
        // the four views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.btnTrans = btnTrans;
        this.btnViewStreak = btnViewStreak;
        this.streakCompleted = streakCompleted;
    }
}
