/*
 * Collects the fragment for a new fragment component, then creates it together with the three
 * parent components given at construction. fragment() must be called with a non-null fragment
 * before build(). Each build() call makes a fresh FragmentComponentImpl.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component of one fragment; fragment() is required, as Hilt's fragment
 * component manager always passes it.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelKeysComponent activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ViewModelKeysComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment fails here at once with NullPointerException from Preconditions.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment() was never called, so no component is built
        // without a fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
}
