/*
 * Keeps one type tag, an Object payload and an int count whose meaning the constructor fixes. For
 * type 2 the payload is an int array of inclusive start and end code-point pairs, and count is the
 * number of slots in use: addRange appends or merges, addFoldedRange adds case-fold partners,
 * normalizeRanges sorts and merges, toTrimmedArray copies the result out, and applyRanges chains
 * these before addInverseRanges. The varint readers use a byte-buffer payload and add each value's
 * byte length to count. Other methods read the payload as a track session with count as the track
 * id, or as a CharSequence or listener target, so each must only be called on a holder built for
 * that use.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import android.view.View;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzagf;
import com.google.android.gms.internal.ads.zzaxp;
import com.google.android.gms.internal.ads.zzaxt;
import com.google.android.gms.internal.ads.zzelr;
import com.google.android.gms.internal.ads.zzelt;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzfmw;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzftx;
import com.google.android.gms.internal.ads.zzgbt;
import com.google.android.gms.internal.ads.zzgbu;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.measurement.zzvm;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.Date;

/** Library code the shrinker merged into {@link TaggedHolder} (RE2J char-class builder, media3 sample stream and varint readers, Play services/Firebase task continuations, a view filter): built only by files outside the build and the group (LazyMapField, PaywallBinding, ProxyHolderSdkCases); the live part is the rewarded-ad listener VideoLockSheet builds (kind 0) and the top-K collector. Kept as it stood; left out of the build. */
final class TaggedHolderSdkCases {
   /**
    * One shared ordering for every type-0 holder's PriorityQueue.
    */
   public static final WordDueComparator COMPARATOR = new WordDueComparator(8);

   /**
    * Type 4: count keeps the scale type and payload the frequency table, which getCount and
    * getFrequencyTable hand back.
    */
   public TaggedHolder(int scaleType, PayloadHolder2 frequencyTable) {
      this.type = 4;
      Helpers.requireNonNullParam(scaleType, "scaleType");
      this.count = scaleType;
      this.payload = frequencyTable;
   }

   /**
    * Type 2 over an existing array: count is set to its full length, so every slot counts as used
    * and later addRange calls either merge into the last pairs or grow the array.
    */
   public TaggedHolder(int[] array) {
      this.type = 2;
      this.payload = array;
      this.count = array.length;
   }

   public TaggedHolder(int capacity) {
      this.type = 0;
      this.count = capacity;
      // java.util.PriorityQueue rejects an initial capacity below 1 with IllegalArgumentException,
      // so a capacity of 0 fails here.
      this.payload = new PriorityQueue(capacity, COMPARATOR);
   }

   /**
    * The byte only separates this overload from TaggedHolder(int). The varint readers touch at
    * most data[0] through data[7], since a nonzero first byte leaves at most seven extra bytes.
    */
   public TaggedHolder(byte marker, int storedType) {
      this.type = storedType;
      switch (storedType) {
         case 5:
            break;
         case 8:
            this.payload = new ByteReader(8);
            break;
         case 9:
            this.payload = new ByteCursor(8);
            break;
         case 10:
            this.payload = new AmfInputBuffer(8);
            break;
         case 13:
            this.payload = new zzey(8);
            break;
         // Any other type, including the type 2 that applyRanges builds, starts as an empty range
         // builder with count 0.
         default:
            this.payload = AwaitHelper.EMPTY_INT_ARRAY;
            this.count = 0;
      }
   }

   /**
    * The payload is a track session and count is the track id; a released session reports not
    * ready without looking up its entries.
    */
   @Override
   public boolean isReady() {
      TrackSession session = (TrackSession)this.payload;
      int trackId = this.count;
      if (session.released) {
         return false;
      }
      TrackEntry entry = (TrackEntry)session.entries.get(trackId);
      return entry.queue.isReady(entry.finished);
   }

   @Override
   public void maybeThrowError() throws IOException {
      TrackLoadException error = ((TrackSession)this.payload).loadError;
      if (error != null) {
         throw error;
      }
   }

