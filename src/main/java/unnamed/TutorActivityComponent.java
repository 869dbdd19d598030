/*
 * Hilt makes the activity component extend this interface, which gives that component a method
 * that fills TutorActivity's injected fields.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's injector for TutorActivity (Hilt_TutorActivity's inject() reads it). */
@OriginatingElement(topLevelClass = TutorActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TutorActivityComponent {
    /**
     * Injected fields stay unset until this call has run on the activity.
     */
    void injectTutorActivity(TutorActivity activity);
}
