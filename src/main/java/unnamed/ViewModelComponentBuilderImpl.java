/*
 * Collects the app and activity-retained parent components at construction, then the
 * per-view-model inputs through two chainable setters, and assembles the view model component.
 * Each setter rejects null. build must come after both setters: it checks both inputs were set,
 * then constructs the component from the parents, a new UseCaseModule and the saved-state handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view model component for one view model: the saved-state handle and the lifecycle are
 * both required, as Hilt's view model factory always passes them.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Stays null until savedStateHandle is called, and build fails if it is still null then.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each missing input is reported by its class, so the error names which setter was
        // skipped.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // A fresh UseCaseModule is made on every build, so no two view model components share one.
        return new HiltViewModelFactoryComponent(singletonComponent, activityRetainedComponent, new UseCaseModule(),
                savedStateHandle);
    }
}