   /**
    * Ranges that span all of 65..66639, or lie wholly outside it, are added as they stand.
    * Otherwise the parts below 65 and above 66639 go in as plain ranges and each point in between
    * is added with its fold partners. Example: (60,70) adds (60,64), then 65 through 70 one by
    * one.
    */
   public void addFoldedRange(int startEnd, int m) {
      int startStart;
      if (startEnd <= 65 && m >= 66639) {
         this.addRange(startEnd, m);
      } else if (m >= 65 && startEnd <= 66639) {
         if (startEnd < 65) {
            this.addRange(startEnd, 64);
            startEnd = 65;
         }

         if (m > 66639) {
            this.addRange(66640, m);
            m = 66639;
         }

         for(startStart = startEnd; startStart <= m; ++startStart) {
            this.addRange(startStart, startStart);

            // Walks the fold cycle of startStart; the loop ends only when nextFoldedCodePoint
            // leads back to the starting point.
            for(int t1 = ActivityUtils.nextFoldedCodePoint(startStart); t1 != startStart; t1 = ActivityUtils.nextFoldedCodePoint(t1)) {
               this.addRange(t1, t1);
            }
         }
      } else {
         this.addRange(startEnd, m);
      }
   }

   /**
    * Returns -3 for a released session, as skipData does; otherwise the track's queue reads with
    * the entry's finished flag.
    */
   @Override
   public int readData(ConfigSelector ttConfigSelector, DecoderBuffer provider, int videoGoogRef) {
      TrackSession session = (TrackSession)this.payload;
      int readingTaskId = this.count;
      if (session.released) {
         return -3;
      } else {
         TrackEntry entry = (TrackEntry)session.entries.get(readingTaskId);
         return entry.queue.read(ttConfigSelector, provider, videoGoogRef, entry.finished);
      }
   }

   /**
    * Quicksort over pairs: left and right are even indices of pair starts, inclusive, and each
    * swap moves both slots of a pair. The order is ascending start, then descending end for equal
    * starts, because ties compare bottom1 minus the candidate end. Example: left 0, right 6 gives
    * (0+6)/2 = 3, and & -2 rounds it to 2, the pivot pair's start slot.
    */
   public static void sortRanges(int left, int right, int[] sorted) {
      int start = (left + right) / 2 & -2;
      int bottom0 = sorted[start + 0];
      int bottom1 = sorted[start + 1];
      int i = left;
      int j = right;

      while(i <= j) {
         while(i < right) {
            int d0 = sorted[i + 0] - bottom0;
            int d1 = d0 != 0 ? d0 : bottom1 - sorted[i + 1];
            if (d1 >= 0) {
               break;
            }

            i += 2;
         }

         while(j > left) {
            int d0 = sorted[j + 0] - bottom0;
            int d1 = d0 != 0 ? d0 : bottom1 - sorted[j + 1];
            if (d1 <= 0) {
               break;
            }

            j -= 2;
         }

         if (i <= j) {
            if (i != j) {
               int temp0 = sorted[i + 0];
               sorted[i + 0] = sorted[j + 0];
               sorted[j + 0] = temp0;
               int temp1 = sorted[i + 1];
               sorted[i + 1] = sorted[j + 1];
               sorted[j + 1] = temp1;
            }

            i += 2;
            j -= 2;
         }
      }

      // Both sides recurse on their own; j and i have crossed, so the two spans share no pair.
      if (left < j) {
         sortRanges(left, j, sorted);
      }

      if (i < right) {
         sortRanges(i, right, sorted);
      }
   }

   /**
    * A negative arraySize adds the complement: every gap before, between and after the pairs, up
    * to 1114111, the highest Unicode code point. Example: pairs (10,20),(30,40) add
    * (0,9),(21,29),(41,1114111). This expects pairs in ascending order, as normalizeRanges leaves
    * them. Otherwise the pairs are added as given.
    */
   public void addInverseRanges(int arraySize, int[] caseInsensitive) {
      if (arraySize < 0) {
         int i = 0;
         int nextNonPattern = 0;

         while(i < caseInsensitive.length) {
            int p1 = caseInsensitive[i + 0];
            int p2 = caseInsensitive[i + 1];
            if (nextNonPattern <= p1 - 1) {
               this.addRange(nextNonPattern, p1 - 1);
            }

            nextNonPattern = p2 + 1;
            i += 2;
         }

         if (nextNonPattern <= 1114111) {
            this.addRange(nextNonPattern, 1114111);
         }
      } else {
         int i = 0;

         while(i < caseInsensitive.length) {
            this.addRange(caseInsensitive[i + 0], caseInsensitive[i + 1]);
            i += 2;
         }
      }
   }

