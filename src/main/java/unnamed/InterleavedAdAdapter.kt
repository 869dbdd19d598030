package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import timber.log.Timber

/**
 * Bọc một [RecyclerView.Adapter] và nhét native ad vào các vị trí theo cấu hình
 * (theo [FeedSpec2]) mà KHÔNG cần chạm vào adapter gốc.
 *
 * Cách dựng và gắn view quảng cáo do [NativeAdRenderer2] được truyền vào quyết định.
 */
class InterleavedAdAdapter @JvmOverloads constructor(
    wrappedAdapter: RecyclerView.Adapter<*>,
    internal val placement: String,
    private val adConfigProvider: () -> FeedSpec2?,
    private val adViewFactory: NativeAdRenderer2,
    private val requiresAd: Boolean = false,
    private val minItems: Int = 1,
    private val visibleAds: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Unchecked cast, so holders can be passed back to the wrapped adapter's typed callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    private val wrappedAdapter = wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    /** Quảng cáo dùng chung cho mọi ô QC khi [requiresAd]; null khi chưa tải xong. */
    var nativeAd: NativeAd? = null

    var plan: SortedIndexMap = SortedIndexMap.EMPTY
        private set

    private val slideAnimator = if (requiresAd) NativeAdSlot(placement, "slide") else null
    private val nativeAdSlots = NativeAdSlots(
        this,
        { position -> if (plan.get(position) >= 0) SlotItem(AD_ITEM_ID_BASE - plan.get(position), placement) else null },
        if (visibleAds) { { recyclerView } } else null,
    )

    private val adPositions = ArrayList<Int>()
    internal val pendingPositions = HashSet<Int>()
    /**
     * Holds ad ordinals (indices into the computed positions), not display positions.
     */
    private val droppedPositions = HashSet<Int>()
    internal val scheduledCallbacks = ArrayList<Runnable>()
    internal var recyclerView: RecyclerView? = null

    init {
        // Chuyển tiếp stable id của adapter gốc.
        setHasStableIds(this.wrappedAdapter.hasStableIds())
        rebuildPlan()

        // Đồng bộ mọi thay đổi dữ liệu của adapter gốc sang chế độ hiển thị.
        this.wrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Every range event rebuilds the whole plan and notifies everything, since one insert
            // can shift all later ad rows.
            override fun onChanged() {
                rebuildPlan()
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
        })
    }

    /** Suy ra các vị trí hiển thị của QC từ số lượng item gốc và FeedSpec hiện tại. */
    fun rebuildPlan(): SortedIndexMap {
        val n = wrappedAdapter.itemCount
        // Ads need at least max(minItems, 1) items, a loaded shared ad when requiresAd, and the
        // gate's consent. Otherwise adConfigProvider is never called.
        val enabled = n >= maxOf(minItems, 1) &&
            (nativeAd != null || !requiresAd) &&
            AdsGate.canShowNative(placement)
        val spec = if (enabled) adConfigProvider() else null
        plan = when {
            // Without ads the plan is just the n items. maxOf keeps the total from going negative.
            spec == null || n <= 0 -> SortedIndexMap(intArrayOf(), maxOf(n, 0))

            else -> {
                val positions = when (spec) {
                    is FixedIndex -> {
                        // Clamped so that an index past the end puts the ad after the last item.
                        // With 4 items, index 10 becomes 4.
                        intArrayOf(spec.index.coerceIn(0, n))
                    }

                    // One ad after every `every` items, as display positions: every 3 with 7
                    // items gives [3, 7].
                    is FeedSpec -> IntArray(if (spec.every > 0) n / spec.every else 0) { (it + 1) * spec.every + it }

                    else -> intArrayOf()
                }
                // Bỏ các ô QC đã bị loại và dời vị trí các ô phía sau.
                val dropped = droppedPositions
                if (dropped.isNotEmpty()) {
                    // Each kept ad moves up by the number of dropped ads before it. Example:
                    // positions [2, 5, 8] with dropped {1} give display [2, 7] and ordinals [0,
                    // 2].
                    SortedIndexMap(
                        positions.indices
                            .filter { it !in dropped }
                            .map { i -> positions[i] - (0 until i).count { it in dropped } }
                            .toIntArray(),
                        positions.indices.filter { it !in dropped }.toIntArray(),
                        n,
                    )
                } else {
                    SortedIndexMap(positions, n)
                }
            }
        }
        Timber.tag("AdsGate").d(
            "interleave %s: %d item → o tai %s",
            placement,
            n,
            plan.keys.contentToString()
        )
        return plan
    }

    // --- Chuyển tiếp cho adapter gốc ---

    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int,
    ): Int {
        if (adapter === this) return localPosition
        if (adapter === wrappedAdapter) {
            // countBelow is negative for ad rows, which have no position in the wrapped adapter.
            val wp = plan.countBelow(localPosition)
            return if (wp < 0) RecyclerView.NO_POSITION else wp
        }
        return RecyclerView.NO_POSITION
    }

    override fun getItemCount(): Int = plan.end

    override fun getItemViewType(position: Int): Int {
        val wp = plan.countBelow(position)
        return if (wp < 0) VIEW_TYPE_AD else wrappedAdapter.getItemViewType(wp)
    }

    override fun getItemId(position: Int): Long {
        val wp = plan.countBelow(position)
        return if (wp < 0) {
            // Each ad row gets its own id from its ordinal, so stable ids stay distinct between
            // ads.
            AD_ITEM_ID_BASE - plan.get(position)
        } else {
            wrappedAdapter.getItemId(wp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_AD) {
            AdViewHolder(adViewFactory.inflateAdLayout(parent))
        } else {
            wrappedAdapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is AdViewHolder) {
            val container = holder.itemView
            if (requiresAd) {
                adViewFactory.bindNativeAd(container, nativeAd)
            } else {
                // Tải quảng cáo riêng cho ô này qua NativeAdSlots.
                val onLoaded = NativeAdBinder(container, position)
                nativeAdSlots.loadAd(position, onLoaded)
            }
        } else {
            val wp = plan.countBelow(position)
            if (wp >= 0) {
                wrappedAdapter.bindViewHolder(holder, wp)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Ad holders were never created by the wrapped adapter, so none of its holder callbacks
        // receive them.
        if (holder !is AdViewHolder) wrappedAdapter.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        if (holder is AdViewHolder) {
            false
        } else {
            wrappedAdapter.onFailedToRecycleView(holder)
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is AdViewHolder) wrappedAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is AdViewHolder) wrappedAdapter.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
        if (slideAnimator != null) {
            // One shared ad per attach. Its arrival rebuilds the plan, which can enable ad rows.
            slideAnimator.load(null) { ad -> nativeAd = ad; rebuildPlan(); notifyDataSetChanged() }
        } else {
            // Mỗi ô QC tự tải quảng cáo riêng.
            nativeAdSlots.attach(recyclerView)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scheduledCallbacks.forEach { recyclerView.removeCallbacks(it) }
        scheduledCallbacks.clear()
        if (this.recyclerView === recyclerView) this.recyclerView = null
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
        // Dropping the shared ad makes the next plan contain no ad rows while requiresAd.
        if (slideAnimator != null) {
            slideAnimator.release()
            nativeAd = null
            rebuildPlan()
        } else {
            nativeAdSlots.detach()
        }
    }

    /** Gắn quảng cáo vừa tải vào ô QC tại [position] nếu ô đó vẫn là ô QC. */
    private inner class NativeAdBinder(
        private val container: View,
        private val position: Int,
    ) : (NativeAd?) -> Unit {

        override fun invoke(ad: NativeAd?) {
            if (ad != null && plan.countBelow(position) < 0) {
                adViewFactory.bindNativeAd(container, ad)
            }
        }

    }

    /** ViewHolder tương thích cho một native ad nhồi vào. */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_AD = -20033 // hằng số lạ, không trùng viewType thật
        private const val AD_ITEM_ID_BASE = -4611686018427387904L
    }
}
