/*
 * Holds untyped fields that each group of methods casts to its own types, so an instance works
 * only with one group. The first group counts events in a HashMap keyed by KeyBuilder and reads
 * them back, adding per-session counts from a StatsBucket. The second caps the lifecycle of
 * fragments in a ViewPager2 so only the current item is resumed. The third manages a linked chain
 * of BufferNode allocations, which copyIn and copyOut walk by absolute byte position.
 * readSubsampleEncryption uses that chain to parse a sample's encryption header and supplemental
 * data.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.zzabt;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzahz;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zziz;
import com.google.android.gms.internal.ads.zzjc;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class StatsTracker {
    public Object appId;
    public Object counters;
    public long lastUpdateTime;
    public Object sessionStats;
    public Object adapter;
    public Object extraKey;

    /**
     * Returns the {@link ViewPager2} that is the direct parent of the provided {@link RecyclerView}.
     *
     * @param recyclerView The {@link RecyclerView} to check.
     * @return The {@link ViewPager2} that contains the {@link RecyclerView}.
     * @throws IllegalStateException If the parent of the provided {@link RecyclerView} is not a {@link ViewPager2}.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * HashMap.merge stores 1 for a missing key and otherwise combines the old count using
     * CountMerger. The lifetime key is always bumped; the day key is bumped only when the
     * impression's capDay equals appId, read here as the current day string.
     */
    public static final void countEvent(HashMap hashMap, StatsTracker tracker, String position, String campaignId, CampaignImpression impression) {
        String eventType = "lifetime";
        LongPlusFunction function = LongPlusFunction.PLUS;
        hashMap.merge(KeyBuilder.build(position, campaignId, eventType), 1L, new CountMerger(3));
        if (Intrinsics.areEqual(impression.capDay, (String) tracker.appId)) {
            LongAddFunction function2 = LongAddFunction.PLUS;
            hashMap.merge(KeyBuilder.build(position, campaignId, "day"), 1L, new CountMerger(4));
        }
    }

    /**
     * Reads the encryption data and the supplemental data of a sample, moving the sample's offset
     * and size past the bytes that were read.
     */
    public static BufferNode readSubsampleEncryption(BufferNode node, zzjc holder, SampleInfo sampleInfo, zzey scratch) {
        BufferNode encryptionReadHead = node;
        // The IV and subsample header is parsed only when holder.b reports this flag; otherwise
        // offset and size are left unchanged for the supplemental-data step.
        if (holder.b(1073741824)) {
            long offset = sampleInfo.offset;
            int numSubsamples = 1;
            scratch.y(1);
            BufferNode signalReadHead = copyIn(encryptionReadHead, offset, scratch.a, 1);
            offset++;
            byte signalByte = scratch.a[0];
            // The top bit of the signal byte says whether a subsample table follows, and the low 7
            // bits give the IV length; 0x88, for example, means a table follows and the IV is 8
            // bytes.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            zziz cryptoData = holder.c;
            byte[] iv = cryptoData.a;
            // The IV array is reused when present and zero-filled first, so an IV shorter than 16
            // bytes leaves trailing zeros rather than stale bytes.
            if (iv == null) {
                cryptoData.a = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            encryptionReadHead = copyIn(signalReadHead, offset, cryptoData.a, ivSize);
            offset += ivSize;
            if (subsampleEncryption) {
                scratch.y(2);
                encryptionReadHead = copyIn(encryptionReadHead, offset, scratch.a, 2);
                offset += 2;
                // Without the two-byte count field, numSubsamples stays 1, and the whole payload
                // is treated as one subsample.
                numSubsamples = scratch.L();
            }
            int[] clearDataSizes = cryptoData.d;
            // The size arrays are reused only if they can hold numSubsamples entries; otherwise
            // new ones are created and stored back into cryptoData below.
            if (clearDataSizes == null || clearDataSizes.length < numSubsamples) {
                clearDataSizes = new int[numSubsamples];
            }
            int[] encryptedDataSizes = cryptoData.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < numSubsamples) {
                encryptedDataSizes = new int[numSubsamples];
            }
            if (subsampleEncryption) {
                // Each table entry takes 6 bytes, so 3 subsamples need 18 bytes; the loop reads a
                // clear size, then an encrypted size, for every entry.
                int subsampleDataLength = 6 * numSubsamples;
                scratch.y(subsampleDataLength);
                encryptionReadHead = copyIn(encryptionReadHead, offset, scratch.a, subsampleDataLength);
                offset += (long) subsampleDataLength;
                scratch.E(0);
                for (int i = 0; i < numSubsamples; i++) {
                    clearDataSizes[i] = scratch.L();
                    encryptedDataSizes[i] = scratch.h();
                }
            } else {
                // With no table, the whole payload after the header is one encrypted subsample: a
                // 100-byte sample with a 9-byte header (1 signal byte plus an 8-byte IV) gives 0
                // clear and 91 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = sampleInfo.size - ((int) (offset - sampleInfo.offset));
            }
            zzahz sampleCryptoData = (zzahz) sampleInfo.cryptoData;
            String platformInfo = zzfq.a;
            byte[] keyId = sampleCryptoData.b;
            byte[] iv2 = cryptoData.a;
            int cryptoMode = sampleCryptoData.a;
            int patternBlocksToEncrypt = sampleCryptoData.c;
            int patternBlocksToSkip = sampleCryptoData.d;
            // The values are written both into cryptoData and into its MediaCodec.CryptoInfo, so
            // both hold the same arrays, key, IV, mode and pattern.
            cryptoData.f = numSubsamples;
            cryptoData.d = clearDataSizes;
            cryptoData.e = encryptedDataSizes;
            cryptoData.b = keyId;
            cryptoData.a = iv2;
            cryptoData.c = cryptoMode;
            cryptoData.g = patternBlocksToEncrypt;
            cryptoData.h = patternBlocksToSkip;
            MediaCodec.CryptoInfo cryptoInfo = cryptoData.i;
            cryptoInfo.numSubSamples = numSubsamples;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = keyId;
            cryptoInfo.iv = iv2;
            cryptoInfo.mode = cryptoMode;
            CryptoPatternHolder patternHolder = cryptoData.j;
            MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
            pattern.set(patternBlocksToEncrypt, patternBlocksToSkip);
            patternHolder.cryptoInfo.setPattern(pattern);
            long sampleOffset = sampleInfo.offset;
            // The header bytes just read are removed from the sample: with offset 1000, size 100
            // and a 9-byte header, the offset becomes 1009 and the size 91.
            int bytesRead = (int) (offset - sampleOffset);
            sampleInfo.offset = sampleOffset + bytesRead;
            sampleInfo.size -= bytesRead;
        }
        // Here a 4-byte size field precedes the data. That many following bytes go into holder.d,
        // and every byte after them goes into holder.f. Both offset and size are advanced past
        // each part.
        if (holder.b(268435456)) {
            scratch.y(4);
            BufferNode readHead = copyIn(encryptionReadHead, sampleInfo.offset, scratch.a, 4);
            int supplementalDataSize = scratch.h();
            sampleInfo.offset += 4L;
            sampleInfo.size -= 4;
            holder.d(supplementalDataSize);
            BufferNode positionDataReadHead = copyOut(readHead, sampleInfo.offset, holder.d, supplementalDataSize);
            sampleInfo.offset += (long) supplementalDataSize;
            int remaining = sampleInfo.size - supplementalDataSize;
            sampleInfo.size = remaining;
            Buffer supplementalData = holder.f;
            // holder.f is reused, after clear resets its position and limit, only when its
            // capacity fits the remaining bytes; otherwise a new buffer of exactly that size
            // replaces it.
            if (supplementalData != null && supplementalData.capacity() >= remaining) {
                ((Buffer) holder.f).clear();
            } else {
                holder.f = ByteBuffer.allocate(remaining);
            }
            return copyOut(positionDataReadHead, sampleInfo.offset, holder.f, sampleInfo.size);
        }
        // Without the supplemental flag, all remaining sample bytes go to holder.d. The returned
        // node is where the next read should start.
        holder.d(sampleInfo.size);
        return copyOut(encryptionReadHead, sampleInfo.offset, holder.d, sampleInfo.size);
    }

    public static BufferNode copyOut(BufferNode node, long absolutePosition, ByteBuffer buffer, int bufferReserve) {
        // The loop skips nodes that end at or before the position. A chain that does not reach the
        // position runs into a null next and fails.
        BufferNode encryptionNode = node;
        while (absolutePosition >= encryptionNode.endPosition) {
            encryptionNode = (BufferNode) encryptionNode.next;
        }
        int bufferReserve2 = bufferReserve;
        // Bytes are copied in chunks bounded by each node's end. With nodes [0,64) and [64,128),
        // reading 10 bytes from 60 takes 4 from the first node and 6 from the second. A count of 0
        // copies nothing and returns the located node.
        while (bufferReserve2 > 0) {
            int length = Math.min(bufferReserve2, (int) (encryptionNode.endPosition - absolutePosition));
            zzabt allocation = (zzabt) encryptionNode.allocation;
            byte[] data = allocation.a;
            buffer.put(data, (int) (absolutePosition - encryptionNode.startPosition), length);
            bufferReserve2 -= length;
            absolutePosition += (long) length;
            // Stepping to the next node as soon as one is used up makes the return value the node
            // that holds the next unread byte.
            if (absolutePosition == encryptionNode.endPosition) {
                encryptionNode = (BufferNode) encryptionNode.next;
            }
        }
        return encryptionNode;
    }

    public static BufferNode copyIn(BufferNode node, long absolutePosition, byte[] buffer, int bufferReserve) {
        int length;
        BufferNode encryptionNode = node;
        while (absolutePosition >= encryptionNode.endPosition) {
            encryptionNode = (BufferNode) encryptionNode.next;
        }
        int bytesRemaining = bufferReserve;
        while (bytesRemaining > 0) {
            length = Math.min(bytesRemaining, (int) (encryptionNode.endPosition - absolutePosition));
            zzabt allocation = (zzabt) encryptionNode.allocation;
            byte[] data = allocation.a;
            // The destination index starts at 0 and grows by each chunk, so the bytes fill buffer
            // from its start; the walk over the chain matches copyOut.
            System.arraycopy(data, (int) (absolutePosition - encryptionNode.startPosition), buffer, bufferReserve - bytesRemaining, length);
            bytesRemaining -= length;
            absolutePosition += (long) length;
            if (absolutePosition == encryptionNode.endPosition) {
                encryptionNode = (BufferNode) encryptionNode.next;
            }
        }
        return encryptionNode;
    }

    public long getCountForWindow(String scope, String id, String window) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(window, "window");
        // global and interruptive counters are stored under a wildcard id
        String counterId = !scope.equals("global") && !scope.equals("interruptive") ? id : "*";
        // The session part counts only for lifetime windows, or when the bucket's day equals
        // appId. Entries are matched on the id as passed, while the live counter is keyed with
        // counterId. A bucket count of 3 plus a counter of 2 returns 5.
        StatsBucket bucket = (StatsBucket) this.sessionStats;
        long sessionStatsValue = 0;
        if (bucket != null && (window.equals("lifetime") || bucket.day.equals((String) this.appId))) {
            CountEntry found = null;
            Iterator it = bucket.entries.iterator();
            while (it.hasNext()) {
                CountEntry next = (CountEntry) it.next();
                if (next.scope.equals(scope) && next.id.equals(id) && next.window.equals(window)) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                sessionStatsValue = found.count;
            }
        }
        Long l = (Long) ((HashMap) this.counters).get(KeyBuilder.build(scope, counterId, window));
        long counterValue = l != null ? l : 0;
        return sessionStatsValue + counterValue;
    }

    public boolean isWithinWindow(int windowMinutes, Long timestamp) {
        if (timestamp == null) {
            return false;
        }
        // The window is converted to milliseconds in long arithmetic; with 5 minutes the limit is
        // 300000, so a timestamp 200000 ms before lastUpdateTime passes. A timestamp later than
        // lastUpdateTime gives a negative difference, which also passes.
        return this.lastUpdateTime - timestamp < (((long) windowMinutes) * 60 * 1000);
    }

    public Long getMaxCount(String str) {
        // Whichever of the two stored values exists is returned, or the larger when both exist;
        // null is returned when neither does.
        StatsBucket statsBucket = (StatsBucket) this.sessionStats;
        Long statsBucketValue = statsBucket != null ? (Long) statsBucket.latestValues.get(str) : null;
        Long counterValue = (Long) ((HashMap) this.adapter).get(str);
        if (statsBucketValue == null) {
            return counterValue;
        } else if (counterValue == null) {
            return statsBucketValue;
        } else {
            return Long.valueOf(Math.max(statsBucketValue.longValue(), counterValue.longValue()));
        }
    }

    public void updateSelectedFragment(boolean forceUpdate) {
        // Here adapter holds the FragmentAdapter, counters the ViewPager2, and lastUpdateTime the
        // item id that was last made primary.
        FragmentAdapter adapter = (FragmentAdapter) this.adapter;
        ListHelper helper = adapter.listHelper;
        LongSparseArray2 fragments = adapter.fragments;
        FragmentManager manager = adapter.fragmentManager;
        // Nothing happens while the FragmentManager has saved its state, or while the pager's
        // scroll state is not 0 (idle).
        if (!manager.isStateSaved() && ((ViewPager2) this.counters).getScrollState() == 0) {
            if (fragments.size() == 0) {
                return;
            }
            if (adapter.getItemCount() != 0) {
                int currentItem = ((ViewPager2) this.counters).getCurrentItem();
                if (currentItem < adapter.getItemCount()) {
                    // The pager position itself serves as the item id, matching the keys used in
                    // fragments.
                    long itemId = (long) currentItem;

                    // An unchanged item is skipped unless forceUpdate is set. The primary id is
                    // stored only once its fragment is found and added, so a later call can retry.
                    if (itemId != this.lastUpdateTime || forceUpdate) {
                        Fragment fragment = (Fragment) fragments.get(itemId);

                        if (fragment != null && fragment.isAdded()) {
                            lastUpdateTime = itemId;
                            FragmentTransaction transaction = StringUtils2.newTransaction(manager, manager);
                            ArrayList reverseOperations = new ArrayList();
                            Fragment selectedFragment = null;

                            // Every added fragment other than the primary is capped at STARTED,
                            // and the primary is capped at RESUMED after the loop. Menu visibility
                            // is turned on only for the primary.
                            for (int i = 0; i < fragments.size(); i++) {
                                long key = fragments.keyAt(i);
                                Fragment value = (Fragment) fragments.valueAt(i);

                                if (value.isAdded()) {
                                    if (key != lastUpdateTime) {
                                        transaction.setMaxLifecycle(value, LifecycleState.STARTED);
                                        helper.getClass();
                                        ArrayList reverseOp = new ArrayList();
                                        Iterator listeners = helper.listeners.iterator();
                                        // A non-empty listeners list raises the exception from
                                        // Helpers.unexpectedTypeException, so each reverseOp added
                                        // is an empty list.
                                        if (listeners.hasNext()) {
                                            throw Helpers.unexpectedTypeException(listeners);
                                        }
                                        reverseOperations.add(reverseOp);
                                    } else {
                                        selectedFragment = value;
                                    }
                                    value.setMenuVisibility(key == lastUpdateTime);
                                }
                            }

                            if (selectedFragment != null) {
                                transaction.setMaxLifecycle(selectedFragment, LifecycleState.RESUMED);
                                helper.getClass();
                                ArrayList reverseOp = new ArrayList();
                                Iterator listeners = helper.listeners.iterator();
                                if (listeners.hasNext()) {
                                    throw Helpers.unexpectedTypeException(listeners);
                                }
                                reverseOperations.add(reverseOp);
                            }

                            // An empty transaction is neither committed nor dispatched. Setting
                            // transaction.g leads to an IllegalStateException before anything is
                            // committed.
                            if (!transaction.isEmpty()) {
                                if (transaction.g) {
                                    throw new IllegalStateException("This transaction is already being added to the back stack");
                                }

                                transaction.h = false;
                                transaction.r.C(transaction, false);
                                // The collected lists are dispatched in the reverse of the order
                                // they were added, so the primary fragment's list goes first.
                                Collections.reverse(reverseOperations);
                                Iterator it = reverseOperations.iterator();
                                while (it.hasNext()) {
                                    List operations = (List) it.next();
                                    helper.getClass();
                                    ListHelper.dispatch(operations);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void discardBefore(long absolutePosition) {
        // Here appId holds the first node of the chain, counters the read node, and sessionStats
        // the allocator. A position of -1 discards nothing.
        if (absolutePosition != -1) {
            // Every node that ends at or before the position has its allocation returned to the
            // allocator and is unlinked. With nodes [0,64) and [64,128), position 100 frees the
            // first, and the chain then starts at 64.
            while (absolutePosition >= ((BufferNode) this.appId).endPosition) {
                ((zzabv) this.sessionStats).b((zzabt) ((BufferNode) this.appId).allocation);
                ((BufferNode) this.appId).allocation = null;
                BufferNode primaryBufferNode = (BufferNode) this.appId;
                this.appId = (BufferNode) primaryBufferNode.next;
                primaryBufferNode.next = null;
            }
            // The read node is moved up to the new first node when it lay before it, so reads
            // never start from a freed node.
            if (((BufferNode) this.counters).startPosition < ((BufferNode) this.appId).startPosition) {
                this.counters = this.appId;
            }
        }
    }

    public int getAvailableWriteSize(int maxSize) {
        // Here adapter holds the write node and lastUpdateTime the absolute write position. A
        // write node without an allocation gets one from the allocator, and a successor node built
        // from its end position is linked after it.
        if (((BufferNode) this.adapter).allocation == null) {
            zzabt allocation = ((zzabv) this.sessionStats).zza_7();
            BufferNode bufferNode = new BufferNode(((BufferNode) this.adapter).endPosition);
            ((BufferNode) this.adapter).allocation = allocation;
            ((BufferNode) this.adapter).next = bufferNode;
        }
        // The write is limited to the space left in the write node: with the node ending at 128,
        // the position at 100 and maxSize 50, it returns 28.
        return Math.min(maxSize, (int) (((BufferNode) this.adapter).endPosition - this.lastUpdateTime));
    }
}
