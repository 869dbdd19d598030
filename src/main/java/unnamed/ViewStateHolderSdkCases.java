/*
 * Gathers unrelated method groups that run on a ViewStateHolder, each reading its seven generic
 * fields (owner, label, callback, primary, cache, listener, state) by cast under its own layout,
 * so a holder works only with the group its constructor or setters filled. The largest group,
 * parse, decodes subtitle segments into a SubtitleState kept in listener, then renders each page
 * region onto a shared bitmap in state through the canvas in callback and the run-length drawers,
 * passing out one bitmap cue per page region. Other groups answer an ad network request's fail,
 * cancel and success callbacks through a one-shot listener hand-out, build a measurement session,
 * fill a user record from an auth response, and build a LogRequest that needs two times. The last
 * group tracks native-ad image loads in a pending list so the load callback fires once that list
 * empties.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.gms.internal.ads.zzdpm;
import javax.inject.Provider;
import java.util.UUID;
import java.lang.ref.Reference;
import java.io.FileOutputStream;
import java.io.File;
import io.bidmachine.MediaAssetType;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.ImageData;
import io.bidmachine.AdProcessCallback;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzfwv;
import com.google.android.gms.internal.ads.zzfwo;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwj;
import com.google.android.gms.internal.ads.zzfwi;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzemv;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzems;
import com.google.android.gms.ads.internal.util.client.zzo;
import android.webkit.WebView;
import android.os.Handler;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import com.google.android.gms.internal.ads.zzcwn;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzdpi;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzahq;
import com.google.android.gms.internal.firebase_auth_api.zzaht;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaig;
import com.google.android.gms.internal.firebase_auth_api.zzaij;
import java.util.List;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;
import java.util.ArrayList;
import com.explorestack.protobuf.openrtb.Response;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.UrlProvider;

/** Methods that the shrinker merged into {@link ViewStateHolder} from the ad, measurement and Firebase Auth SDK interfaces (obfuscated: zzaga, zzdpm) and from a copy of Media3's DVB subtitle parser (parse, reset, cue replacement) and from BidMachine's network-request callback, under interface names no file of the tree declares; the class no longer implements those interfaces. */
final class ViewStateHolderSdkCases {
    private ViewStateHolderSdkCases() {
    }

    /**
     * Passes primary, cache, listener and state with their expected classes to zzipn.b before
     * building, then maps owner to the parent component and state, listener, primary, cache, label
     * and callback to the matching SignalsComponent arguments, with fresh zzebl and zzeqx
     * instances; a field holding another type fails at its cast.
     */
    static SignalsComponent zzh(ViewStateHolder self) {
        zzipn.b(zzdkc.class, (zzdkc) self.primary);
        zzipn.b(zzddm.class, (zzddm) self.cache);
        zzipn.b(zzdpi.class, (zzdpi) self.listener);
        zzipn.b(zzcwn.class, (zzcwn) self.state);
        new zzdae();
        new zzfnp();
        new zzdch();
        return new SignalsComponent((SignalsParentComponent) self.owner, (zzcwn) self.state, (zzdpi) self.listener, new zzebl(), (zzdkc) self.primary, (zzddm) self.cache, new zzeqx(), (zzfjl) self.label, (zzfip) self.callback);
    }

    /**
     * Forwards the message unchanged to the zzaga in owner, the same receiver A uses for its
     * no-users error.
     */
    static void zza(ViewStateHolder self, String errorMessage) {
        ((zzaga) self.owner).zza(errorMessage);
    }

    /**
     * Takes the value to write from callback and the id to match from label; an absent or empty
     * user list is reported as "No users." through owner and nothing else happens.
     */
    static void A(ViewStateHolder self, zzafi response) {
        String value = (String) self.callback;
        String targetId = (String) self.label;
        List users = ((zzahq) response).a.a;
        if (users == null || users.isEmpty()) {
            ((zzaga) self.owner).zza("No users.");
            return;
        }
        // Only the first user is used. When its f holds entries, the first entry whose d equals
        // the target id gets e set to the value, later duplicates untouched and no match changing
        // nothing; a null or empty target id writes the first entry instead.
        zzaht user = (zzaht) users.get(0);
        zzaij userInfo = user.f;
        List entries = userInfo != null ? userInfo.a : null;
        if (entries != null && !entries.isEmpty()) {
            if (!TextUtils.isEmpty(targetId)) {
                for (int i = 0; i < entries.size(); i++) {
                    if (((zzaig) entries.get(i)).d.equals(targetId)) {
                        ((zzaig) entries.get(i)).e = value;
                        break;
                    }
                }
            } else {
                ((zzaig) entries.get(0)).e = value;
            }
        }
        // The first user, changed or not, then gets j and k from primary and cache and is handed
        // with state to the zzaeu in listener through e.
        user.j = (Boolean) self.primary;
        user.k = (com.google.firebase.auth.zzc) self.cache;
        ((zzaeu) self.listener).e((zzaia) self.state, user);
    }

    /**
     * a and c both store callback, b and d both store label; each returns the same holder so calls
     * can chain, differing only in declared return type.
     */
    static zzddj a(ViewStateHolder self, zzfip zzfip) {
        self.callback = zzfip;
        return self;
    }

    static zzddj b(ViewStateHolder self, zzfjl zzfjl) {
        self.label = zzfjl;
        return self;
    }

    static ViewStateHolder c(ViewStateHolder self, zzfip zzfip) {
        self.callback = zzfip;
        return self;
    }

    static ViewStateHolder d(ViewStateHolder self, zzfjl zzfjl) {
        self.label = zzfjl;
        return self;
    }

