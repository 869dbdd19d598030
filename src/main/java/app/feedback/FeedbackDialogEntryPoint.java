/*
 * Entry point through which Hilt's fragment component injects WordFeedbackDialog; it is installed
 * in FragmentComponent and tied to that dialog as its originating class.
 */
package app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = WordFeedbackDialog.class
)
@GeneratedEntryPoint
public interface FeedbackDialogEntryPoint {
    void injectFeedbackDialog(WordFeedbackDialog feedbackDialog);
}
