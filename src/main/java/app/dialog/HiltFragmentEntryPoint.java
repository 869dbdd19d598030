/*
 * Entry point installed in the fragment component; HiltBaseFragment casts itself to
 * LessonDialogFragment and calls inject through it.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
  FragmentComponent.class
})
@OriginatingElement(
    topLevelClass = LessonDialogFragment.class
)
@GeneratedEntryPoint
public interface HiltFragmentEntryPoint {
  void inject(LessonDialogFragment lessonDialogFragment);
}
