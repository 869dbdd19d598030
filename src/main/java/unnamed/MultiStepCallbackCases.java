package unnamed;

/** Kinds 2 of {@link MultiStepCallback}: no construction in the tree passes them; live constructions build kinds 0 (PackWordsRepository) and 4 (TutorTaskAction); kind 1 is built only by itself, kind 2 by nothing. Kept as they stood; left out of the build. */
final class MultiStepCallbackCases {
    // from MultiStepCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (i) {
            case 2:
                TutorSession tutorSession = (TutorSession) obj4;
                String str3 = (String) obj3;
                GrammarCardBlock grammarCardBlock = (GrammarCardBlock) obj2;
                TutorGrammarTranslation tutorGrammarTranslation = (TutorGrammarTranslation) obj;
                GrammarCardBlock grammarCardBlock2 = GrammarCardBlock.copyWith(grammarCardBlock, tutorGrammarTranslation.getUsage(), tutorGrammarTranslation.getExampleTranslation(), true, 511);
                GrammarCardUpdate grammarCardUpdate = new GrammarCardUpdate(grammarCardBlock2);
                tutorSession.getClass();
                tutorSession.updateItem(str3, new ResultHandler(i2, grammarCardUpdate, 11));
                return unitValue;
        }
    }

    public MultiStepCallback(int i, List list, AudioPlayer audioPlayer, String str) {
        this.kind = 1;
        Role role = Role.USER;
        this.step = i;
        this.primary = list;
        this.secondary = audioPlayer;
        this.tertiary = str;
    }

    // from MultiStepCallback.invoke
    public final Object invoke(Object obj) {
        switch (i) {
            case 1:
                List list = (List) obj4;
                AudioPlayer audioPlayer = (AudioPlayer) obj2;
                String str2 = (String) obj3;
                // step is the index just played. The next item plays only if the previous one
                // reported true, and the chain stops after the last index.
                if (((Boolean) obj).booleanValue() && (i2 = i2 + 1) < list.size()) {
                    audioPlayer.play((String) list.get(i2), str2, Role.USER, new MultiStepCallback(i2, list, audioPlayer, str2));
                }
                return unitValue;
        }
    }
}