   // Reads a variable-length integer; the leading zero bits of the first byte give the number of extra bytes.
   public long readVarLengthLong(PeekableInput source) throws IOException {
      ByteReader ptBuffer = (ByteReader) payload;
      source.peekFully(ptBuffer.data, 0, 1, false);
      // A first byte of 0 returns Long.MIN_VALUE and leaves count unchanged.
      int ffLong = ptBuffer.data[0] & 255;
      if (ffLong == 0) {
         return Long.MIN_VALUE;
      } else {
         int length = 0;
         int mask = 128;

         // The number of leading zero bits of the first byte is the count of extra bytes; mask
         // ends at the first set bit.
         for(; (ffLong & mask) == 0; mask >>= 1) {
            ++length;
         }

         // Drops the marker bit and keeps the bits below it. Example: bytes 0x41, 0x02 give length
         // 1, then 0x41 & 0x3F = 1, then (1 << 8) | 2 = 258.
         ffLong &= mask - 1;
         source.peekFully(ptBuffer.data, 1, length, false);

         for(int i = 0; i < length; ++i) {
            ffLong = ffLong << 8 | ptBuffer.data[1 + i] & 255;
         }

         // count totals the bytes consumed over all calls: 2 for the example above.
         count += length + 1;
         return (long)ffLong;
      }
   }

   /**
    * A new pair merges into one of the last two pairs when it overlaps or touches it, so (10,20)
    * plus (21,25) becomes (10,25). Earlier pairs are not checked; normalizeRanges merges those.
    */
   public void addRange(int start, int end) {
      int a;
      if (this.count > 0) {
         // Check the two most recent ranges.
         for (int i = 2; i <= 4; i += 2) {
            if (this.count >= i) {
               int[] array = (int[]) this.payload;
               int index = this.count - i;

               int f = array[index];
               int g = array[index + 1];

               // Combine ranges, extend the highest or lowest bounds.
               if (start <= g + 1 && f <= end + 1) {
                  if (start < f) {
                     array[index] = start;
                  }
                  if (end > g) {
                     array[index + 1] = end;
                  }
                  return;
               }
            }
         }
      }

      a = this.count + 2;

      // Increase the array size when needed.
      int[] ranges = (int[]) this.payload;
      // Growth takes the larger of count + 2 and twice count. Example: count 4 with length 4 grows
      // to 8; count 0 over an empty array grows to 2.
      if (ranges.length < a) {
         int b = this.count * 2;
         if (a < b) {
            a = b;
         }

         int[] nRanges = new int[a];
         System.arraycopy(ranges, 0, nRanges, 0, this.count);

         this.payload = nRanges;
      }

      // Add new range.
      ranges = (int[]) this.payload;

      {
         int i = this.count;
         this.count = i + 1;
         ranges[i] = start;
      }
      {
         int i = this.count;
         this.count = i + 1;
         ranges[i] = end;
      }
   }

   /**
    * Each row is start, end and step: step 1 adds the whole span, any other step adds every
    * step-th point alone. Example: row {10,14,2} adds 10, 12 and 14 as three pairs, since none of
    * them touch.
    */
   public void addRangeTable(int[][] table) {
      for (int[] arr : table) {
         int start = arr[0];
         int end = arr[1];
         int step = arr[2];

         if (step == 1)
            addRange(start, end);
         else {
            for (int i = start; i <= end; i += step)
               addRange(i, i);
         }
      }
   }

   @Override
   public void zza(Throwable th) {
      zzt.zzh().d("BufferingUrlPinger.attributionReportingManager", th);
   }

   /**
    * Same decoding as readVarLengthLong, over the ByteCursor of a type-9 holder.
    */
   public long readVarLengthLongV2(PeekableSource source) throws IOException {
      ByteCursor ptBuffer = (ByteCursor) payload;
      source.peekFully(ptBuffer.data, 0, 1, false);
      int ffLong = ptBuffer.data[0] & 255;
      if (ffLong == 0) {
         return Long.MIN_VALUE;
      } else {
         int length = 0;
         int mask = 128;

         for(; (ffLong & mask) == 0; mask >>= 1) {
            ++length;
         }

         ffLong &= mask - 1;
         source.peekFully(ptBuffer.data, 1, length, false);

         for(int i = 0; i < length; ++i) {
            ffLong = ffLong << 8 | ptBuffer.data[1 + i] & 255;
         }

         this.count += length + 1;
         return (long)ffLong;
      }
   }

