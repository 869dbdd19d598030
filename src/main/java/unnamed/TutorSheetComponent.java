/*
 * A Hilt entry point installed in the activity component; its single method takes a
 * TutorSheetActivity so the component can fill that activity's injected members.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorSheetActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's injector for TutorSheetActivity (Hilt_TutorSheetActivity's inject() reads it). */
@OriginatingElement(topLevelClass = TutorSheetActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TutorSheetComponent {
    void injectTutorSheetActivity(TutorSheetActivity activity);
}
