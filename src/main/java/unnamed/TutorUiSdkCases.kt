/*
 * Holds three static routines and a set of interface callbacks. marshallBundle turns a list of
 * items plus a long into Parcel bytes. prepareRender checks an ad request and fills its texts,
 * then hands a RenderTask to the beacon's thread pool; every failure reports null through a
 * callback guarded by a once flag. loadAssetBitmaps decodes each image slot the request carries,
 * under a byte limit per slot and bounded by the screen's longer side, and returns nothing unless
 * every slot decodes. Of the instance callbacks, three are no-ops and the rest delegate or encode.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcel
import java.io.File
import java.util.Random
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.TutorUi.Companion.sampleGaussian

/**
 * Library code the shrinker merged into [TutorUi]: a menu presenter callback, a player event sink, an ad
 * click point generator, a JSON point parser, a sorted-map factory, a Data Matrix byte-mode encoder, a
 * bundle marshaller and the Beacon SDK's render core (prepareRender, called by the SDK's BannerController and
 * CallbackFunction kind, and loadAssetBitmaps, which only the SDK's RenderTask calls). None of these libraries is served and no
 * file of the app calls these members on TutorUi.
 */
internal class TutorUiSdkCases : PointGenerator, MenuCallback, SymbolEncoder, JsonValueParser, EventSink {

