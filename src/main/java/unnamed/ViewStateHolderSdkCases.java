package unnamed;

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

    static void zza(ViewStateHolder self, String errorMessage) {
        ((zzaga) self.owner).zza(errorMessage);
    }

    /**
     * Only the first user is used. When label is empty, the first entry gets e; otherwise only the
     * first entry whose d equals label gets it, and no entry changes when none matches. A null or
     * empty user list reports "No users." to owner and stops.
     */
    static void A(ViewStateHolder self, zzafi response) {
        String value = (String) self.callback;
        String targetId = (String) self.label;
        List users = ((zzahq) response).a.a;
        if (users == null || users.isEmpty()) {
            ((zzaga) self.owner).zza("No users.");
            return;
        }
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
        user.j = (Boolean) self.primary;
        user.k = (com.google.firebase.auth.zzc) self.cache;
        ((zzaeu) self.listener).e((zzaia) self.state, user);
    }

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
        BitReader dataReader = new BitReader(bytes, offset + length, 4, '\0');
        dataReader.setPosition(offset);
        Paint fillPaint = (Paint) self.label;
        Canvas canvas = (Canvas) self.callback;
        SubtitleState subtitleState = (SubtitleState) self.listener;
        // Each segment starts with the sync byte 0x0F
        while (dataReader.bitsLeft() >= 48 && dataReader.readBits(8) == 15) {
            // The 48-bit minimum in the loop test covers the whole segment header: 8 sync bits, 8
            // type bits, 16 page id bits and 16 length bits.
            int segmentType = dataReader.readBits(8);
            int pageId = dataReader.readBits(16);
            int segmentLength = dataReader.readBits(16);
            // After the switch, the reader jumps to this limit, however much of the segment was
            // actually parsed.
            int segmentLimit = dataReader.getBytePosition() + segmentLength;
            // A segment that claims more bytes than remain discards everything left, and that also
            // ends the loop.
            if (segmentLength * 8 > dataReader.bitsLeft()) {
                ByteUtils.warn("DvbParser", "Data field length exceeds limit");
                dataReader.skipBits(dataReader.bitsLeft());
                continue;
            }
            switch (segmentType) {
                case 16:
                    // Only segments for the selected page are kept, plus the ancillary page for
                    // CLUTs and objects. Everything else is skipped by its length.
                    if (pageId == subtitleState.pageId) {
                        PageComposition previousPage = (PageComposition) subtitleState.pageComposition;
                        dataReader.readBits(8);
                        int version = dataReader.readBits(4);
                        int pageState = dataReader.readBits(2);
                        dataReader.skipBits(2);
                        // Two header bytes are read. After them, each region entry takes 6 bytes.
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
                        // A non-zero page state starts a fresh page. The stored regions, CLUTs and
                        // objects for the page are dropped, and the ancillary CLUTs and objects
                        // are kept.
                        if (pageState != 0) {
                            subtitleState.pageComposition = page;
                            ((SparseArray) subtitleState.regions).clear();
                            ((SparseArray) subtitleState.cluts).clear();
                            ((SparseArray) subtitleState.objects).clear();
                            break;
                        }
                        // With page state 0 the new page replaces the stored one only when its
                        // version differs. When no page is stored it is dropped, so nothing
                        // renders until a page with a non-zero state arrives.
                        if (previousPage != null && previousPage.version != version) {
                            subtitleState.pageComposition = page;
                        }
                    }
                    break;
                case 17: {
                    PageComposition page = (PageComposition) subtitleState.pageComposition;
                    SparseArray regions = (SparseArray) subtitleState.regions;
                    // Region segments are ignored until a page composition exists.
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
                        // Ten header bytes precede the object list. Each object entry is 16 + 2 +
                        // 2 + 12 + 4 + 12 = 48 bits.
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
                            // Object types 1 and 2 carry two extra bytes after the position, so
                            // such an entry takes 8 bytes instead of 6.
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
                        // When the page is an update (state 0), the objects of the stored region
                        // with the same id are copied into the new region. For an object id
                        // present in both, the stored position wins.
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
                        regions.put(region.id, region);
                    }
                    break;
                }
                case 18:
                    if (pageId == subtitleState.pageId) {
                        // Definitions on the selected page go to the page tables, and those on the
                        // ancillary page go to the ancillary tables. The same id may exist in
                        // both.
                        ClutDefinition parsed = parseClut4(dataReader, segmentLength);
                        ((SparseArray) subtitleState.cluts).put(parsed.id, parsed);
                        break;
                    }
                    if (pageId == subtitleState.ancillaryPageId) {
                        ClutDefinition parsed = parseClut4(dataReader, segmentLength);
                        ((SparseArray) subtitleState.ancillaryCluts).put(parsed.id, parsed);
                    }
                    break;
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
                        // Without an explicit window, the window runs from 0 to the stated width
                        // and height.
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
            // Realigns on the declared segment end, so unknown types and partly read segments
            // cannot shift the next header.
            dataReader.skipBytes(segmentLimit - dataReader.getBytePosition());
        }
        PageComposition page = (PageComposition) subtitleState.pageComposition;
        TimedCues cues;
        // With no page yet, an empty cue list is emitted, so output is called exactly once per
        // parse.
        if (page == null) {
            ListIteratorBase emptyIterator = ListSupport.EMPTY_ITERATOR;
            EmptyImmutableArray emptyCues = EmptyImmutableArray.EMPTY;
            cues = new TimedCues(-9223372036854775807L, -9223372036854775807L, emptyCues);
        } else {
            DisplayDefinition displayDefinition = (DisplayDefinition) subtitleState.displayDefinition;
            // When no display definition segment has been seen, the default definition held in
            // primary is used.
            if (displayDefinition == null) {
                displayDefinition = (DisplayDefinition) self.primary;
            }
            Bitmap regionBitmap = (Bitmap) self.state;
            // The canvas bitmap is one pixel larger than the stored width and height in each
            // direction. It is replaced, and rebound to the canvas, only when that size changes.
            if (regionBitmap == null || displayDefinition.width + 1 != regionBitmap.getWidth() || displayDefinition.height + 1 != ((Bitmap) self.state).getHeight()) {
                Bitmap bitmap = Bitmap.createBitmap(displayDefinition.width + 1, displayDefinition.height + 1, Bitmap.Config.ARGB_8888);
                self.state = bitmap;
                canvas.setBitmap(bitmap);
            }
            ArrayList cueList = new ArrayList<>();
            SparseArray pageRegions = page.regions;
            for (int i = 0; i < pageRegions.size(); i++) {
                // Each region is clipped to the overlap of its rectangle and the display window.
                // The save/restore pair undoes the clip before the next region.
                canvas.save();
                PageRegion pageRegion = (PageRegion) pageRegions.valueAt(i);
                int regionId = pageRegions.keyAt(i);
                RegionComposition region = (RegionComposition) ((SparseArray) subtitleState.regions).get(regionId);
                // Region addresses are offsets from the display window's minimum corner.
                int baseHorizontalAddress = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
                int baseVerticalAddress = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
                int regionWidth = region.width;
                int clutId = region.clutId;
                int regionHeight = region.height;
                int regionRight = baseHorizontalAddress + regionWidth;
                int clipRight = Math.min(regionRight, displayDefinition.horizontalPositionMaximum);
                int regionBottom = baseVerticalAddress + regionHeight;
                canvas.clipRect(baseHorizontalAddress, baseVerticalAddress, clipRight, Math.min(regionBottom, displayDefinition.verticalPositionMaximum));
                // CLUT lookup order is the page table, then the ancillary table, then the default
                // CLUT held in cache.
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
                    // An object is looked up on the page first, then in the ancillary set. An
                    // object found in neither is skipped.
                    ObjectData objectData = (ObjectData) ((SparseArray) subtitleState.objects).get(objectId);
                    if (objectData == null) {
                        objectData = (ObjectData) ((SparseArray) subtitleState.ancillaryObjects).get(objectId);
                    }
                    if (objectData != null) {
                        // When the non-modifying colour flag is set, the object is drawn with a
                        // null paint. Its runs then only advance x and leave the pixels untouched.
                        Paint paint = objectData.nonModifyingColorFlag ? null : (Paint) self.owner;
                        int depth = region.depth;
                        int objectX = baseHorizontalAddress + regionObject.horizontalPosition;
                        int objectY = regionObject.verticalPosition + baseVerticalAddress;
                        // Region depth 3 uses the 8-bit table, depth 2 the 4-bit table, and
                        // anything else the 2-bit table.
                        int[] colors = depth == 3 ? clut.clut8Bit : depth == 2 ? clut.clut4Bit : clut.clut2Bit;
                        // The top field starts on objectY and the bottom field one line lower.
                        // Each field steps down two lines per row, so together they fill every
                        // line.
                        drawPixelDataRle4(objectData.topFieldData, colors, depth, objectX, objectY, paint, canvas);
                        drawPixelDataRle4(objectData.bottomFieldData, colors, depth, objectX, objectY + 1, paint, canvas);
                    }
                }
                if (region.fillFlag) {
                    int depth = region.depth;
                    fillPaint.setColor(depth == 3 ? clut.clut8Bit[region.pixelCode8Bit] : depth == 2 ? clut.clut4Bit[region.pixelCode4Bit] : clut.clut2Bit[region.pixelCode2Bit]);
                    canvas.drawRect(baseHorizontalAddress, baseVerticalAddress, regionRight, regionBottom, fillPaint);
                }
                // Copies the region's rectangle out of the shared bitmap before the clear below
                // wipes it.
                Bitmap cueBitmap = Bitmap.createBitmap((Bitmap) self.state, baseHorizontalAddress, baseVerticalAddress, regionWidth, regionHeight);
                float displayWidth = displayDefinition.width;
                float displayHeight = displayDefinition.height;
                // Position and size are stored as fractions of the display size. Example: a region
                // at x = 72 with width 576 on a 720-wide display gives position 0.1 and size 0.8.
                cueList.add(new CaptionCue(null, null, null, cueBitmap, baseVerticalAddress / displayHeight, 0, 0, baseHorizontalAddress / displayWidth, 0, Integer.MIN_VALUE, -3.4028235E38F,
                        regionWidth / displayWidth, regionHeight / displayHeight, false, -16777216, Integer.MIN_VALUE, 0.0F));
                // Clears the clipped region area, so the shared bitmap starts empty for the next
                // region and the next call.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            cues = new TimedCues(-9223372036854775807L, -9223372036854775807L, cueList);
        }
        output.accept(cues);
    }

    /**
     * Drops all decoder state, including the ancillary tables. The page-state reset in parse keeps
     * those tables.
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
    /**
     * A response already cached for these parameters is delivered as a success, or set back to
     * Idle when no callback is left to receive it. Otherwise the failure is passed on. Both paths
     * release the callback.
     */
    static void onFail(ViewStateHolder self, Object fail) {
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
     * Clears the network auction, passes the cancel on at most once, then releases the callback.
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

    static void onSuccess(ViewStateHolder self, Object result) {
        Response response = (Response) result;
        TypedHolder2.getInstance().removeRequest((String) self.owner);
        UrlProvider.setAuctionUrlFromSuccessRequest((String) self.label);
        AuctionResultHandler.handle((AdRequestParameters) self.callback, (NetworkAdUnitManager) self.primary, response, new DelegateWrapper(self, 24));
    }
}
