package unnamed;

/** Kinds 0, 5, 7, 8, 10, 13, 17, 20, 25, 27, 28 of {@link LambdaDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LambdaDispatcherCases {
    // from LambdaDispatcher, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewClickBinder onConsumed = (ViewClickBinder) this.captured;
                Throwable failure = (Throwable) obj;
                Timber.Forest.e("quiz vocab ad reward failed, local fallback", failure);
                // Clears both cached fields so they are not reused after the local fallback.
                QuizVocabQuota.cachedQuota = null;
                QuizVocabQuota.cachedUserId = null;
                Limits limits = (Limits) QuizVocabQuota.rcLimits.invoke();
                QuizVocabPrefs quizPrefs = QuizVocabQuota.getPrefs();
                int freeLimit = limits.freeLimit;
                int rewardPerAd = limits.rewardPerAd;
                // The result is freeLimit minus rewardPerAd, floored at 0, or 0 when rewardPerAd
                // is not positive. For example, freeLimit 5 and rewardPerAd 2 give 3.
                int sinceAdUsed = rewardPerAd > 0 ? Math.max(0, freeLimit - rewardPerAd) : 0;
                SharedPreferences.Editor editor = quizPrefs.prefs.edit();
                editor.putInt("since_ad_used", sinceAdUsed);
                // apply() writes to disk asynchronously, so onConsumed runs before the write
                // finishes. The in-memory value is already updated.
                editor.apply();
                onConsumed.invoke();
                return Unit.INSTANCE;
            case 5:
                qcb helper = (qcb) this.captured;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                helper.h = database;
                return Unit.INSTANCE;
            case 7:
                List rows = (List) obj;
                Intrinsics.checkNotNullParameter(rows, "rows");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    SearchHistoryEntry entry = (SearchHistoryEntry) rowIterator.next();
                    HistoryWord historyWord = new HistoryWord();
                    historyWord.setWord(entry.getWord());
                    historyWord.setMean(entry.getMean());
                    historyWord.setCreateAt(entry.getTime());
                    // Only searchType 0 is stored as a word; any other value is stored as not a
                    // word.
                    historyWord.setIsWord(entry.getSearchType() == 0);
                    arrayList.add(historyWord);
                }
                return arrayList;
            case 8:
                tub descriptor = (tub) this.captured;
                int index = ((Integer) obj).intValue();
                // Joins f[index] and g[index].h() with ": ". Both arrays must be longer than
                // index.
                return descriptor.f[index] + ": " + descriptor.g[index].h();
            case 10:
                BottomBarHolder holder = (BottomBarHolder) this.captured;
                String submitted = (String) obj;
                Intrinsics.checkNotNullParameter(submitted, "it");
                TutorShadowingActivity shadowingActivity = holder.activity;
                BottomBarHolder bottomBar = shadowingActivity.bottomBar;
                // bottomBar must be set before this runs. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the
                // branch throws.
                if (bottomBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                    throw null;
                }
                // The bar is reset before the text is passed on, even when there is no controller.
                bottomBar.reset();
                ShadowingController controller = shadowingActivity.getViewModel().controller;
                if (controller != null) {
                    controller.onTextSubmitted(submitted);
                }
                return Unit.INSTANCE;
            case 13:
                ((eh8) this.captured).j((GeneratedConversation) obj);
                return Unit.INSTANCE;
            case 17:
                wid serializer = (wid) this.captured;
                rg1 classBuilder = (rg1) obj;
                Intrinsics.checkNotNullParameter(classBuilder, "$this$buildClassSerialDescriptor");
                // The order first, second, third fixes the element indices of the descriptor.
                rg1.a(classBuilder, "first", serializer.a.getDescriptor());
                rg1.a(classBuilder, "second", serializer.b.getDescriptor());
                rg1.a(classBuilder, "third", serializer.c.getDescriptor());
                return Unit.INSTANCE;
            case 20:
                ((FailureAction) this.captured).invoke();
                return Unit.INSTANCE;
            case 25:
                TutorRequestFactory factory = (TutorRequestFactory) this.captured;
                TutorSession session = (TutorSession) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                String explainLang = session.getExplainLang();
                // A null language falls back to the app language, and a null voice to the current
                // settings. The context's second flag is true only for "en".
                if (explainLang == null) {
                    explainLang = AppUtils3.getAppLanguage();
                }
                ArrayList messages = factory.buildMessages(session, new TutorBuildContext(false, explainLang.equals("en"), null), true);
                String voice = session.getVoice();
                if (voice == null) {
                    voice = TutorSettings.getCurrent().getVoice();
                }
                return new ChatRequest(messages, new TutorVoiceConfig(voice, "", null, null, null, 24, null));
            case 27:
                CompletionTracker tracker = (CompletionTracker) this.captured;
                tracker.completed = true;
                return Unit.INSTANCE;
            case 28:
                df7 projection = (df7) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ff7 variance = projection.a;
                bf7 type = projection.b;
                // A null variance renders as the star projection "*".
                if (variance == null) {
                    return "*";
                }
                u2e typeReference;
                if (type instanceof u2e) {
                    typeReference = (u2e) type;
                } else {
                    typeReference = null;
                }
                String rendered;
                // Falls back to String.valueOf(type) when type is not a u2e or a(true) returns
                // null.
                if (typeReference == null || (rendered = typeReference.a(true)) == null) {
                    rendered = String.valueOf(type);
                }
                // Ordinal 0 prints the type alone, 1 prefixes "in" and 2 prefixes "out". Any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = variance.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            return "out " + rendered;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return "in " + rendered;
                }
                return rendered;
        }
    }
}
