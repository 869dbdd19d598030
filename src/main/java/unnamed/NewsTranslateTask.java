/*
 * Action bound to one word and a SpeakerRunnable, run through invoke(). With id 0 it asks
 * UpgradeProHelper to show the upgrade dialog if the feature is locked, and passes an
 * EventDispatcher4 of kind 23 carrying the same runnable and word. Any other id shows the word in
 * the news detail header. Both branches use the host's owner as their first argument.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

public final class NewsTranslateTask implements app.feature.VoidAction {
    public final int id;
    public final SpeakerRunnable speakerRunnable;
    public final String word;

    public NewsTranslateTask(SpeakerRunnable speakerRunnable, String word, int i) {
        this.id = i;
        this.speakerRunnable = speakerRunnable;
        this.word = word;
    }

    @Override
    public final void invoke() {
        switch (this.id) {
            case 0:
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.speakerRunnable.host.owner, "translateCluster", new EventDispatcher4(23, this.speakerRunnable, this.word));
                break;
            default:
                NewsDetailWebviewActivity.showWordInHeader(this.speakerRunnable.host.owner, this.word, "GLOSBE_KEY_sample_1122");
                break;
        }
    }
}
