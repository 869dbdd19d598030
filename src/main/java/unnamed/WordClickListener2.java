package unnamed;

import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.widgets.TextViewWithImages;

/**
 * A word tapped in a subtitle row of the video games (kind 1: multiple choice, 2: typing): the word is looked up in
 * the game's dictionary panel, with no translation yet, as the games' floating dictionary does.
 */
public final class WordClickListener2 implements StringClickListener {
    public final int kind;
    public final Object game;
    public final int index;
    public final TextViewWithImages subText;

    public WordClickListener2(Object game, int index, TextViewWithImages subText, int kind) {
        this.kind = kind;
        this.game = game;
        this.index = index;
        this.subText = subText;
    }

    @Override
    public final void onClick(String word) {
        if (this.kind == 1) {
            ActivityVideoMutilChoiceGame.showDictionary((ActivityVideoMutilChoiceGame) this.game, word, "");
            return;
        }
        ActivityVideoTypeWordGame.applyWordProgress((ActivityVideoTypeWordGame) this.game, word, "");
    }
}
