/*
 * Runs one deferred action picked by mode, using target, payload and index as that mode's
 * arguments. The actions are forwarding a navigation event, restoring a dropped ad slot in an
 * interleaved list, typing a word in a game, resetting a chat panel, downsampling a waveform into
 * buckets, or notifying listeners. A mode with no case does nothing. The waveform mode posts its
 * buckets through ByteUtils3.handler instead of returning them.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeb;

/** Kinds 2, 3, 4, 5, 6, 7 of {@link DispatchRunnable}: no construction in the tree passes them; the one live construction (FontRetrievalCallback) passes mode 0; the others are in files outside the build and the group (ExecutorRunnable, SignInLoader, HashCodeMessageHandler) or in the manual block. Kept as they stood; left out of the build. */
final class DispatchRunnableCases {
    // from DispatchRunnable, public final void run(...)
    public final void run() {
        switch (this.mode) {
            case 2:
                ActivityCallbacks activityCallbacks = ((ActivityCallbackHolder) this.target).callback;
                Bundle bundle = (Bundle) this.payload;
                int navigationEvent = this.index;
                activityCallbacks.onNavigationEvent(navigationEvent, bundle);
                return;
            case 3:
                InterleavedAdAdapter adapter = (InterleavedAdAdapter) this.payload;
                // The runnable removes itself from the pending set first, so it is no longer
                // tracked even when the checks below fail.
                adapter.scheduledCallbacks.remove(this);
                // This runs only while the adapter is attached to the same RecyclerView and the
                // position was marked as dropped. remove() both tests the mark and clears it.
                if (adapter.recyclerView == (RecyclerView) this.target && adapter.droppedPositions.remove(this.index)) {
                    adapter.rebuildPlan();
                    SortedIndexMap plan = adapter.plan;
                    int position = this.index;
                    int[] values = plan.values;
                    Intrinsics.checkNotNullParameter(values, "<this>");
                    // A linear search finds the first plan.values entry equal to the position, and
                    // the key at that index is used. For example, values [3, 7] with keys [5, 10]
                    // map position 7 to 10.
                    int firstIndex = -1;
                    for (int k = 0; k < values.length; k++) {
                        if (position == values[k]) {
                            firstIndex = k;
                            break;
                        }
                    }
                    if (firstIndex >= 0) {
                        firstIndex = plan.keys[firstIndex];
                    }
                    // A position that is missing from the rebuilt plan leaves -1, so nothing is
                    // inserted.
                    if (firstIndex < 0) {
                        return;
                    }
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsGate");
                    logger.d("interleave %s: tra lai o #%d tai %d de xin lai", adapter.placement, position, firstIndex);
                    adapter.notifyItemInserted(firstIndex);
                    return;
                }
                return;
            case 4:
                PlayGameFragment playGameFragment = (PlayGameFragment) this.target;
                // The word total is updated from index before the payload text is typed.
                PlayGameFragment.updateTotalWords(playGameFragment, this.index, false);
                playGameFragment.keyboard.typeText((String) this.payload);
                return;
            case 5:
                ChatView chatView = (ChatView) this.target;
                chatView.panel.reset();
                chatView.input.setText("");
                chatView.panel.hideResult();
                chatView.panel.setMsgResultWord("");
                ChatView.updateTotalWords(chatView, this.index, chatView.totalWordsView);
                chatView.currentIndex = this.index;
                // View.post runs the result task later, after the panel and input have been
                // cleared and currentIndex has been set.
                chatView.input.post(new ResultRunnable2(chatView, 3, AppPreferences.getInstance().getCurrentDisplayName(), (String) this.payload, false));
                return;
            case 6:
                byte[] samples = (byte[]) this.payload;
                int bucketCount = this.index;
                byte[] buckets = new byte[bucketCount];
                // stride reads about one byte in ten of each bucket's share, and is at least 1.
                // For example, 1000 samples in 10 buckets gives floor(100 / 10.0) = 10. A
                // bucketCount of 0 throws ArithmeticException in the integer division.
                int stride = (int) Math.max(Math.floor(samples.length / bucketCount / 10.0d), 1.0d);
                // When there are at least as many buckets as samples, the bytes are copied without
                // averaging.
                if (bucketCount >= samples.length) {
                    buckets = ByteUtils3.copyTo(buckets, samples);
                } else {
                    int bucket = 0;
                    IntProgression progression = RangesKt.step(RangesKt.until(0, samples.length), stride);
                    int sampleIndex = progression.getFirst();
                    int last = progression.getLast();
                    int step = progression.getStep();
                    if (step > 0 ? sampleIndex <= last : sampleIndex >= last) {
                        float sum = 0.0f;
                        float count = 0.0f;
                        // Average the sampled bytes that fall into each output bucket.
                        while (true) {
                            // The bucket index is computed in long so the product cannot overflow
                            // int. With 1000 samples and 10 buckets, sample 250 falls in bucket 2.
                            int targetBucket = (int) ((long) bucketCount * sampleIndex / samples.length);
                            if (bucket == targetBucket) {
                                count += (float) 1;
                                sum += (float) ByteUtils3.toUnsigned(samples[sampleIndex]);
                            } else {
                                // A new bucket stores the finished average and restarts the sum
                                // with this sample. The (byte) cast keeps the low 8 bits, so an
                                // average of 200 is stored as -56.
                                buckets[bucket] = (byte) (int) (sum / count);
                                sum = (float) ByteUtils3.toUnsigned(samples[sampleIndex]);
                                count = 1.0f;
                                bucket = targetBucket;
                            }
                            if (sampleIndex == last) {
                                // The last bucket has no following bucket to trigger a flush, so
                                // it is stored here.
                                buckets[bucket] = (byte) (int) (sum / count);
                                break;
                            }
                            sampleIndex += step;
                        }
                    }
                }
                ByteUtils3.handler.post(new CallbackTask3(16, this, buckets));
                return;
            case 7:
                // A CopyOnWriteArraySet iterator works on a snapshot, so entries added or removed
                // during the loop do not affect this pass.
                Iterator iterator = ((CopyOnWriteArraySet) this.payload).iterator();
                while (iterator.hasNext()) {
                    zzeb event = (zzeb) this.target;
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    if (!entry.released) {
                        int eventFlag = this.index;
                        // An index of -1 means no flag is added, but the entry is still marked as
                        // notified and the event still reaches its listener.
                        if (eventFlag != -1) {
                            entry.flags.add(eventFlag);
                        }
                        entry.notified = true;
                        event.zza_5(entry.listener);
                    }
                }
                return;
        }
    }
}
