package unnamed;

/** Kinds 0 of {@link ServerVerificationFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ServerVerificationFactoryCases {
    // from ServerVerificationFactory, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 0:
                QuizApiProvider serviceListServer = QuizVocabQuota.quizApiProvider;
                // The lowercased id is stored in holder so the other kind can return it. The
                // rewarded-ad custom data is "vocab:quizVocab:" followed by that id.
                String s = Helpers.randomUuid("toString(...)");
                String lowerCase = s.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                holder.value = lowerCase;
                ServerSideVerificationOptions.Builder groupData = new ServerSideVerificationOptions.Builder();
                String userId = UserSession.getUserId();
                return groupData.setUserId(userId).setCustomData("vocab:quizVocab:" + lowerCase).build();
        }
    }
}
