/*
 * Hilt entry point installed in the fragment component, whose inject method supplies the
 * dependencies of WordAnswerDialog.
 */
package app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WordAnswerDialog.class
)
@GeneratedEntryPoint
public interface WordAnswerDialogInjector {
  void inject(WordAnswerDialog wordAnswerDialog);
}
