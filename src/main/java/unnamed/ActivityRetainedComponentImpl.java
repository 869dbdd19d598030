package unnamed;

import com.evvotec.englisheveryday.ActivityRetainedHiltComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The component that outlives configuration changes of one activity: it keeps the activity's
 * retained lifecycle and builds the activity component, which gets both this component and the
 * singleton one.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedHiltComponent {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * GenericHolder is the activity component's builder: activity() stores the activity, build()
     * makes the ViewModelKeysComponent from the two components it holds.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new GenericHolder(0, singletonComponent, activityRetainedComponent, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }
}