   /**
    * Same decoding as readVarLengthLong, over the AmfInputBuffer of a type-10 holder.
    */
   public long readVarLengthLongV3(PeekableInput2 source) throws IOException {
      AmfInputBuffer ptBuffer = (AmfInputBuffer) this.payload;
      source.peekFully(ptBuffer.data, 0, 1, false);
      int ffLong = ptBuffer.data[0] & 255;
      if (ffLong == 0) {
         return Long.MIN_VALUE;
      } else {
         int length = 0;
         int mask = 128;

         for(; (ffLong & mask) == 0; mask >>= 1) {
            ++length;
         }

         ffLong &= mask - 1;
         source.peekFully(ptBuffer.data, 1, length, false);

         for(int i = 0; i < length; ++i) {
            ffLong = ffLong << 8 | ptBuffer.data[1 + i] & 255;
         }

         this.count += length + 1;
         return (long)ffLong;
      }
   }

   /**
    * When isLatin is set, each pair is expanded with its fold partners in a temporary type-2
    * holder, then sorted, merged and trimmed. The result and parseRanges.kind go to
    * addInverseRanges, so a negative kind adds the complement.
    */
   public void applyRanges(RangeSpec parseRanges, boolean isLatin) {
      int[] ranges = parseRanges.ranges;

      if (isLatin) {
         TaggedHolder tmp = new TaggedHolder((byte) 0, 2);
         for (int i = 0; i < ranges.length; i += 2) {
            tmp.addFoldedRange(ranges[i], ranges[i + 1]);
         }
         tmp.normalizeRanges();
         ranges = tmp.toTrimmedArray();
      }

      addInverseRanges(parseRanges.kind, ranges);
   }

   /**
    * Only a successful task builds the request from its result and the payload's bytes, with count
    * copied onto it, and yields Boolean.TRUE; a failed task yields Boolean.FALSE and leaves the
    * payload alone.
    */
   @Override
   public Object then(Task task) {
      if (task.isSuccessful()) {
         int observerId = this.count;
         zzigw message = (zzaxp) this.payload;
         zzgbu result = (zzgbu) task.getResult();
         byte[] bytes = ((zzaxt) message.p()).h();
         zzgbt request = new zzgbt(result, bytes);
         request.c = observerId;

         request.a();
         return Boolean.TRUE;
      } else {
         return Boolean.FALSE;
      }
   }

   /**
    * Fewer than two pairs are already normal. The sort's right bound, count - 2, is the last
    * pair's start slot. The sweep then folds each pair into the last kept one when it overlaps or
    * touches. Example: (30,40),(10,20),(21,25),(15,18) sorts to (10,20),(15,18),(21,25),(30,40)
    * and becomes (10,25),(30,40) with count 4; slots past count are left stale.
    */
   public void normalizeRanges() {
      if (count >= 4) {
         int[] array = (int[]) payload;
         sortRanges(0, count - 2, array);

         int newCount = 2;
         int c = 2;
         while (c < count) {
            array = (int[]) payload;
            int start = array[c];
            int end = array[c + 1];
            int pEnd = array[newCount - 1];

            if (start <= pEnd + 1) {
               if (end > pEnd) {
                  array[newCount - 1] = end;
               }
            } else {
               array[newCount] = start;
               array[newCount + 1] = end;
               newCount += 2;
            }
            c += 2;
         }
         count = newCount;
      }
   }

