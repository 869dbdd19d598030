/*
 * Handles one batch of creative entries for a broken-creative detector. It weighs the flagged
 * entries against all entries, compares that share with the configured threshold and, when the
 * config allows, records a result and passes it to the playback controller's listener. It then
 * either finishes the detector or marks it as waiting for the next batch, depending on the
 * configured stop condition. An inactive detector ignores the batch.
 */
package unnamed;

/** Library/SDK code the shrinker merged into {@link CallbackFunction}: the ads SDK's broken-creative detector callback, which only
 * left-out ad views build. */
final class CallbackFunctionSdkCases {
    // from CallbackFunction.invoke(Object): the default branch
    public final Object invoke(Object it) {
        switch (this.kind) {
            default: {
                List entries = (List) it;
                Intrinsics.checkNotNullParameter(entries, "it");
                CreativeDetector creativeDetector = (CreativeDetector) target;
                // An inactive detector returns Unit without reading the entries, recording a
                // result or changing state.
                if (creativeDetector.isActive()) {
                    Iterator iterator = entries.iterator();
                    double d = 0.0;
                    double d2 = 0.0;
                    while (iterator.hasNext()) {
                        CreativeEntry next = (CreativeEntry) iterator.next();
                        // Each entry's region weight counts toward the total, and flagged entries
                        // also count toward d. For example, a flagged weight of 2 and an unflagged
                        // weight of 3 give d = 2 and d2 = 5.
                        float f = next.region.weight;
                        if (next.flagged) {
                            d += f;
                        }
                        d2 += f;
                    }
                    // With those weights the ratio is 2 / 5 = 0.4. An empty list or an all-zero
                    // total gives 0 instead of dividing by zero.
                    double ratio = (d2 != 0.0 ? d / d2 : 0.0);
                    CreativeConfig creativeConfig = creativeDetector.config;
                    boolean matchesThreshold = ratio >= creativeConfig.threshold;
                    // When reportMatchesOnly is set, only batches that reach the threshold produce
                    // a result; otherwise every batch does.
                    if (!creativeConfig.reportMatchesOnly || matchesThreshold) {
                        // The score is 1.0 on a match and 0.0 otherwise, and the elapsed time is
                        // the number of milliseconds since the detector's startedAt.
                        CreativeResult creativeResult = new CreativeResult(
                                matchesThreshold ? 1.0d : 0.0,
                                creativeDetector.sessionId,
                                creativeDetector.placement,
                                System.currentTimeMillis() - creativeDetector.startedAt,
                                (List) entries);
                        // Unless duplicates are allowed, a result equal to one already stored is
                        // dropped, and no notification is sent for it.
                        if (creativeDetector.config.allowDuplicates || !creativeDetector.results.contains(creativeResult)) {
                            creativeDetector.results.add(creativeResult);
                            // Active status is checked again before notifying, and the listener is
                            // called only while the controller has not been released and has a
                            // listener set.
                            if (creativeDetector.isActive()) {
                                ChannelHelper.logFormatted("BrokenCreativeDetector", "Notify detector result: %s", false, creativeResult);
                                DelegateWrapper wrapper = creativeDetector.resultListener;
                                PlaybackController controller = (PlaybackController) wrapper.delegate;
                                if (!controller.state.released.get()) {
                                    PlaybackListener listener = controller.detectorListener;
                                    if (listener != null) {
                                        listener.onDetectorResult(creativeResult);
                                    }
                                }
                            }
                        }
                    }
                    CreativeValidity creativeValidity = creativeDetector.config.stopCondition;
                    // ValidCreative stops on a match, BrokenCreative stops on a non-match, and
                    // Never stops after the first batch; every other case sets waiting so the
                    // detector stays open.
                    if ((creativeValidity == CreativeValidity.ValidCreative && matchesThreshold)
                            || (creativeValidity == CreativeValidity.BrokenCreative && !matchesThreshold)
                            || creativeValidity == CreativeValidity.Never) {
                        creativeDetector.finish();
                    } else {
                        creativeDetector.waiting.set(true);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
