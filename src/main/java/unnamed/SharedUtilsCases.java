/*
 * Holds static helpers that each work from their arguments. One pair rewrites an expression tree
 * whose nodes carry a kind, flags and repeat bounds. Others read WAV chunk headers and pssh atoms,
 * or check an audio frame header against a known format and a CRC byte. The rest build a data
 * spec, a promo request batch, joined strings and a kill-switch reason. The readers advance the
 * input they are given as they read.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link SharedUtils} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class SharedUtilsCases
{
   public static final SharedHolderOne sharedHolderOne;

   /**
    * Returns node itself when nothing below changes. Kinds 12, 17 and 18 are simplified child by
    * child. Kinds 13 to 15 rewrap their simplified first child. Kind 16 is expanded from minRepeat
    * and maxRepeat. Any other kind comes back unchanged, and null gives null.
    */
   public static ExprNode simplifyTree(ExprNode node)
   {
      ExprNode result = null;
      if(node == null)
         return null;
      switch(StringUtils.kindOrdinal(node.kind))
      {
         case 12:
         case 17:
         case 18:
            result = node;
            for(int i = 0;i < node.children.length;i += 1)
            {
               ExprNode child = node.children[i];
               ExprNode simplified = simplifyTree(child);
               // the node is copied once, at the first child that changes
               if((result == node) && (simplified != child))
               {
                  result = new ExprNode();
                  result.kind = node.kind;
                  result.flags = node.flags;
                  result.children = node.children;
                  result.minRepeat = node.minRepeat;
                  result.maxRepeat = node.maxRepeat;
                  result.tag = node.tag;
                  result.start = node.start;
                  result.end = node.end;
                  result.cache = null;
                  result.children = ArrayOps.copyRange(node.children, 0, node.children.length);
               }
               if(result != node)
                  result.children[i] = simplified;
            }
            break;
         case 13:
         case 14:
         case 15:
            // Passing node as existing lets wrapNode hand back node itself when the child did not
            // change.
            result = simplifyTree(node.children[0]);
            return wrapNode(node.kind, node.flags, result, node);
         case 16:
            // Zero repeats become a kind-2 node, which wrapNode passes through without wrapping.
            if((node.minRepeat == 0) && (node.maxRepeat == 0))
               return new ExprNode(2);
            ExprNode sub = simplifyTree(node.children[0]);
            // A maxRepeat of -1 means there is no upper bound. minRepeat 0 maps to kind 14 and
            // minRepeat 1 to kind 15. minRepeat 3 gives 18[sub, sub, 15(sub)].
            if(node.maxRepeat == -1)
            {
               if(node.minRepeat == 0)
                  return wrapNode(14, node.flags, sub, null);
               if(node.minRepeat == 1)
                  return wrapNode(15, node.flags, sub, null);
               result = new ExprNode(18);
               ArrayList<ExprNode> parts = new ArrayList<ExprNode>();
               for(int i = 0; i < node.minRepeat - 1; i++)
                  parts.add(sub);
               parts.add(wrapNode(15, node.flags, sub, null));
               ExprNode[] partArray = new ExprNode[parts.size()];
               result.children = parts.toArray(partArray);
               return result;
            }
            if((node.minRepeat == 1) && (node.maxRepeat == 1))
               return sub;
            ArrayList<ExprNode> prefix = null;
            if(node.minRepeat > 0)
            {
               prefix = new ArrayList<ExprNode>();
               for(int i = 0; i < node.minRepeat; i++)
                  prefix.add(sub);
            }
            // Each optional copy nests inside the next. Bounds 2 and 4 give 18[sub, sub,
            // 16(18[sub, 16(sub)])], and bounds 0 and 2 return just 16(18[sub, 16(sub)]). Equal
            // bounds such as 3 and 3 end below as 18[sub, sub, sub].
            if(node.maxRepeat > node.minRepeat)
            {
               result = wrapNode(16, node.flags, sub, null);
               for(int i = node.minRepeat + 1; i < node.maxRepeat; i++)
               {
                  ExprNode pair = new ExprNode(18);
                  pair.children = new ExprNode[] { sub, result };
                  result = wrapNode(16, node.flags, pair, null);
               }
               if(prefix == null)
                  return result;
               prefix.add(result);
            }
            if(prefix != null)
            {
               result = new ExprNode(18);
               ExprNode[] prefixArray = new ExprNode[prefix.size()];
               result.children = prefix.toArray(prefixArray);
               return result;
            }
            return new ExprNode(1);
         default:
            return node;
      }
      return result;
   }

   /**
    * A kind-2 sub comes back as is, and so does a sub that already has this kind and the same 0x20
    * flag bit, so wrappers do not stack. existing is reused when it has this kind and flag bit and
    * already wraps this exact sub. Otherwise a new one-child wrapper is made.
    */
   public static ExprNode wrapNode(int kind, int flags, ExprNode sub, ExprNode existing)
   {
      if(sub.kind == 2)
         return sub;
      if((kind == sub.kind) && ((flags & 0x20) == (sub.flags & 0x20)))
         return sub;
      if((existing != null) && (existing.kind == kind) && ((existing.flags & 0x20) == (flags & 0x20)) && (sub == existing.children[0]))
         return existing;
      ExprNode wrapper = new ExprNode(kind);
      wrapper.flags = flags;
      wrapper.children = new ExprNode[] { sub };
      return wrapper;
   }

   static
   {
      sharedHolderOne = new SharedHolderOne();
   }

   /**
    * Reads chunk headers until one has chunkId, then returns it. Every other chunk is logged and
    * skipped. A chunk of size 13 skips 13 + 8 + 1 = 22 bytes. A total above 0x7FFFFFFF does not
    * fit skipFully's int, so MalformedContentException is thrown instead.
    */
   public static RetryAction skipToWavChunk(int chunkId, ExtractorInput2 input, AmfInputBuffer scratch) throws MalformedContentException
   {
      for(RetryAction chunk = RetryAction.readChunk(input, scratch); true; chunk = RetryAction.readChunk(input, scratch))
      {
         int id = chunk.id;
         if(id == chunkId)
         {
            return chunk;
         }
         BoolHashCombiner.logUnknownChunk(chunk.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
         // header plus body, padded to an even size
         long bytesToSkip = chunk.size + 8L + ((chunk.size % 2L) != 0L ? 1L : 0L);
         if(bytesToSkip <= 0x7FFFFFFFL)
         {
            input.skipFully(((int)bytesToSkip));
         }
         else
         {
            throw MalformedContentException.malformed(("Chunk is too large (~2GB+) to skip; id: " + id));
         }
      }
   }

   public static final UiAssetAdapter createAdapter(ViewHost viewHost, Repository repository, Context context) {
      Intrinsics.checkNotNullParameter(viewHost, "<this>");
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new UiAssetAdapter(viewHost, repository, context);
   }

   /**
    * Builds a DataSpec with no headers, taking position and length from segmentSpec. The key is
    * source's name. When the name is null, the key is the string of rg0.z0 on the first item's
    * firstName and segmentSpec.baseUri, which needs items to hold at least one entry.
    */
   public static DataSpec buildDataSpec(ListSource source, String baseUrl, SegmentSpec segmentSpec, int flags) {
      Map headers = Collections.EMPTY_MAP;
      Uri uri = rg0.z0(baseUrl, segmentSpec.baseUri);
      long position = segmentSpec.position;
      long length = segmentSpec.length;
      String key = source.getName();
      if(key == null) {
         key = rg0.z0((source.items.get(0)).firstName, segmentSpec.baseUri).toString();
      }
      CommonUtils3.checkNotNullWithMessage(uri, "The uri must be set.");
      return new DataSpec(uri, 0L, 1, null, headers, position, length, key, flags);
   }

   public static boolean checkFrameHeader(ByteReader reader, FrameFormat format, int frameStartMarker, ws1 sampleNumberHolder) {
      int crc;
      int sampleRate;
      long frameNumber;
      long sampleNumber;
      int startPosition = reader.bytePosition;
      // Two unsigned 16-bit reads form 32 bits. The upper half must equal frameStartMarker, and
      // bit 0 of that half selects variable block size.
      long header = (((long)reader.readUnsignedShort()) << 16) | reader.readUnsignedShort();
      if(header >>> 16 != ((long)frameStartMarker)) {
         return false;
      }
      boolean variableBlockSize = (header >>> 16 & 1L) == 1L;
      // The lower half, from high to low, holds the block size code in bits 12-15, the sample rate
      // code in 8-11, the channel code in 4-7 and the bit depth code in 1-3. Bit 0 is reserved and
      // must be clear.
      int blockSizeCode = (((int)(header >> 12))) & 15;
      int sampleRateCode = (((int)(header >> 8))) & 15;
      int channelCode = (((int)(header >> 4))) & 15;
      int bitDepthCode = (((int)(header >> 1))) & 7;
      boolean reservedBitSet = (header & 1L) == 1L;
      // Channel codes 0-7 hold the channel count minus one, so code 1 needs 2 channels. Codes 8-10
      // need exactly 2 channels, and codes 11-15 fail.
      boolean channelsMatch = channelCode <= 7 ? channelCode == format.channels - 1 : channelCode <= 10 && format.channels == 2;
      if(!channelsMatch) {
         return false;
      }
      if(bitDepthCode != 0 && bitDepthCode != format.bitDepthCode) {
         return false;
      }
      if(reservedBitSet) {
         return false;
      }
      try {
         frameNumber = reader.readUnsignedVarint();
      }
      catch(NumberFormatException e) {
         return false;
      }
      // With a fixed block size, frame 10 and blockSize 4096 give sample 40960.
      if(variableBlockSize) {
         sampleNumber = frameNumber;
      }
      else {
         sampleNumber = frameNumber * ((long)format.blockSize);
      }
      // The holder is written before the size, rate and CRC checks, so it changes even when the
      // method later returns false.
      sampleNumberHolder.a = sampleNumber;
      int frameSize = SharedUtils.getFrameSize(blockSizeCode, reader);
      if(frameSize == -1 || frameSize > format.blockSize) {
         return false;
      }
      int expectedSampleRate = format.sampleRate;
      // Rate code 0 takes the format's rate, and codes 1-11 must equal format.sampleRateCode. Code
      // 12 reads a byte in kHz, so 44 gives 44000. Code 13 reads 16 bits in Hz, code 14 reads 16
      // bits in tens of Hz, and code 15 fails.
      if(sampleRateCode != 0) {
         if(sampleRateCode <= 11) {
            if(sampleRateCode != format.sampleRateCode) {
               return false;
            }
        }
         else {
            if(sampleRateCode == 12) {
               sampleRate = reader.readUnsignedByte() * 1000;
           }
           else {
               if(sampleRateCode > 14) {
                  return false;
               }
               sampleRate = reader.readUnsignedShort();
               if(sampleRateCode == 14) {
                  sampleRate *= 10;
               }
           }
           if(sampleRate != expectedSampleRate) {
              return false;
           }
         }
      }
      // The CRC runs over every byte from startPosition up to this one. That includes the extra
      // bytes read for the size and rate codes.
      crc = reader.readUnsignedByte();
      int end = reader.bytePosition - 1;
      int computed = 0;
      // table-driven CRC over the header bytes before the CRC byte
      for(int position = startPosition; position < end; ++position) {
         computed = ArrayUtils.crcTable[computed ^ (reader.data[position] & 0xFF)];
      }
      int crcInit = ArrayUtils.crcInit;
      if(crc == computed) {
         return true;
      }
      return false;
   }

   /**
    * Accepts the input only when the first chunk id is one of the two listed values and the next
    * four peeked bytes hold the expected form type. An unexpected form type is logged.
    */
   public static boolean isWavFile(ExtractorInput2 input) {
      AmfInputBuffer scratch = new AmfInputBuffer(8);
      int id = RetryAction.readChunk(input, scratch).id;
      if(id != 0x52494646 && id != 0x52463634) {
         return false;
      }
      input.peekFully(scratch.data, 0, 4);
      scratch.setPosition(0);
      int formType = scratch.readInt();
      if(formType != 0x57415645) {
         AppUtils.logError("WavHeaderReader", "Unsupported form type: " + formType);
         return false;
      }
      return true;
   }

   /**
    * Returns null on any mismatch: fewer than 32 bytes, a leading size that differs from the
    * buffer length, a type other than pssh, a version above 1, or a data size that differs from
    * the bytes left. A version 0 atom with 4 data bytes is 4 + 4 + 4 + 16 + 4 + 4 = 36 bytes.
    */
   public static PayloadHolder2 parsePsshAtom(byte[] atom) {
      ByteCursor cursor = new ByteCursor(atom);
      if(cursor.limit < 0x20) {
         return null;
      }
      cursor.setPosition(0);
      int bufferSize = cursor.bytesLeft();
      int atomSize = cursor.readInt();
      if(atomSize != bufferSize) {
         ByteUtils.logWarning("PsshAtomUtil", "Advertised atom size (" + atomSize + ") does not match buffer size: " + bufferSize);
         return null;
      }
      int atomType = cursor.readInt();
      if(atomType != 0x70737368) {
         BoolHashCombiner.logIntMessage(atomType, "Atom type is not pssh: ", "PsshAtomUtil");
         return null;
      }
      int version = FullBoxUtil.getVersion(cursor.readInt());
      if(version > 1) {
         BoolHashCombiner.logIntMessage(version, "Unsupported pssh version: ", "PsshAtomUtil");
         return null;
      }
      UUID systemId = new UUID(cursor.readLong(), cursor.readLong());
      UUID[] keyIds = null;
      // Only version 1 carries key ids: a count, then that many 16-byte ids.
      if(version == 1) {
         int keyIdCount = cursor.readUnsignedInt();
         UUID[] readKeyIds = new UUID[keyIdCount];
         for(int i = 0; i < keyIdCount; ++i) {
            readKeyIds[i] = new UUID(cursor.readLong(), cursor.readLong());
         }
         keyIds = readKeyIds;
      }
      int dataSize = cursor.readUnsignedInt();
      int bytesLeft = cursor.bytesLeft();
      if(dataSize != bytesLeft) {
         ByteUtils.logWarning("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + bytesLeft);
         return null;
      }
      byte[] data = new byte[dataSize];
      cursor.readBytes(data, 0, dataSize);
      return new PayloadHolder2(systemId, version, data, keyIds);
   }

   /**
    * Code 1 is 192. Codes 2-5 give 576 << (code - 2), from 576 to 4608. Codes 6 and 7 read an 8-
    * or 16-bit value and add 1. Codes 8-15 give 256 << (code - 8), from 256 to 32768. Any other
    * code returns -1. The subtraction binds before the shift.
    */
   public static int getFrameSize(int code, ByteReader reader) {
      switch(code) {
         case 1: {
            return 192;
         }
         case 2: 
         case 3: 
         case 4: 
         case 5: {
            return 576 << code - 2;
         }
         case 6: {
            return reader.readUnsignedByte() + 1;
         }
         case 7: {
            return reader.readUnsignedShort() + 1;
         }
         case 8: 
         case 9: 
         case 10: 
         case 11: 
         case 12: 
         case 13: 
         case 14: 
         case 15: {
            return 256 << code - 8;
         }
         default: {
            return -1;
         }
      }
   }

   /**
    * The batch holds two requests for the same placement: a promo_request with no reason, then a
    * promo_no_fill with the sdk_disabled reason and 0.
    */
   public static PromoBatch buildPromoRequests(int placementType, long adCount, String placementId) {
      Intrinsics.checkNotNullParameter(placementId, "placementId");
      DetailedReason reason = RejectionReasons.reasonFor("sdk_disabled");
      String batchId = UuidV7Utils.generateUuidV7(adCount);
      List requests = ArraysKt.asList((new PromoRequest[]{
              new PromoRequest("promo_request", placementId, placementType, null, null), new PromoRequest("promo_no_fill", placementId, placementType, reason, 0)}));
      return new PromoBatch(batchId, requests);
   }

   // from SharedUtils: nothing calls these outside Cases files, and they name classes no file declares
   public static void logMessage(CalloutBubbleView view, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      ViewTags.setMessage(view, message);
   }

   public static final String formatCollection(Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "collection");
      // A collection of a and b becomes wrap("\na,\nb\n") followed by "},". An empty collection
      // gives " }" unwrapped. A limit of -1 means the join is never truncated.
      return !collection.isEmpty() ? (TextUtils.wrap(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null)) + "},") : " }";
   }

   public static final String joinAsObject(Collection collection) {
      return TextUtils.wrap(CollectionsKt.joinToString(collection, ",", "", "", -1, "...", null)) + TextUtils.wrap(" }");
   }

   public static final String joinAsObjectList(Collection collection) {
      return TextUtils.wrap(CollectionsKt.joinToString(collection, ",", "", "", -1, "...", null)) + TextUtils.wrap("},");
   }

   // from SharedUtils: used only by left-out library copies (a protobuf field set, a coroutine job, an ad SDK's loaders)
   public static final SharedHolderTwo sharedHolderTwo = new SharedHolderTwo();

   public static void clearCallback(CallbackHolder holder) {
      holder.setCallback_(null);
   }

   public static String getKillReason(KillSwitchControl control, String sdkVersion, String adFormat, String placement) {
      Intrinsics.checkNotNullParameter(control, "control");
      Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
      // The checks run in a fixed order and the first match wins: global, app, SDK version,
      // format, then placement. A null result means no rule matched.
      if(control.rules.killGlobal) {
         return "kill_global";
      }
      if(control.rules.killApp) {
         return "kill_app";
      }
      String minSdkVersion = (String)control.rules.sdkVersionRule;
      if(minSdkVersion != null) {
         Integer comparison = Analytics4.compareVersions(sdkVersion, minSdkVersion);
         // A null comparison counts as -1, so it also yields kill_sdk_version.
         if((comparison == null ? -1 : ((int)comparison)) < 0) {
            return "kill_sdk_version";
         }
      }
      // A null adFormat or an empty formats set skips the format check.
      if((adFormat == null ? false : !((Set<FormatRule>)control.rules.formats).isEmpty() && ((Set<FormatRule>)control.rules.formats).stream().anyMatch(rule -> rule.format.equals(adFormat))) ) {
         return "kill_format";
      }
      return placement != null && ((Set)control.rules.placements).contains(placement) ? "kill_placement" : null;
   }
}