    companion object {
        /**
         * Each item must map to a Bundle through RequestSpec(5), or the cast throws. The mapped
         * list goes under key "c" and the long under key "d".
         */
        @JvmStatic fun marshallBundle(l: Long, items: ItemList): ByteArray {
            val mapper = RequestSpec(5)
            val arrayList = ArrayList<Bundle>(items.size)
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                arrayList.add(mapper.apply(iterator.next()) as Bundle)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", arrayList)
            bundle.putLong("d", l)
            val obtain = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall = obtain.marshall()
            obtain.recycle()
            return marshall
        }

        @JvmStatic fun prepareRender(request: RequestMetadata, callback: (Any?) -> Unit) {
            // On every early exit done receives null here; on a successful submit done is handed
            // to RenderTask instead.
            val once = AtomicBoolean(false)
            val done = RenderCallback(once, callback)
            val beacon = AppInitializer.beacon
            // When the beacon is absent or its state is DISABLED, both core and beaconLogger end
            // up null, and control drops to the final done(null).
            val core: CoreApi? = if (beacon == null || AppInitializer.getState() == LogLevel.DISABLED) {
                null
            } else {
                beacon.coreApi.value as CoreApi?
            }
            var beaconLogger = AppInitializer.beacon
            if (beaconLogger == null || AppInitializer.getState() == LogLevel.DISABLED) {
                beaconLogger = null
            }
            if (core != null && beaconLogger != null) {
                // The label is looked up by the request's footer; a null result means the label is
                // unknown and rejects the request below.
                var adLabel = (AdConfigs.adLabels as Map<*, *>)[request.footer] as String?
                val params = request.params
                val format = request.format
                // Each text is filled by the template renderer. When the renderer sets the holder,
                // the fill failed and the text becomes null, which the check at the null test
                // turns into a rejection.
                val texts = request.texts.mapValues { (_, value) ->
                    val holder = BooleanHolder()
                    var text: String? = TemplatePatterns.renderer.fill(value as String, RenderCallback(7, request.tags, holder))
                    if (holder.value) {
                        text = null
                    }
                    text
                }
                val payload: TypedHolder2? = run {
                    if (adLabel == null) {
                        beaconLogger.log("chuẩn bị: nhãn lạ hoặc placeholder không điền được (render_failed)")
                        return@run null
                    }
                    if (texts.values.any { it == null }) {
                        beaconLogger.log("chuẩn bị: nhãn lạ hoặc placeholder không điền được (render_failed)")
                        return@run null
                    }
                    // Interstitials and popups that carry image_full, and banners with any image_
                    // parameter, need a non-blank alt_text.
                    if ((format == AdFormat.INTERSTITIAL || format == AdFormat.POPUP) && params.containsKey("image_full")) {
                        val altText = texts["alt_text"] as CharSequence?
                        if (altText.isNullOrBlank()) {
                            beaconLogger.log("chuẩn bị: image_full thiếu alt_text (render_failed)")
                            return@run null
                        }
                    }
                    if (format == AdFormat.BANNER && params.keys.any { (it as String).startsWith("image_", false) }) {
                        val altText = texts["alt_text"] as CharSequence?
                        if (altText.isNullOrBlank()) {
                            beaconLogger.log("chuẩn bị: banner image thiếu alt_text (render_failed)")
                            return@run null
                        }
                    }
                    // The label passes the checks for any format but is only carried forward for
                    // interstitials; a banner with a known label is sent with a null label.
                    if (format != AdFormat.INTERSTITIAL) {
                        adLabel = null
                    }
                    // No null can remain here after the earlier check, so the fallback to "" only
                    // narrows the type.
                    val filled = texts.mapValues { (_, value) -> value ?: "" }
                    TypedHolder2(adLabel, filled, false, 16)
                }
                // On rejection the request is still selected on the core, native requests are also
                // cancelled, and the caller gets null. The cast throws if core is another
                // implementation.
                if (payload == null) {
                    val impl = core as CoreApiImpl
                    impl.select(request)
                    if (request.format == AdFormat.NATIVE) {
                        impl.cancelRequest(request.requestId)
                    }
                    done.invoke(null)
                    return
                }
                val fd1 = RetryAction(
                    beaconLogger.elapsedRealtime(),
                    beaconLogger.sessionLevel()
                )
                val task = RenderTask(core, beaconLogger, request, done, payload, fd1)
                // A pool that refuses the task is handled the same way as a rejected request.
                try {
                    val executorService = beaconLogger.threadPool.value as ExecutorService
                    executorService.execute(DispatchTask(26, task, beaconLogger))
                    return
                } catch (exception3: RejectedExecutionException) {
                    beaconLogger.logger.warn("luồng decode từ chối việc: ".plus("render.prepare"))
                    val impl = core as CoreApiImpl
                    impl.select(request)
                    if (request.format == AdFormat.NATIVE) {
                        impl.cancelRequest(request.requestId)
                    }
                    done.invoke(null)
                    return
                }
            }
            done.invoke(null)
        }

        @JvmStatic fun loadAssetBitmaps(core: CoreApi, beacon: BeaconSdk, request: RequestMetadata): DecodedAssets? {
            val displayMetrics = Resources.getSystem().displayMetrics
            // The longer screen side, at least 1, bounds both decode dimensions.
            var maxSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
            if (maxSide < 1) {
                maxSide = 1
            }
            val linkedHashMap = LinkedHashMap<String, Bitmap>()
            val format = request.format
            val str2 = request.language
            val slots: List<String> = when (format) {
                // A banner decodes "image_" plus its language when a language is set, and its
                // icon. Slots missing from params are skipped rather than failing.
                AdFormat.BANNER -> listOfNotNull(if (str2 != null) "image_".plus(str2) else null, "icon")
                AdFormat.NATIVE -> listOf("main_image", "icon")
                AdFormat.INTERSTITIAL, AdFormat.POPUP -> listOf("image_full", "layer_bg", "icon")
            }
            val present = slots.filter { request.params.containsKey(it) }
            for (slot in present) {
                val ref = request.params.getValue(slot) as AssetRef
                val slotFormat = request.format
                val limit: Long
                // Byte limits: icon 262144 (256 KiB), layer_bg 4 MiB. Banner images get 1 MiB,
                // except language "full_banner" (slot image_full_banner) at 1310720 and
                // "leaderboard" at 2621440. Native images get 2 MiB and other formats 4 MiB.
                if (slot == "icon") {
                    limit = 262144L
                } else if (slot != "layer_bg") {
                    if (slotFormat == AdFormat.BANNER) {
                        limit = if (slot == "image_full_banner") 1310720L
                        else if (slot == "image_leaderboard") 2621440L
                        else 1048576L
                    } else if (slotFormat == AdFormat.NATIVE) {
                        limit = 2097152L
                    } else {
                        limit = 4194304L
                    }
                } else {
                    limit = 4194304L
                }
                val impl = core as CoreApiImpl
                // One slot without a lease fails the whole load, so assets are all or nothing.
                val lease = impl.acquire(null, LeaseOpener(8, impl, ref)) as AssetLease?
                if (lease == null) {
                    beacon.log("chuẩn bị: asset $slot chưa có (lease null)")
                    return null
                }
                // use closes the lease after decoding, even if the decode throws.
                val bitmap = lease.use {
                    ImageLoader.decodeBounded(it.entry.file as File, it.key, limit, maxSide, maxSide)
                }
                if (bitmap == null) {
                    beacon.log("chuẩn bị: decode $slot lỗi")
                    return null
                }
                // The LinkedHashMap keeps the slot order of the list above.
                linkedHashMap.put(slot, bitmap)
            }
            val assets = DecodedAssets()
            assets.bitmaps = linkedHashMap
            return assets
        }
    }

