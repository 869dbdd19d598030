/*
 * Runs single-argument callbacks chosen by kind, with captured as the receiver or value each
 * branch casts to its own type. Each invoke method switches on the same kind and reads the same
 * captured field, so the pairing of kind and captured value set at construction decides which
 * branch runs and whether its casts succeed. Branches that act on their receiver return Unit,
 * while others build and return a value such as a label string, a chat request, a built message or
 * a score. Several branches unbox or null-check their argument first and throw on a null or
 * wrong-typed input.
 */
package unnamed;

/** Kinds 0, 5, 8, 10, 13, 17, 20, 25, 27, 28 of {@link LambdaDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LambdaDispatcherCases {
    // from LambdaDispatcher, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // This switch covers kinds 0, 5, 8, 10, 13, 17, 20, 25, 27 and 28.
        switch (this.kind) {
            case 0:
                // Kind 0 handles a failed ad reward: after logging, it clears the cached quota and
                // user id, then stores since_ad_used from the current limits and calls onConsumed.
                ViewClickBinder onConsumed = (ViewClickBinder) this.captured;
                Throwable failure = (Throwable) obj;
                Timber.Forest.e(failure, "quiz vocab ad reward failed, local fallback", new Object[0]);
                QuizVocabQuota.cachedQuota = null;
                QuizVocabQuota.cachedUserId = null;
                Limits limits = (Limits) QuizVocabQuota.rcLimits.invoke();
                QuizVocabPrefs quizPrefs = QuizVocabQuota.getPrefs();
                int freeLimit = limits.freeLimit;
                int rewardPerAd = limits.rewardPerAd;
                // With freeLimit 5 and rewardPerAd 2 this stores 3; freeLimit 1 with reward 2
                // stores 0 through the max, and a reward of 0 or less stores 0.
                int sinceAdUsed = rewardPerAd > 0 ? Math.max(0, freeLimit - rewardPerAd) : 0;
                SharedPreferences.Editor editor = quizPrefs.prefs.edit();
                editor.putInt("since_ad_used", sinceAdUsed);
                // apply queues the write and returns at once, so onConsumed can run before the
                // value reaches disk.
                editor.apply();
                onConsumed.invoke();
                return Unit.INSTANCE;
            case 5:
                qcb helper = (qcb) this.captured;
                // Kind 5 keeps the opened database in the helper's field h.
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                helper.h = database;
                return Unit.INSTANCE;
            case 8:
                tub descriptor = (tub) this.captured;
                // Kind 8 builds a label from the two arrays at one index; an index outside either
                // array throws ArrayIndexOutOfBoundsException.
                int index = ((Integer) obj).intValue();
                return descriptor.f[index] + ": " + descriptor.g[index].h();
            case 10:
                BottomBarHolder holder = (BottomBarHolder) this.captured;
                String submitted = (String) obj;
                Intrinsics.checkNotNullParameter(submitted, "it");
                // Kind 10 resets the bottom bar, then passes the submitted text to the controller;
                // with no controller only the reset happens.
                TutorShadowingActivity shadowingActivity = holder.activity;
                BottomBarHolder bottomBar = shadowingActivity.bottomBar;
                // bottomBar must be set before this runs. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the
                // branch throws.
                if (bottomBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                    throw null;
                }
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
                // Kind 17 declares the elements first, second and third, in that order, using the
                // descriptors of a, b and c.
                wid serializer = (wid) this.captured;
                rg1 classBuilder = (rg1) obj;
                Intrinsics.checkNotNullParameter(classBuilder, "$this$buildClassSerialDescriptor");
                rg1.a(classBuilder, "first", serializer.a.getDescriptor());
                rg1.a(classBuilder, "second", serializer.b.getDescriptor());
                rg1.a(classBuilder, "third", serializer.c.getDescriptor());
                return Unit.INSTANCE;
            case 20:
                ((FailureAction) this.captured).invoke();
                return Unit.INSTANCE;
            case 25:
                // Kind 25 builds a chat request: the explain language falls back to the app
                // language, and the boolean passed to TutorBuildContext is true only for exactly
                // "en".
                TutorRequestFactory factory = (TutorRequestFactory) this.captured;
                TutorSession session = (TutorSession) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                String explainLang = session.getExplainLang();
                if (explainLang == null) {
                    explainLang = AppUtils3.getAppLanguage();
                }
                ArrayList messages = factory.buildMessages(session, new TutorBuildContext(false, explainLang.equals("en"), null), true);
                // The voice falls back to the current tutor settings' voice when the session has
                // none.
                String voice = session.getVoice();
                if (voice == null) {
                    voice = TutorSettings.getCurrent().getVoice();
                }
                return new ChatRequest(messages, new TutorVoiceConfig(voice, "", null, null, null, 24, null));
            case 27:
                CompletionTracker tracker = (CompletionTracker) this.captured;
                // Kind 27 only marks the tracker completed.
                tracker.completed = true;
                return Unit.INSTANCE;
            case 28:
                // Kind 28 renders a projection: a null variance gives "*", and otherwise the type
                // is rendered with a(true) when it is a u2e that returns non-null, else with
                // String.valueOf, so a null type prints "null".
                df7 projection = (df7) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ff7 variance = projection.a;
                bf7 type = projection.b;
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

    // from LambdaDispatcher, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // This switch covers kinds 1, 2, 12, 18 and 23.
        switch (this.kind) {
            case 1:
                // Kind 1 maps a score response: code 1 returns failed("ASSESSMENT_ERROR") before
                // checkResponseCode runs, any other code goes through checkResponseCode, and null
                // data also returns the same failure.
                ShadowingScoreResponse res = (ShadowingScoreResponse) obj;
                Intrinsics.checkNotNullParameter(res, "res");
                if (res.getCode() == 1) {
                    Timber.Forest.w("shadowing score: server code=1 (Azure) — treat as ASSESSMENT_ERROR");
                    return ShadowingScore.Companion.failed("ASSESSMENT_ERROR");
                }
                ReadingPracticeRepositoryImpl.checkResponseCode(res.getCode(), "practice shadowing/score");
                ShadowingScoreDto scoreData = res.getData();
                return scoreData == null ? ShadowingScore.Companion.failed("ASSESSMENT_ERROR") : ShadowingScoreMapper.map(scoreData);
            case 2:
                y78 emitter = (y78) this.captured;
                p63 remoteConfig = (p63) obj;
                // Every path calls either i(recentData) or f(), each only while d() is false. f()
                // is reached when c is null, when either key is empty, or when dalmeZo is
                // neither news nor video.
                if (remoteConfig.c != null) {
                    String dalmeZo = remoteConfig.g("dalmeZo");
                    String dalmeZoData = remoteConfig.g("dalmeZoData");
                    if (!TextUtils.isEmpty(dalmeZo) && !TextUtils.isEmpty(dalmeZoData)) {
                        // Gson parses the data with the type from the matching type token;
                        // malformed JSON makes fromJson throw, so neither i nor f is called.
                        Gson gson = new Gson();
                        RecentDataLearning recentData = null;
                        if (Intrinsics.areEqual(dalmeZo, "news")) {
                            recentData = new RecentDataLearning((NewsV2) gson.fromJson(dalmeZoData, new NewsStore().getType()));
                        } else if (Intrinsics.areEqual(dalmeZo, "video")) {
                            recentData = new RecentDataLearning((LatestVideo) gson.fromJson(dalmeZoData, new LatestVideoTypeToken().getType()));
                        }
                        if (!emitter.d() && recentData != null) {
                            emitter.i(recentData);
                        } else if (!emitter.d()) {
                            emitter.f();
                        }
                    } else if (!emitter.d()) {
                        emitter.f();
                    }
                } else if (!emitter.d()) {
                    emitter.f();
                }
                return Unit.INSTANCE;
            case 12:
                cxc reader = (cxc) this.captured;
                vq9 ordering = (vq9) obj;
                Intrinsics.checkNotNullParameter(ordering, "it");
                // Kind 12 builds a message whose fields hold the ordering's direction under
                // "direction" and the expression computed with reader under "expression".
                zde valueBuilder = aee.K();
                w48 fields = y48.l();
                fields.h(ordering.b.a, "direction");
                fields.h(ordering.a.c(reader), "expression");
                valueBuilder.q(fields);
                GeneratedMessageLite build = valueBuilder.build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                return (aee) build;
            case 18:
                TutorBlockRenderer renderer = (TutorBlockRenderer) this.captured;
                TutorAudio clip = (TutorAudio) obj;
                Intrinsics.checkNotNullParameter(clip, "it");
                // Kind 18 passes the clicked clip to the renderer's callback.
                renderer.callback.onAudioClicked(clip);
                return Unit.INSTANCE;
            case 23:
                FreeTalkViewModel freeTalkViewModel = (FreeTalkViewModel) this.captured;
                // Kind 23 hands the new UI state to the view model's stateFlow through j.
                freeTalkViewModel.stateFlow.j((FreeTalkUiState) obj);
                return Unit.INSTANCE;
        }
    }

    // from LambdaDispatcher.invoke(Object): the default branch (every built kind has its own case)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // The default branch acts only on QuotaExceededException: it rewrites the cache
                // with the previous expired time (null when there was no cache), 0, and the
                // current time in milliseconds; any other error is ignored.
                ConversationRemoteService remoteService = (ConversationRemoteService) this.captured;
                Throwable error = (Throwable) obj;
                if (error instanceof QuotaExceededException) {
                    AppPreferenceStore preferenceStore = ((VocabMasterRepositoryImpl) remoteService.repository).preferences;
                    VocabMasterStatus vocabMasterCache = preferenceStore.getVocabMasterCache();
                    Long expiredTime = null;
                    if (vocabMasterCache != null) {
                        expiredTime = vocabMasterCache.getExpiredTime();
                    }
                    preferenceStore.saveVocabMasterCache(new VocabMasterStatus(expiredTime, 0, System.currentTimeMillis()));
                }
                return Unit.INSTANCE;
        }
    }
    // from LambdaDispatcher, public final Object invoke(...): kind 11, built only by AudioPopupCases
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 11:
                // Kind 11 forwards the query text to the trigger after a null check.
                ReferenceDispatcher trigger = (ReferenceDispatcher) this.captured;
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                trigger.invoke(query);
                return Unit.INSTANCE;
        }
    }
}