    static void parse(ViewStateHolder self, byte[] bytes, int offset, int length, TimeMarker outputOptions, ResultConsumer output) {
        // The reader's limit is offset + length and its position is then moved to offset, so only
        // the given slice is read. The fill paint in label, the canvas in callback and the decoder
        // state in listener persist between calls.
        BitReader dataReader = new BitReader(bytes, offset + length, 4, '\0');
        dataReader.setPosition(offset);
        Paint fillPaint = (Paint) self.label;
        Canvas canvas = (Canvas) self.callback;
        SubtitleState subtitleState = (SubtitleState) self.listener;
        // Each segment starts with the sync byte 0x0F
        while (dataReader.bitsLeft() >= 48 && dataReader.readBits(8) == 15) {
            // The header is 48 bits: the sync byte just matched, then type (8), page id (16) and
            // payload length in bytes (16). Fewer than 48 bits left, or any other sync value, ends
            // segment reading and rendering proceeds with whatever state holds.
            int segmentType = dataReader.readBits(8);
            int pageId = dataReader.readBits(16);
            int segmentLength = dataReader.readBits(16);
            // segmentLimit marks where the next segment starts; the skipBytes after the switch
            // moves there however much a case read, so unknown types and unmatched page ids are
            // stepped over.
            int segmentLimit = dataReader.getBytePosition() + segmentLength;
            // The length is in bytes, so a payload of 10 needs 80 bits; a longer payload than
            // remains drops the rest of the buffer, and the loop then ends because no bits are
            // left.
            if (segmentLength * 8 > dataReader.bitsLeft()) {
                ByteUtils.warn("DvbParser", "Data field length exceeds limit");
                dataReader.skipBits(dataReader.bitsLeft());
                continue;
            }
            switch (segmentType) {
                // Page segment, handled only for the configured page id: one byte read and
                // dropped, a 4-bit version, a 2-bit state, two skipped bits, then 6-byte region
                // entries (id, one skipped byte, horizontal and vertical address) until the
                // payload less its 2-byte header is spent. Example: length 14 leaves 12 bytes, so
                // two regions.
                case 16:
                    if (pageId == subtitleState.pageId) {
                        PageComposition previousPage = (PageComposition) subtitleState.pageComposition;
                        dataReader.readBits(8);
                        int version = dataReader.readBits(4);
                        int pageState = dataReader.readBits(2);
                        dataReader.skipBits(2);
                        int remainingLength = segmentLength - 2;
                        SparseArray regions = new SparseArray<>();
                        while (remainingLength > 0) {
                            int regionId = dataReader.readBits(8);
                            dataReader.skipBits(8);
                            int regionHorizontalAddress = dataReader.readBits(16);
                            int regionVerticalAddress = dataReader.readBits(16);
                            remainingLength -= 6;
                            regions.put(regionId, new PageRegion(regionHorizontalAddress, regionVerticalAddress));
                        }
                        PageComposition page = new PageComposition(version, pageState, regions);
                        // A nonzero state installs the new page and drops the main regions, colour
                        // tables and objects, while the ancillary tables and objects stay; the
                        // break leaves the switch.
                        if (pageState != 0) {
                            subtitleState.pageComposition = page;
                            ((SparseArray) subtitleState.regions).clear();
                            ((SparseArray) subtitleState.cluts).clear();
                            ((SparseArray) subtitleState.objects).clear();
                            break;
                        }
                        // With state 0 the new page replaces the old one only when a page already
                        // exists and its version differs; with no earlier page, or the same
                        // version, the segment changes nothing.
                        if (previousPage != null && previousPage.version != version) {
                            subtitleState.pageComposition = page;
                        }
                    }
                    break;
                // Region segment, used only once a page is stored for the page id. After a 10-byte
                // header (id, fill flag, width, height, depth, table id and three default pixel
                // codes), each object entry takes 6 bytes, or 8 when its type is 1 or 2, whose two
                // extra bytes are read and dropped.
                case 17: {
                    PageComposition page = (PageComposition) subtitleState.pageComposition;
                    SparseArray regions = (SparseArray) subtitleState.regions;
                    if (pageId == subtitleState.pageId && page != null) {
                        int regionId = dataReader.readBits(8);
                        dataReader.skipBits(4);
                        boolean fillFlag = dataReader.readBit();
                        dataReader.skipBits(3);
                        int regionWidth = dataReader.readBits(16);
                        int regionHeight = dataReader.readBits(16);
                        dataReader.readBits(3);
                        int regionDepth = dataReader.readBits(3);
                        dataReader.skipBits(2);
                        int clutId = dataReader.readBits(8);
                        int pixelCode8Bit = dataReader.readBits(8);
                        int pixelCode4Bit = dataReader.readBits(4);
                        int pixelCode2Bit = dataReader.readBits(2);
                        dataReader.skipBits(2);
                        int remainingLength = segmentLength - 10;
                        SparseArray regionObjects = new SparseArray<>();
                        while (remainingLength > 0) {
                            int objectId = dataReader.readBits(16);
                            int objectType = dataReader.readBits(2);
                            dataReader.readBits(2);
                            int horizontalPosition = dataReader.readBits(12);
                            dataReader.skipBits(4);
                            int verticalPosition = dataReader.readBits(12);
                            int shortenedLength = remainingLength - 6;
                            // Example: 14 bytes after the header hold a type-0 object (6 bytes)
                            // followed by a type-1 object (8 bytes), leaving 0 and ending the
                            // loop.
                            if (objectType != 1 && objectType != 2) {
                                remainingLength = shortenedLength;
                            } else {
                                dataReader.readBits(8);
                                dataReader.readBits(8);
                                remainingLength -= 8;
                            }
                            regionObjects.put(objectId, new RegionObject(horizontalPosition, verticalPosition));
                        }
                        RegionComposition region = new RegionComposition(regionId, fillFlag, regionWidth, regionHeight, regionDepth, clutId, pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
                        // With page state 0, objects of the stored region with this id are copied
                        // into the new one, and on a clashing object id the stored entry
                        // overwrites the new one; under any other state only the new objects are
                        // kept.
                        if (page.state == 0) {
                            RegionComposition existingRegion = (RegionComposition) regions.get(regionId);
                            if (existingRegion != null) {
                                SparseArray existingObjects = existingRegion.regionObjects;
                                for (int i = 0; i < existingObjects.size(); i++) {
                                    int key = existingObjects.keyAt(i);
                                    RegionObject value = (RegionObject) existingObjects.valueAt(i);
                                    region.regionObjects.put(key, value);
                                }
                            }
                        }
                        // Regions are keyed by id, so a later segment for the same id replaces the
                        // earlier composition.
                        regions.put(region.id, region);
                    }
                    break;
                }
                // Colour-table segment: stored in the main tables when the page id matches,
                // otherwise in the ancillary tables when the ancillary id matches; a page id
                // matching neither is skipped. If both ids are equal only the main store receives
                // it.
                case 18:
                    if (pageId == subtitleState.pageId) {
                        ClutDefinition parsed = parseClut4(dataReader, segmentLength);
                        ((SparseArray) subtitleState.cluts).put(parsed.id, parsed);
                        break;
                    }
                    if (pageId == subtitleState.ancillaryPageId) {
                        ClutDefinition parsed = parseClut4(dataReader, segmentLength);
                        ((SparseArray) subtitleState.ancillaryCluts).put(parsed.id, parsed);
                    }
                    break;
                // Object segment, routed between the main and ancillary stores the same way as
                // colour tables.
                case 19:
                    if (pageId == subtitleState.pageId) {
                        ObjectData objectData = readObjectData16(dataReader);
                        ((SparseArray) subtitleState.objects).put(objectData.id, objectData);
                        break;
                    }
                    if (pageId == subtitleState.ancillaryPageId) {
                        ObjectData objectData = readObjectData16(dataReader);
                        ((SparseArray) subtitleState.ancillaryObjects).put(objectData.id, objectData);
                    }
                    break;
                // Display segment: with the window flag set, four 16-bit bounds follow; without it
                // the window spans 0 to width and 0 to height. The result is used by every later
                // render until reset.
                case 20:
                    if (pageId == subtitleState.pageId) {
                        dataReader.skipBits(4);
                        boolean displayWindowFlag = dataReader.readBit();
                        dataReader.skipBits(3);
                        int displayWidth = dataReader.readBits(16);
                        int displayHeight = dataReader.readBits(16);
                        int horizontalPositionMinimum;
                        int horizontalPositionMaximum;
                        int verticalPositionMinimum;
                        int verticalPositionMaximum;
                        if (displayWindowFlag) {
                            horizontalPositionMinimum = dataReader.readBits(16);
                            horizontalPositionMaximum = dataReader.readBits(16);
                            verticalPositionMinimum = dataReader.readBits(16);
                            verticalPositionMaximum = dataReader.readBits(16);
                        } else {
                            horizontalPositionMaximum = displayWidth;
                            verticalPositionMaximum = displayHeight;
                            horizontalPositionMinimum = 0;
                            verticalPositionMinimum = 0;
                        }
                        subtitleState.displayDefinition = new DisplayDefinition(displayWidth, displayHeight, horizontalPositionMinimum, horizontalPositionMaximum, verticalPositionMinimum, verticalPositionMaximum);
                    }
                    break;
                default:
                    break;
            }
            dataReader.skipBytes(segmentLimit - dataReader.getBytePosition());
        }
        // Without a stored page nothing is rendered and an empty cue list is passed out; both
        // branches give Long.MIN_VALUE + 1 as the two times.
        PageComposition page = (PageComposition) subtitleState.pageComposition;
        TimedCues cues;
        if (page == null) {
            ListIteratorBase emptyIterator = ListSupport.EMPTY_ITERATOR;
            EmptyImmutableArray emptyCues = EmptyImmutableArray.EMPTY;
            cues = new TimedCues(-9223372036854775807L, -9223372036854775807L, emptyCues);
        } else {
            // A stream that sent no display segment falls back to the definition in primary, which
            // must then be set.
            DisplayDefinition displayDefinition = (DisplayDefinition) subtitleState.displayDefinition;
            if (displayDefinition == null) {
                displayDefinition = (DisplayDefinition) self.primary;
            }
            Bitmap regionBitmap = (Bitmap) self.state;
            // The shared bitmap in state is reused while its size equals width + 1 by height + 1,
            // e.g. 720 by 576 for width 719 and height 575; any other size allocates a new ARGB
            // bitmap and points the canvas at it.
            if (regionBitmap == null || displayDefinition.width + 1 != regionBitmap.getWidth() || displayDefinition.height + 1 != ((Bitmap) self.state).getHeight()) {
                Bitmap bitmap = Bitmap.createBitmap(displayDefinition.width + 1, displayDefinition.height + 1, Bitmap.Config.ARGB_8888);
                self.state = bitmap;
                canvas.setBitmap(bitmap);
            }
            ArrayList cueList = new ArrayList<>();
            SparseArray pageRegions = page.regions;
            // Regions are drawn in ascending key order, as SparseArray keeps keys sorted, each
            // inside save and restore so its clip does not carry into the next.
            for (int i = 0; i < pageRegions.size(); i++) {
                canvas.save();
                PageRegion pageRegion = (PageRegion) pageRegions.valueAt(i);
                int regionId = pageRegions.keyAt(i);
                // Each page region needs a stored composition. Its origin is shifted by the window
                // minimum and the clip ends at the window maximum, so pixels past the window are
                // not drawn.
                RegionComposition region = (RegionComposition) ((SparseArray) subtitleState.regions).get(regionId);
                int baseHorizontalAddress = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
                int baseVerticalAddress = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
                int regionWidth = region.width;
                int clutId = region.clutId;
                int regionHeight = region.height;
                int regionRight = baseHorizontalAddress + regionWidth;
                int clipRight = Math.min(regionRight, displayDefinition.horizontalPositionMaximum);
                int regionBottom = baseVerticalAddress + regionHeight;
                canvas.clipRect(baseHorizontalAddress, baseVerticalAddress, clipRight, Math.min(regionBottom, displayDefinition.verticalPositionMaximum));
                // Table lookup order is main, then ancillary, then the default table in cache.
                ClutDefinition clut = (ClutDefinition) ((SparseArray) subtitleState.cluts).get(clutId);
                if (clut == null) {
                    clut = (ClutDefinition) ((SparseArray) subtitleState.ancillaryCluts).get(clutId);
                    if (clut == null) {
                        clut = (ClutDefinition) self.cache;
                    }
                }
                SparseArray regionObjects = region.regionObjects;
                for (int j = 0; j < regionObjects.size(); j++) {
                    int objectId = regionObjects.keyAt(j);
                    RegionObject regionObject = (RegionObject) regionObjects.valueAt(j);
                    // Objects found in neither store are skipped; an object with
                    // nonModifyingColorFlag gets a null paint, so its runs advance the position
                    // but draw nothing.
                    ObjectData objectData = (ObjectData) ((SparseArray) subtitleState.objects).get(objectId);
                    if (objectData == null) {
                        objectData = (ObjectData) ((SparseArray) subtitleState.ancillaryObjects).get(objectId);
                    }
                    if (objectData != null) {
                        Paint paint = objectData.nonModifyingColorFlag ? null : (Paint) self.owner;
                        int depth = region.depth;
                        int objectX = baseHorizontalAddress + regionObject.horizontalPosition;
                        int objectY = regionObject.verticalPosition + baseVerticalAddress;
                        // Depth picks the table: 3 the 8-bit entries, 2 the 4-bit ones, anything
                        // else the 2-bit ones. The top field starts on objectY and the bottom on
                        // objectY + 1, and each line end moves two rows, so the fields interleave.
                        int[] colors = depth == 3 ? clut.clut8Bit : depth == 2 ? clut.clut4Bit : clut.clut2Bit;
                        drawPixelDataRle4(objectData.topFieldData, colors, depth, objectX, objectY, paint, canvas);
                        drawPixelDataRle4(objectData.bottomFieldData, colors, depth, objectX, objectY + 1, paint, canvas);
                    }
                }
                // The fill colour is the region's default pixel code for its depth; it is drawn
                // after the objects over the full region rectangle, limited by the clip.
                if (region.fillFlag) {
                    int depth = region.depth;
                    fillPaint.setColor(depth == 3 ? clut.clut8Bit[region.pixelCode8Bit] : depth == 2 ? clut.clut4Bit[region.pixelCode4Bit] : clut.clut2Bit[region.pixelCode2Bit]);
                    canvas.drawRect(baseHorizontalAddress, baseVerticalAddress, regionRight, regionBottom, fillPaint);
                }
                // The cue copies the unclipped region rectangle out of the shared bitmap, so the
                // region must lie inside it or createBitmap throws. Position and size are
                // fractions of the display: a region at 180,432 sized 360 by 72 on a 720 by 576
                // display gives 0.25, 0.75, 0.5 and 0.125.
                Bitmap cueBitmap = Bitmap.createBitmap((Bitmap) self.state, baseHorizontalAddress, baseVerticalAddress, regionWidth, regionHeight);
                float displayWidth = displayDefinition.width;
                float displayHeight = displayDefinition.height;
                cueList.add(new CaptionCue(null, null, null, cueBitmap, baseVerticalAddress / displayHeight, 0, 0, baseHorizontalAddress / displayWidth, 0, Integer.MIN_VALUE, -3.4028235E38F,
                        regionWidth / displayWidth, regionHeight / displayHeight, false, -16777216, Integer.MIN_VALUE, 0.0F));
                // Clearing inside the clip erases this region's pixels, so the reused bitmap
                // starts clean for the next region and the next call.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            // One cue per page region, in region key order.
            cues = new TimedCues(-9223372036854775807L, -9223372036854775807L, cueList);
        }
        output.accept(cues);
    }

    /**
     * Drops all decoded data, ancillary stores included, so a following parse renders nothing
     * until a page segment with nonzero state arrives, since a state-0 page is not stored without
     * an earlier page; the bitmap, canvas and paints stay.
     */
    static void reset(ViewStateHolder self) {
        SubtitleState subtitleState = (SubtitleState) self.listener;
        ((SparseArray) subtitleState.regions).clear();
        ((SparseArray) subtitleState.cluts).clear();
        ((SparseArray) subtitleState.objects).clear();
        ((SparseArray) subtitleState.ancillaryCluts).clear();
        ((SparseArray) subtitleState.ancillaryObjects).clear();
        subtitleState.displayDefinition = null;
        subtitleState.pageComposition = null;
    }

    static int getCueReplacementBehavior(ViewStateHolder self) {
        return 2;
    }

    // BidMachine's network-request callback (NetworkRequestCallback, a name no file of the tree declares).
    static void onFail(ViewStateHolder self, Object fail) {
        // Removes the request registered under owner and clears the network auction first. A
        // response stored for the request parameters then turns the failure into a success for the
        // callback, with the callback's a set as auction URL, or, with no callback left, puts that
        // response back to Idle. Without a stored response the failure goes to the callback with
        // its b. clearListeners runs on both paths.
        AdError2 error = (AdError2) fail;
        TypedHolder2.getInstance().removeRequest((String) self.owner);
        NetworkAdUnitManager request = (NetworkAdUnitManager) self.primary;
        request.notifyNetworkAuctionResult(null);
        request.notifyNetworkClearAuction();
        AdResponse bidMachineResponse = io.bidmachine.n.a().e((AdRequestParameters) self.callback);
        if (bidMachineResponse != null) {
            ApiRequestListener requestListener = self.acquireListener();
            if (requestListener != null) {
                io.bidmachine.b apiRequest = (io.bidmachine.b) requestListener;
                AdRequest ad = apiRequest.c;
                ad.setAuctionUrl(apiRequest.a);
                ad.processApiRequestSuccess(bidMachineResponse);
            } else {
                bidMachineResponse.setStatus(ProcessState.Idle);
            }
            self.clearListeners();
            return;
        }
        ApiRequestListener requestListener = self.acquireListener();
        if (requestListener != null) {
            io.bidmachine.b apiRequest = (io.bidmachine.b) requestListener;
            apiRequest.c.processApiRequestLoadedFail(apiRequest.b, error);
        }
        self.clearListeners();
    }

    /**
     * Same cleanup as a failure without the stored-response check: the request is removed, the
     * network auction cleared and the callback, if still obtainable, told of the cancellation.
     */
    static void onCanceled(ViewStateHolder self) {
        TypedHolder2.getInstance().removeRequest((String) self.owner);
        ((NetworkAdUnitManager) self.primary).notifyNetworkClearAuction();
        ApiRequestListener requestListener = self.acquireListener();
        if (requestListener != null) {
            ((io.bidmachine.b) requestListener).c.processApiRequestCancel();
        }
        self.clearListeners();
    }

    /**
     * Records label as the auction URL, then hands the parameters, the ad unit manager, the
     * response and a wrapper around this holder to AuctionResultHandler; unlike the other two
     * callbacks it neither acquires the callback nor calls clearListeners here.
     */
    static void onSuccess(ViewStateHolder self, Object result) {
        Response response = (Response) result;
        TypedHolder2.getInstance().removeRequest((String) self.owner);
        UrlProvider.setAuctionUrlFromSuccessRequest((String) self.label);
        AuctionResultHandler.handle((AdRequestParameters) self.callback, (NetworkAdUnitManager) self.primary, response, new DelegateWrapper(self, 24));
    }

    @Override
    public Object getResult() {
        // Reads name from owner, version from label, the video events owner name from callback,
        // the creative type name from primary's a, the WebView from cache, custom reference data
        // from listener and settings from state. An empty or null name or version throws; the
        // three checks below instead log and return null.
        String name = (String) this.owner;
        String version = (String) this.label;
        String videoEventsOwnerName = (String) this.callback;
        String creativeTypeName = ((zzemu) this.primary).a;
        WebView webView = (WebView) this.cache;
        String customReferenceData = (String) this.listener;
        zzemv sessionSettings = (zzemv) this.state;
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        zzfww partner = new zzfww(name, version);
        // The impression owner is parsed from the fixed text "javascript"; NONE means that parse
        // failed.
        zzfwv impressionOwner = zzems.j("javascript");
        zzfwv videoEventsOwner = zzems.j(videoEventsOwnerName);
        zzfwo creativeType = zzems.l(creativeTypeName);
        zzfwv none = zzfwv.NONE;
        if (impressionOwner == none) {
            int level = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Omid js session error; Unable to parse impression owner: javascript");
            return null;
        }
        if (creativeType == null) {
            String message = "Omid js session error; Unable to parse creative type: ".concat(creativeTypeName);
            int level = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi(message);
            return null;
        }
        // Video creatives also need a known video events owner; other creative types accept NONE.
        if (creativeType == zzfwo.VIDEO && videoEventsOwner == none) {
            String ownerText = String.valueOf(videoEventsOwnerName);
            int level = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Omid js session error; Video events owner unknown for video creative: ".concat(ownerText));
            return null;
        }
        zzfwi sessionContext = new zzfwi(partner, webView, customReferenceData, "", zzfwj.JAVASCRIPT);
        zzfwh sessionConfiguration = zzfwh.a(creativeType, zzems.k(sessionSettings.a), impressionOwner, videoEventsOwner, true);
        // Even when every input passes, building throws IllegalStateException unless the flag
        // zzfwd.a.a is set.
        if (!zzfwd.a.a) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        // Each session gets a fresh random UUID string as its id.
        zzfwk session = new zzfwk(sessionConfiguration, sessionContext, UUID.randomUUID().toString());
        return new zzemy(session, sessionContext);
    }

    public ViewStateHolder(zzaba zzaba, zzaga zzaga, String recaptchaToken, String tenantId, Boolean multiFactorInfo, com.google.firebase.auth.zzc requestType, zzaeu zzaeu, zzaia zzaia) {
        // Fills the layout A reads: owner receives errors, label holds the id A matches entries
        // against, callback the value it writes, primary and cache the j and k copied onto the
        // user, listener the receiver and state the object passed along with the user.
        this.owner = zzaga;
        this.label = recaptchaToken;
        this.callback = tenantId;
        this.primary = multiFactorInfo;
        this.cache = requestType;
        this.listener = zzaeu;
        this.state = zzaia;
    }

    public ViewStateHolder(String accountId, String bidId, AdRequestParameters requestParameters, NetworkAdUnitManager networkAdUnitManager, io.bidmachine.b processCallback) {
        // Layout for the network callbacks: owner is the request key, label the auction URL
        // recorded on success, callback the request parameters, primary the ad unit manager, cache
        // a WeakReference so the holder does not keep the callback reachable, and listener and
        // state the acquired and released flags, both starting false.
        this.owner = accountId;
        this.label = bidId;
        this.callback = requestParameters;
        this.primary = networkAdUnitManager;
        this.cache = new WeakReference<>(processCallback);
        this.listener = new AtomicBoolean(false);
        this.state = new AtomicBoolean(false);
    }

    /**
     * Decodes one field of run-length pixel data into one-row rectangles from x,y. Each key byte
     * picks a mode: 16, 17 and 18 decode strings of 2-, 4- and 8-bit codes into clut; 32, 33 and
     * 34 load tables remapping 2-bit codes to 4 or 8 bits and 4-bit codes to 8 bits for later
     * strings in this call; 240 ends a line; other keys are ignored. A null fillPaint decodes
     * without drawing.
     */
    public static void drawPixelDataRle2(byte[] data, int[] clut, int depth, int x, int y, Paint fillPaint, Canvas canvas) {
        BitReader dataReader = new BitReader(data, data.length, 3, '\0');
        int xx = x;
        byte[] map2To8 = null;
        byte[] map4To8 = null;
        byte[] map2To4 = null;
        while (dataReader.bitsLeft() != 0) {
            int key = dataReader.readBits(8);
            if (key != 240) {
                switch (key) {
                    case 16: {
                        byte[] clutMap;
                        // At depth 3 2-bit codes go through map2To8 and at depth 2 through
                        // map2To4, each replaced by a built-in default until its table key
                        // arrives; at any other depth codes index clut directly.
                        if (depth == 3) {
                            clutMap = map2To8 == null ? PALETTE_2BIT_LUMA : map2To8;
                        } else if (depth == 2) {
                            clutMap = map2To4 == null ? PALETTE_2BIT_DEFAULT : map2To4;
                        } else {
                            clutMap = null;
                        }
                        boolean exit = false;
                        do {
                            // A nonzero 2-bit code is one pixel. After 00: 1 gives 3..10 pixels
                            // then a 2-bit code (00 1 011 10 is 6 pixels of code 2); 0 then 1 is
                            // one pixel of code 0; 0 then 0 reads 2 more bits: 00 ends the string,
                            // 01 is two pixels of code 0, 10 gives 12..27 and 11 gives 29..284
                            // pixels, each followed by its code.
                            int paletteIndex = dataReader.readBits(2);
                            int runLength;
                            if (paletteIndex != 0) {
                                runLength = 1;
                            } else if (dataReader.readBit()) {
                                runLength = dataReader.readBits(3) + 3;
                                paletteIndex = dataReader.readBits(2);
                            } else if (!dataReader.readBit()) {
                                int code = dataReader.readBits(2);
                                if (code != 0) {
                                    if (code == 1) {
                                        runLength = 2;
                                        paletteIndex = 0;
                                    } else if (code == 2) {
                                        runLength = dataReader.readBits(4) + 12;
                                        paletteIndex = dataReader.readBits(2);
                                    } else if (code == 3) {
                                        runLength = dataReader.readBits(8) + 29;
                                        paletteIndex = dataReader.readBits(2);
                                    } else {
                                        paletteIndex = 0;
                                        runLength = 0;
                                    }
                                } else {
                                    exit = true;
                                    paletteIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                runLength = 1;
                                paletteIndex = 0;
                            }
                            // A run is one rectangle one row tall; x advances by the run even when
                            // nothing is drawn.
                            if (runLength != 0 && fillPaint != null) {
                                if (clutMap != null) {
                                    paletteIndex = clutMap[paletteIndex];
                                }
                                fillPaint.setColor(clut[paletteIndex]);
                                canvas.drawRect(xx, y, xx + runLength, y + 1, fillPaint);
                            }
                            xx += runLength;
                        } while (!exit);
                        // Strings end on a byte boundary, so padding bits are skipped before the
                        // next key is read.
                        dataReader.byteAlign();
                        continue;
                    }
                    case 17: {
                        byte[] clutMap;
                        if (depth == 3) {
                            // 4-bit codes are remapped only at depth 3; at lower depths they index
                            // clut directly.
                            clutMap = map4To8 == null ? PALETTE_4BIT_DEFAULT : map4To8;
                        } else {
                            clutMap = null;
                        }
                        boolean exit = false;
                        do {
                            // A nonzero 4-bit code is one pixel. After 0000: 0 then 3 bits n gives
                            // n + 2 pixels of code 0, or ends the string when n is 0; 10 gives
                            // 4..7 pixels then a 4-bit code; 11 reads 2 bits: 00 one and 01 two
                            // pixels of code 0, 10 gives 9..24 and 11 gives 25..280 pixels, each
                            // with a 4-bit code. Example: 0000 0 101 is 7 pixels of code 0.
                            int paletteIndex = dataReader.readBits(4);
                            int runLength;
                            if (paletteIndex != 0) {
                                runLength = 1;
                            } else if (dataReader.readBit()) {
                                if (!dataReader.readBit()) {
                                    runLength = dataReader.readBits(2) + 4;
                                    paletteIndex = dataReader.readBits(4);
                                } else {
                                    int code = dataReader.readBits(2);
                                    if (code == 0) {
                                        runLength = 1;
                                        paletteIndex = 0;
                                    } else if (code == 1) {
                                        runLength = 2;
                                        paletteIndex = 0;
                                    } else if (code != 2) {
                                        if (code != 3) {
                                            runLength = 0;
                                            paletteIndex = 0;
                                        } else {
                                            runLength = dataReader.readBits(8) + 25;
                                            paletteIndex = dataReader.readBits(4);
                                        }
                                    } else {
                                        runLength = dataReader.readBits(4) + 9;
                                        paletteIndex = dataReader.readBits(4);
                                    }
                                }
                            } else {
                                runLength = dataReader.readBits(3);
                                if (runLength != 0) {
                                    runLength += 2;
                                } else {
                                    exit = true;
                                    runLength = 0;
                                }
                                paletteIndex = 0;
                            }
                            if (runLength != 0 && fillPaint != null) {
                                if (clutMap != null) {
                                    paletteIndex = clutMap[paletteIndex];
                                }
                                fillPaint.setColor(clut[paletteIndex]);
                                canvas.drawRect(xx, y, xx + runLength, y + 1, fillPaint);
                            }
                            xx += runLength;
                        } while (!exit);
                        dataReader.byteAlign();
                        continue;
                    }
                    case 18: {
                        boolean exit = false;
                        do {
                            // A nonzero byte is one pixel, never remapped. After a zero byte: 0
                            // then 7 bits n gives n pixels of code 0, or ends the string when n is
                            // 0; 1 then 7 bits and an 8-bit code gives that many pixels, and a
                            // count of 0 there draws nothing and continues.
                            int paletteIndex = dataReader.readBits(8);
                            int runLength;
                            if (paletteIndex != 0) {
                                runLength = 1;
                            } else if (!dataReader.readBit()) {
                                runLength = dataReader.readBits(7);
                                if (runLength != 0) {
                                    paletteIndex = 0;
                                } else {
                                    exit = true;
                                    paletteIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                runLength = dataReader.readBits(7);
                                paletteIndex = dataReader.readBits(8);
                            }
                            if (runLength != 0 && fillPaint != null) {
                                fillPaint.setColor(clut[paletteIndex]);
                                canvas.drawRect(xx, y, xx + runLength, y + 1, fillPaint);
                            }
                            xx += runLength;
                        } while (!exit);
                        // No alignment is needed here: each 8-bit-mode item totals a whole number
                        // of bytes (8, 16 or 24 bits).
                        continue;
                    }
                    default:
                        switch (key) {
                            case 32:
                                // Tables hold 4 entries of 4 bits, 4 of 8 bits and 16 of 8 bits; a
                                // new table for the same key replaces the old one for later
                                // strings.
                                map2To4 = readBytes(4, 4, dataReader);
                                continue;
                            case 33:
                                map2To8 = readBytes(4, 8, dataReader);
                                continue;
                            case 34:
                                map4To8 = readBytes(16, 8, dataReader);
                                continue;
                            default:
                                continue;
                        }
                }
            }
            // End of line: move to the next line of the same field
            y += 2;
            xx = x;
        }
    }

    /**
     * Decodes exactly as drawPixelDataRle2, differing in the reader's third constructor argument,
     * the built-in default remap tables and the table reader it calls; parse draws with this one.
     */
    public static void drawPixelDataRle4(byte[] data, int[] clut, int depth, int x, int y, Paint fillPaint, Canvas canvas) {
        BitReader dataReader = new BitReader(data, data.length, 4, '\0');
        int xx = x;
        byte[] map2To8 = null;
        byte[] map4To8 = null;
        byte[] map2To4 = null;
        // Every pass reads one key byte; a 240 key skips the switch, returns to x and moves two
        // rows, so a field started at row y covers y, y + 2, y + 4 and so on.
        while (dataReader.bitsLeft() != 0) {
            int key = dataReader.readBits(8);
            if (key != 240) {
                switch (key) {
                    case 16: {
                        byte[] clutMap;
                        if (depth == 3) {
                            // These defaults differ from drawPixelDataRle2's; a received 32 or 33
                            // table replaces them for later strings in this field.
                            clutMap = map2To8 == null ? PALETTE_2BIT_ALT_LUMA : map2To8;
                        } else if (depth == 2) {
                            clutMap = map2To4 == null ? PALETTE_2BIT_ALT : map2To4;
                        } else {
                            clutMap = null;
                        }
                        boolean exit = false;
                        do {
                            int paletteIndex = dataReader.readBits(2);
                            int runLength;
                            if (paletteIndex != 0) {
                                runLength = 1;
                            } else if (dataReader.readBit()) {
                                runLength = dataReader.readBits(3) + 3;
                                paletteIndex = dataReader.readBits(2);
                            } else if (!dataReader.readBit()) {
                                int code = dataReader.readBits(2);
                                if (code != 0) {
                                    if (code == 1) {
                                        runLength = 2;
                                        paletteIndex = 0;
                                    } else if (code == 2) {
                                        runLength = dataReader.readBits(4) + 12;
                                        paletteIndex = dataReader.readBits(2);
                                    } else if (code == 3) {
                                        runLength = dataReader.readBits(8) + 29;
                                        paletteIndex = dataReader.readBits(2);
                                    } else {
                                        paletteIndex = 0;
                                        runLength = 0;
                                    }
                                } else {
                                    exit = true;
                                    paletteIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                runLength = 1;
                                paletteIndex = 0;
                            }
                            // With a remap table in use, the decoded code is converted through it
                            // first, so clut must have an entry for every value the table holds.
                            if (runLength != 0 && fillPaint != null) {
                                if (clutMap != null) {
                                    paletteIndex = clutMap[paletteIndex];
                                }
                                fillPaint.setColor(clut[paletteIndex]);
                                canvas.drawRect(xx, y, xx + runLength, y + 1, fillPaint);
                            }
                            xx += runLength;
                        } while (!exit);
                        dataReader.byteAlign();
                        continue;
                    }
                    case 17: {
                        byte[] clutMap;
                        if (depth == 3) {
                            clutMap = map4To8 == null ? PALETTE_4BIT_ALT : map4To8;
                        } else {
                            clutMap = null;
                        }
                        boolean exit = false;
                        do {
                            int paletteIndex = dataReader.readBits(4);
                            int runLength;
                            if (paletteIndex != 0) {
                                runLength = 1;
                            } else if (dataReader.readBit()) {
                                if (!dataReader.readBit()) {
                                    runLength = dataReader.readBits(2) + 4;
                                    paletteIndex = dataReader.readBits(4);
                                } else {
                                    int code = dataReader.readBits(2);
                                    if (code == 0) {
                                        runLength = 1;
                                        paletteIndex = 0;
                                    } else if (code == 1) {
                                        runLength = 2;
                                        paletteIndex = 0;
                                    } else if (code != 2) {
                                        if (code != 3) {
                                            runLength = 0;
                                            paletteIndex = 0;
                                        } else {
                                            runLength = dataReader.readBits(8) + 25;
                                            paletteIndex = dataReader.readBits(4);
                                        }
                                    } else {
                                        runLength = dataReader.readBits(4) + 9;
                                        paletteIndex = dataReader.readBits(4);
                                    }
                                }
                            } else {
                                runLength = dataReader.readBits(3);
                                if (runLength != 0) {
                                    runLength += 2;
                                } else {
                                    exit = true;
                                    runLength = 0;
                                }
                                paletteIndex = 0;
                            }
                            if (runLength != 0 && fillPaint != null) {
                                if (clutMap != null) {
                                    paletteIndex = clutMap[paletteIndex];
                                }
                                fillPaint.setColor(clut[paletteIndex]);
                                canvas.drawRect(xx, y, xx + runLength, y + 1, fillPaint);
                            }
                            xx += runLength;
                        } while (!exit);
                        dataReader.byteAlign();
                        continue;
                    }
                    case 18: {
                        boolean exit = false;
                        do {
                            // 8-bit codes index clut directly at every depth; no remap table
                            // applies.
                            int paletteIndex = dataReader.readBits(8);
                            int runLength;
                            if (paletteIndex != 0) {
                                runLength = 1;
                            } else if (!dataReader.readBit()) {
                                runLength = dataReader.readBits(7);
                                if (runLength != 0) {
                                    paletteIndex = 0;
                                } else {
                                    exit = true;
                                    paletteIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                runLength = dataReader.readBits(7);
                                paletteIndex = dataReader.readBits(8);
                            }
                            if (runLength != 0 && fillPaint != null) {
                                fillPaint.setColor(clut[paletteIndex]);
                                canvas.drawRect(xx, y, xx + runLength, y + 1, fillPaint);
                            }
                            xx += runLength;
                        } while (!exit);
                        continue;
                    }
                    default:
                        switch (key) {
                            case 32:
                                map2To4 = readBytesAlt(4, 4, dataReader);
                                continue;
                            case 33:
                                map2To8 = readBytesAlt(4, 8, dataReader);
                                continue;
                            case 34:
                                map4To8 = readBytesAlt(16, 8, dataReader);
                                continue;
                            default:
                                continue;
                        }
                }
            }
            // End of line: move to the next line of the same field
            y += 2;
            xx = x;
        }
    }

    /**
     * Parses one colour-table segment into three new tables that start from built-in defaults:
     * after the id and one skipped byte, each entry gives an index and a flags byte. Flag 128
     * targets clut4, otherwise 64 targets clut16, otherwise clutAll, so one entry updates one
     * table only.
     */
    public static LegacyClutDefinition parseClut8(BitReader data, int segmentLength) {
        int clutId = data.readBits(8);
        data.skipBits(8);
        int length = segmentLength - 2;
        int[] clut4 = {0, -1, -16777216, -8421505};
        // Tables are rebuilt on every call, so indices the segment does not list keep their
        // defaults and nothing carries over from an earlier segment with the same id.
        int[] clut16 = buildPalette16Alt();
        int[] clutAll = buildPalette256();
        while (length > 0) {
            int index = data.readBits(8);
            int twoBit = data.readBits(8);
            int[] clut = (twoBit & 128) != 0 ? clut4 : (twoBit & 64) != 0 ? clut16 : clutAll;
            int y;
            int cr;
            int cb;
            int t;
            // Flag bit 1 means full 8-bit Y, Cr, Cb and T, 6 bytes per entry with index and flags;
            // otherwise 6, 4, 4 and 2 bits are scaled up by shifting, 4 bytes per entry, e.g. a
            // 6-bit Y of 63 becomes 252.
            if ((twoBit & 1) != 0) {
                y = data.readBits(8);
                cr = data.readBits(8);
                cb = data.readBits(8);
                t = data.readBits(8);
                length -= 6;
            } else {
                y = data.readBits(6) << 2;
                cr = data.readBits(4) << 4;
                cb = data.readBits(4) << 4;
                t = data.readBits(2) << 6;
                length -= 4;
            }
            // A Y of 0 forces a fully transparent entry: T 255 gives alpha 255 - 255 = 0.
            if (y == 0) {
                cr = 0;
                cb = 0;
                t = 255;
            }
            // YCbCr-to-RGB conversion around 128, each channel clamped to 0..255; Y 128 with Cr
            // and Cb 128 gives grey 128, 128, 128, and T 0 gives alpha 255.
            double dy = y;
            double dr = cr - 128;
            double db = cb - 128;
            int g = (int) ((dy - (0.34414d * db)) - (dr * 0.71414d));
            int b = (int) ((db * 1.772d) + dy);
            clut[index] = packArgb((byte) (255 - (t & 255)), ArrayUtils.constrainValue((int) ((1.402d * dr) + dy), 0, 255), ArrayUtils.constrainValue(g, 0, 255), ArrayUtils.constrainValue(b, 0, 255));
        }
        return new LegacyClutDefinition(clutId, clut4, clut16, clutAll);
    }

    /**
     * Parses like parseClut8 but with its own default table builders, clamp helper and packer,
     * returning the ClutDefinition type that parse stores.
     */
    public static ClutDefinition parseClut4(BitReader data, int segmentLength) {
        int clutId = data.readBits(8);
        data.skipBits(8);
        int length = segmentLength - 2;
        int[] clut4 = {0, -1, -16777216, -8421505};
        int[] clut16 = buildPalette16();
        int[] clutAll = buildPalette256Alt();
        while (length > 0) {
            int index = data.readBits(8);
            int twoBit = data.readBits(8);
            int[] clut = (twoBit & 128) != 0 ? clut4 : (twoBit & 64) != 0 ? clut16 : clutAll;
            int y;
            int cr;
            int cb;
            int t;
            if ((twoBit & 1) != 0) {
                y = data.readBits(8);
                cr = data.readBits(8);
                cb = data.readBits(8);
                t = data.readBits(8);
                length -= 6;
            } else {
                y = data.readBits(6) << 2;
                cr = data.readBits(4) << 4;
                cb = data.readBits(4) << 4;
                t = data.readBits(2) << 6;
                length -= 4;
            }
            if (y == 0) {
                cr = 0;
                cb = 0;
                t = 255;
            }
            double dy = y;
            double dr = cr - 128;
            double db = cb - 128;
            int g = (int) ((dy - (0.34414d * db)) - (dr * 0.71414d));
            int b = (int) ((db * 1.772d) + dy);
            clut[index] = packArgbSecondary((byte) (255 - (t & 255)), Flags2.constrainValue((int) ((1.402d * dr) + dy), 0, 255), Flags2.constrainValue(g, 0, 255), Flags2.constrainValue(b, 0, 255));
        }
        return new ClutDefinition(clutId, clut4, clut16, clutAll);
    }

    public static final void saveVideoThumbnail(ViewStateHolder holder, Context context, Uri videoUri) {
        // Acts only when a video uri is given, its path exists as a file and the cover has no
        // remote URL; otherwise the image's local uri is left as it was.
        ImageData cover = ((NativeAdData) holder.primary).cover;
        Uri localUri = null;
        String remoteUrl = cover != null ? cover.getRemoteUrl() : null;
        if (videoUri != null) {
            String videoPath = videoUri.getPath();
            if (videoPath != null && (remoteUrl == null || remoteUrl.length() == 0) && new File(videoPath).exists()) {
                Handler handler = AdExecutor.mainHandler;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                File thumbnailFile = null;
                try {
                mmr.setDataSource(context, videoUri);
                // Key 9 is the duration and option 2 asks for the closest frame; the parsed
                // duration value is passed as the frame time, and a null duration or frame skips
                // saving.
                String durationStr = mmr.extractMetadata(9);
                if (durationStr != null) {
                    Bitmap frame = mmr.getFrameAtTime(Long.parseLong(durationStr), 2);
                    if (frame != null) {
                        FileOutputStream fos = null;
                        try {
                            // The JPEG is written at quality 100 into a cache subdirectory, named
                            // by hashing the video uri so the same video maps to the same file
                            // name.
                            File storeDir = new File(context.getCacheDir(), "native_video_thumb");
                            if (!storeDir.exists() && !storeDir.mkdirs()) {
                                storeDir = null;
                            }
                            String photoName = AdExecutor.hashName(videoUri.toString());
                            File photoFile = new File(storeDir, photoName);
                            fos = new FileOutputStream(photoFile);
                            frame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            thumbnailFile = photoFile;
                        } catch (Exception e) {
                            // A write failure is reported and leaves thumbnailFile null; the
                            // stream goes to AdExecutor.flush and closeQuietly in finally either
                            // way.
                            Logs.report(e);
                        } finally {
                            AdExecutor.flush(fos);
                            AdExecutor.closeQuietly(fos);
                        }
                    }
                }
                } finally {
                    // release runs even when setDataSource, metadata reading or parseLong throws;
                    // those exceptions still reach the caller and skip the uri update below.
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        Logs.report(e);
                    }
                }
                AdMedia adMedia = (AdMedia) holder.cache;
                // When no file was written, localUri stays null and is still set on the image,
                // replacing any earlier local uri.
                if (thumbnailFile != null) {
                    localUri = Uri.fromFile(thumbnailFile);
                    Intrinsics.checkNotNullExpressionValue(localUri, "fromFile(this)");
                }
                ImageDataImpl image = adMedia.image;
                if (image != null) {
                    image.setLocalUri(localUri);
                }
            }
        }
    }

    /**
     * Reads an object header: id, 4 skipped bits, coding method, non-modifying colour flag, 1
     * skipped bit. Method 0 reads top and bottom lengths then their bytes, an empty bottom reusing
     * the top data; method 1 skips a count of 16-bit codes and leaves both fields empty; any other
     * method also gives empty fields.
     */
    public static WordBlock readObjectData8(BitReader data) {
        int objectId = data.readBits(16);
        data.skipBits(4);
        int codingMethod = data.readBits(2);
        boolean nonModifyingColorFlag = data.readBit();
        data.skipBits(1);
        byte[] topFieldData = ArrayUtils.EMPTY_BYTE_ARRAY;
        byte[] bottomFieldData;
        if (codingMethod == 1) {
            data.skipBits(data.readBits(8) * 16);
            bottomFieldData = topFieldData;
        } else if (codingMethod == 0) {
            int topFieldDataLength = data.readBits(16);
            int bottomFieldDataLength = data.readBits(16);
            if (topFieldDataLength > 0) {
                topFieldData = new byte[topFieldDataLength];
                data.readBytes(topFieldDataLength, topFieldData);
            }
            if (bottomFieldDataLength > 0) {
                bottomFieldData = new byte[bottomFieldDataLength];
                data.readBytes(bottomFieldDataLength, bottomFieldData);
            } else {
                bottomFieldData = topFieldData;
            }
        } else {
            bottomFieldData = topFieldData;
        }
        return new WordBlock(objectId, nonModifyingColorFlag, topFieldData, bottomFieldData);
    }

    /**
     * Reads like readObjectData8 with its own empty-array constant, returning the ObjectData type
     * that parse stores.
     */
    public static ObjectData readObjectData16(BitReader data) {
        int objectId = data.readBits(16);
        data.skipBits(4);
        int codingMethod = data.readBits(2);
        boolean nonModifyingColorFlag = data.readBit();
        data.skipBits(1);
        byte[] topFieldData = Flags2.EMPTY_BYTE_ARRAY;
        byte[] bottomFieldData;
        if (codingMethod == 1) {
            data.skipBits(data.readBits(8) * 16);
            bottomFieldData = topFieldData;
        } else if (codingMethod == 0) {
            int topFieldDataLength = data.readBits(16);
            int bottomFieldDataLength = data.readBits(16);
            if (topFieldDataLength > 0) {
                topFieldData = new byte[topFieldDataLength];
                data.readBytes(topFieldDataLength, topFieldData);
            }
            if (bottomFieldDataLength > 0) {
                bottomFieldData = new byte[bottomFieldDataLength];
                data.readBytes(bottomFieldDataLength, bottomFieldData);
            } else {
                bottomFieldData = topFieldData;
            }
        } else {
            bottomFieldData = topFieldData;
        }
        return new ObjectData(objectId, nonModifyingColorFlag, topFieldData, bottomFieldData);
    }

    /**
     * Reads length values of bitSize bits each, in order, narrowing each to a byte.
     */
    public static byte[] readBytes(int length, int bitSize, BitReader dataReader) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) dataReader.readBits(bitSize);
        }
        return bytes;
    }

    /**
     * Same reading as readBytes; drawPixelDataRle4 uses this one.
     */
    public static byte[] readBytesAlt(int length, int bitSize, BitReader dataReader) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) dataReader.readBits(bitSize);
        }
        return bytes;
    }

    /**
     * Each call asks the Provider in primary again; whether that yields a new or shared instance
     * is up to the Provider, as for the other three service getters.
     */
    public PrimaryService getPrimaryService() {
        return (PrimaryService) ((Provider) this.primary).get();
    }

    /**
     * A required icon or image passes with either a local uri or a loaded image, and a required
     * video needs hasVideo on the ad data in primary; unrequired types are not checked. Any
     * exception, a failed cast included, is reported and counts as not showable.
     */
    public boolean canShowAssets() {
        AdMedia adMedia = (AdMedia) this.cache;
        SxBlock sxSlotManager = (SxBlock) this.label;
        try {
            if (sxSlotManager.isRequired(MediaAssetType.Icon)) {
                ImageDataImpl icon = adMedia.icon;
                if ((icon != null ? icon.getLocalUri() : null) == null) {
                    ImageDataImpl icon2 = adMedia.icon;
                    if ((icon2 != null ? icon2.getImage() : null) == null) {
                        return false;
                    }
                }
            }
            if (sxSlotManager.isRequired(MediaAssetType.Image)) {
                ImageDataImpl image = adMedia.image;
                if ((image != null ? image.getLocalUri() : null) == null) {
                    ImageDataImpl image2 = adMedia.image;
                    if ((image2 != null ? image2.getImage() : null) == null) {
                        return false;
                    }
                }
            }
            if (!sxSlotManager.isRequired(MediaAssetType.Video) || ((NativeAdData) this.primary).hasVideo) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Logs.report(e);
            return false;
        }
    }

    public SecondaryService getSecondaryService() {
        return (SecondaryService) ((Provider) this.cache).get();
    }

    public ListenerService getListenerService() {
        return (ListenerService) ((Provider) this.listener).get();
    }

    public void setClientInfo(ClientInfoValue clientInfo) {
        this.callback = clientInfo;
    }

    public void setItems(ArrayList instructions) {
        this.listener = instructions;
    }

    public void setDefaultQosTier() {
        this.state = QosTier.DEFAULT;
    }

    /**
     * The times are boxed into Long in owner and label; build treats either one still null as
     * missing.
     */
    public void setRequestTimeMs(long requestTimeMs) {
        this.owner = requestTimeMs;
    }

    /**
     * Only the two times are required; with both missing the message is "Missing required
     * properties: requestTimeMs requestUptimeMs". Client info, the Integer in primary, the String
     * in cache, the items and the QoS tier may stay null.
     */
    public LogRequest build() {
        String missing;
        if ((Long) this.owner == null) {
            missing = " requestTimeMs";
        } else {
            missing = "";
        }
        if ((Long) this.label == null) {
            missing = missing.concat(" requestUptimeMs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new LogRequest((Long) this.owner, (Long) this.label, (ClientInfoValue) this.callback, (Integer) this.primary, (String) this.cache, (ArrayList) this.listener, (QosTier) this.state);
    }

    public void setRequestUptimeMs(long requestUptimeMs) {
        this.label = requestUptimeMs;
    }

    /**
     * Hands out the pending callback at most once, and only while it has not been released.
     */
    public ApiRequestListener acquireListener() {
        // The callback comes back only when state is false, the weak reference has not been
        // cleared and this call is the one that flips listener from false to true; compareAndSet
        // keeps that single hand-out across threads.
        Reference callbackRef = (WeakReference) this.cache;
        AtomicBoolean acquired = (AtomicBoolean) this.listener;
        if (!((AtomicBoolean) this.state).get() && callbackRef.get() != null && acquired.compareAndSet(false, true)) {
            return (ApiRequestListener) callbackRef.get();
        }
        return null;
    }

    public StateService getStateService() {
        return (StateService) ((Provider) this.state).get();
    }

    public void notifyLoadState() {
        // Acts only when no image load is pending in state; under the holder's lock it reports
        // success when validation is off or canShowAssets passes, and otherwise a failure with a
        // fixed message.
        if (((CopyOnWriteArrayList) this.state).isEmpty()) {
            synchronized (this) {
                if (!((SxBlock) this.label).validateAssets || canShowAssets()) {
                    ((AdProcessCallback) this.callback).processLoadSuccess();
                } else {
                    ((AdProcessCallback) this.callback).processLoadFail(AdError2.fromMessage("Native assets are invalid"));
                }
            }
        }
    }

    public void loadRemoteImage(ImageData imageData, Function1 onLoaded) {
        // Nothing is queued for a null image, one already loaded, or one without a remote URL.
        // Otherwise a task with owner, the loader created on first use from listener and a
        // listener wrapping onLoaded and this holder joins the pending list in state.
        if (imageData != null && imageData.getImage() == null) {
            String remoteUrl = imageData.getRemoteUrl();
            if (remoteUrl == null || remoteUrl.length() == 0) {
                return;
            }
            TypedHolder2 nativeAdImageLoadingListener = new TypedHolder2(onLoaded, this);
            ((CopyOnWriteArrayList) this.state).add(new ImageLoadTask(this.owner, (ImageLoader) ((SynchronizedLazy) this.listener).getValue(), nativeAdImageLoadingListener, remoteUrl));
        }
    }

    public static final void removeListenerAndCheck(ViewStateHolder holder, Runnable listener) {
        // Removing a finished task and checking under the same lock means the load callback fires
        // when the last pending task is removed; notifyLoadState takes the same lock again, which
        // Java allows because monitors are reentrant.
        synchronized (holder) {
            ((CopyOnWriteArrayList) holder.state).remove(listener);
            holder.notifyLoadState();
        }
    }
}
