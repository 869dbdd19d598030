/*
 * Deferred action that shows a paragraph's translation in a ReadStatusDetailActivity. Kind 0
 * passes the feature key translateParagraph and the showing step, as a lambda, to
 * showUpgradeDialogIfLocked, which decides whether it runs. Any other kind shows the translation
 * directly.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

public final class ReadStatusAction implements app.feature.VoidAction {
    public final int kind;
    public final ReadStatusDetailActivity activity;
    public final StringPair2 paragraph;

    public ReadStatusAction(ReadStatusDetailActivity readStatusDetailActivity, StringPair2 stringPair, int i) {
        this.kind = i;
        this.activity = readStatusDetailActivity;
        this.paragraph = stringPair;
    }

    @Override
    public final void invoke() {
        int kind = this.kind;
        StringPair2 paragraph = this.paragraph;
        ReadStatusDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                int flag = ReadStatusDetailActivity.INITIAL_STATE;
                UpgradeProHelper
                        .getInstance().showUpgradeDialogIfLocked(activity, "translateParagraph", () -> activity.showTranslation(paragraph));
                return;
            default:
                int flag2 = ReadStatusDetailActivity.INITIAL_STATE;
                activity.showTranslation(paragraph);
                return;
        }
    }
}