   /**
    * Type 2 prints each pair in hex, with single points unpaired: pairs (65,90),(97,97) print as
    * [0x41-0x5a 0x61]. Other types fall back to Object.toString.
    */
   @Override
   public String toString() {
      switch (type) {
         case 2: {
            int[] ranges = (int[]) this.payload;
            int size = this.count;
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < size; i += 2) {
               if (i > 0) {
                  sb.append(' ');
               }
               int lo = ranges[i];
               int hi = ranges[i + 1];
               if (lo == hi) {
                  sb.append("0x");
                  sb.append(Integer.toHexString(lo));
               } else {
                  sb.append("0x");
                  sb.append(Integer.toHexString(lo));
                  sb.append("-0x");
                  sb.append(Integer.toHexString(hi));
               }
            }
            return sb.append(']').toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Packs the code point above three bits that hold its char count: 'A' (65) gives 65 << 3 | 1 =
    * 521. At or past count it returns -8, the packing of -1 with length 0.
    */
   public int codePointInfo(int index) {
      if (index < count) {
         int c = Character.codePointAt((CharSequence) this.payload, index);
         return c << 3 | Character.charCount(c);
      } else {
         return -8;
      }
   }

   /**
    * Either side is -1 where no code point exists: before index 0, or at the end of the text. The
    * bounds come from the text's length, not from count.
    */
   public int codePointPairType(int index) {
      CharSequence wrapped = (CharSequence) this.payload;
      int a = index > 0 && index <= wrapped.length() ? Character.codePointBefore(wrapped, index) : -1;
      int b = index < wrapped.length() ? Character.codePointAt(wrapped, index) : -1;
      return AwaitHelper.classifyCodePoints(a, b);
   }

   /**
    * When the array is exactly full, the payload itself is returned and shared with the caller;
    * otherwise only the first count slots are copied.
    */
   public int[] toTrimmedArray() {
      int[] ranges = (int[]) this.payload;
      if (count == ranges.length) {
         return ranges;
      } else {
         int[] nRanges = new int[count];
         System.arraycopy(ranges, 0, nRanges, 0, count);
         return nRanges;
      }
   }

   /**
    * The queue gives how many samples to skip to reach positionUs; they are skipped and that
    * number is returned.
    */
   @Override
   public int skipData(long positionUs) {
      TrackSession session = (TrackSession)this.payload;
      int trackId = this.count;
      if (session.released) {
         return -3;
      } else {
         TrackEntry entry = (TrackEntry)session.entries.get(trackId);
         SampleBuffer sampleStream = entry.queue;
         int skipped = sampleStream.getSkipCount(positionUs, entry.finished);
         sampleStream.skip(skipped);
         return skipped;
      }
   }

   /**
    * count is the latency. When the flag on reporter.a is clear, the response goes straight to
    * reporter.c and the method returns. Otherwise a zzelt holding the name, latency, response and
    * current time is queued on store.a as a kind-4 DispatchTask.
    */
   @Override
   public void zzb(Object value) {
      zzfmw reporter = (zzfmw)this.payload;
      String responseStr = (String)value;
      int latency = this.count;
      zzflq config = reporter.a;
      if (!config.i0) {
         zzftx target = reporter.c;
         zzfrt extras = reporter.e;
         target.b(responseStr, config.x0, extras, null);
         return;
      }
      zzftp store = reporter.d;
      String name = reporter.b.b;
      zzelt record = new zzelt(name, latency, responseStr, zzt.zzk().currentTimeMillis());
      zzelr sink = store.a;
      sink.b(new DispatchTask(4, sink, record));
   }

   /**
    * Same decoding as readVarLengthLong, over the zzey payload of a type-13 holder.
    */
   public long readVarLengthLongV4(zzagf testSource) {
      zzey ptBuffer = (zzey)this.payload;
      testSource.d(ptBuffer.a, 0, 1, false);
      int ffLong = ptBuffer.a[0] & 255;
      if (ffLong == 0) {
         return Long.MIN_VALUE;
      } else {
         int length = 0;
         int mask = 128;

         for(; (ffLong & mask) == 0; mask >>= 1) {
            ++length;
         }

         ffLong &= mask - 1;
         testSource.d(ptBuffer.a, 1, length, false);

         for(int i = 0; i < length; ++i) {
            ffLong = ffLong << 8 | ptBuffer.a[1 + i] & 255;
         }

         this.count += length + 1;
         return (long)ffLong;
      }
   }

   /**
    * The cast fails unless the payload was set to a Date.
    */
   public Date getDate() {
      return (Date)this.payload;
   }

   public int getCount() {
      return this.count;
   }

   public PayloadHolder2 getFrequencyTable() {
      return (PayloadHolder2)this.payload;
   }

   /**
    * Passes count to the payload behavior and then returns true for every view, so the filter lets
    * all views through.
    */
   @Override
   public boolean matches(View view) {
      BottomSheetBehavior behavior = (BottomSheetBehavior)this.payload;
      int state = this.count;
      behavior.J(state);

      return true;
   }

   @Override
   public ListenableFuture call() {
      return ((zzvm)this.payload).b(this.count);
   }
}
