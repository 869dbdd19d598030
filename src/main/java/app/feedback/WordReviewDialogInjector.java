/*
 * Hilt entry point installed in the fragment component, used to inject a WordReviewDialog with its
 * dependencies.
 */
package app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WordReviewDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WordReviewDialogInjector {
  void inject(WordReviewDialog wordReviewDialog);
}