    override fun shouldSkip(sh: ActionMenuState): Boolean {
        return false
    }

    override fun onPlayerEvent(qg: PlayerEvent) {
    }

    /**
     * Each axis is sampled separately around its centre with its own spread.
     */
    override fun randomPoint(random: Random, jh: ClickArea): PointF {
        val spread = jh.spread
        val center = jh.center
        return PointF(sampleGaussian(random, spread.x, center.x), sampleGaussian(random, spread.y, center.y))
    }

    override fun onStateChanged(sh: ActionMenuState, z: Boolean) {
    }

    override fun evaluate(ub: JsonReader2, f: Float): Any? {
        return ShapeJsonParsers.parsePoint(ub, f)
    }

    override fun create(): Any {
        // The map sorts its keys and is safe across threads; keys must be mutually comparable or
        // an insert throws ClassCastException.
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun encodeMessage(vg: EncodingState) {
        val buffer = StringBuilder()
        // Placeholder for the length header, filled in once the segment length is known.
        buffer.append(0.toChar())
        var codewords: StringBuilder
        while (true) {
            val hasMore = vg.hasMoreCharacters()
            codewords = vg.codewords as StringBuilder
            if (!hasMore) {
                break
            }
            buffer.append(vg.currentChar())
            vg.pos = vg.pos + 1
            // Characters are taken until the message runs out or lookahead picks a mode other than
            // 5; newEncoding 0 then switches encoding back.
            if (AwaitHelper.lookAhead(vg.message, vg.pos, 5) != 5) {
                vg.newEncoding = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        // required counts the codewords already written, the data and one header char.
        val required = codewords.length + dataCount + 1
        vg.updateSymbolInfo(required)
        val hasRoom = (vg.symbolInfo as SymbolSpec).dataCapacity - required > 0
        // The length header is only written when the segment does not run to the end of the symbol.
        if (vg.hasMoreCharacters() || hasRoom) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + dataCount.toString())
                }
                // Lengths from 250 to 1555 take two header chars, for example 300 gives 250 then
                // 50. At 1555 the first char reaches 255.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = buffer.length
        for (i in 0 until length) {
            val charAt = buffer[i]
            // Each char is offset by a value derived from the codeword count and wrapped into 0 to
            // 255. For example, with count 0 the offset is 150, so char 200 gives 350, which wraps
            // to 94.
            var value = (codewords.length + 1) * 149 % 255 + 1 + charAt.code
            if (value > 255) {
                value -= 256
            }
            vg.writeCodeword(value.toChar())
        }
    }
}
