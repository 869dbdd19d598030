/*
 * Builds a chat message row entirely in code: a vertical root holding a horizontal row of avatar,
 * growing bubble and icon slot, followed by extras and footer containers. bind stores the message
 * and fills the bubble with one view per block from the adapter's factory. It then calls bindTutor
 * for the typing state and applyStyle for the bubble look. applyStyle also reruns whenever the
 * bubble reports a frame change. It depends on highlightedIds and the adapter player's current id,
 * so setting highlightedIds alone redraws nothing until applyStyle runs.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout
import de.hdodenhof.circleimageview.CircleImageView

class TutorMessageViewHolder(
    private val adapter: TutorMessageAdapter,
    parent: android.view.ViewGroup
) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {

    private val bubbleRow = LinearLayout(adapter.context)
    private val avatar = CircleImageView(adapter.context)
    private val bubbleView = GrowingBubbleLayout(adapter.context)
    private val extrasContainer = LinearLayout(adapter.context)
    private val iconContainer = FrameLayout(adapter.context)
    private val footer = LinearLayout(adapter.context)
    /**
     * Receives the typing state that bindTutor looks up, or null to show none.
     */
    private val visibilityController = SectionBinding(bubbleView, ProviderLambda(adapter, 1))

    private val iconSize = adapter.dimensionHelper.dpToPx(16f)
    private val avatarSize = adapter.dimensionHelper.dpToPx(28f)
    private val spacing = adapter.dimensionHelper.dpToPx(8f)

    /**
     * Null until the first bind; while null, bindTutor returns early and applyStyle draws the
     * non-tutor bubble.
     */
    var tutorItem: TutorMessage? = null
    /**
     * Ids of messages to highlight, matched against the player's current id in applyStyle.
     */
    var highlightedIds: Set<String> = emptySet()

    init {
        val layout = itemView as LinearLayout

        layout.apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, adapter.dimensionHelper.dpToPx(8f), 0, adapter.dimensionHelper.dpToPx(8f))
        }

        bubbleRow.apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.BOTTOM
        }
        
        // 1. Setup Avatar
        bubbleRow.addView(avatar, LinearLayout.LayoutParams(avatarSize, avatarSize).apply {
            marginEnd = spacing
        })

        // 2. Setup Bubble
        bubbleView.apply {
            orientation = LinearLayout.VERTICAL
        }
        bubbleRow.addView(bubbleView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        
        // 3. Setup Icon Control
        bubbleRow.addView(iconContainer, LinearLayout.LayoutParams(
            adapter.dimensionHelper.dpToPx(32f),
            adapter.dimensionHelper.dpToPx(32f)
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = adapter.dimensionHelper.dpToPx(8f)
        })

        layout.addView(bubbleRow, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        
        // 4. Setup Extras
        extrasContainer.orientation = LinearLayout.VERTICAL
        layout.addView(extrasContainer, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        
        // 5. Setup Footer
        footer.orientation = LinearLayout.VERTICAL
        layout.addView(footer, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))

        // Rebuilds the bubble background each time the growing bubble reports a new frame.
        bubbleView.setOnFrameChanged { _, _, _ ->
            applyStyle()
        }
    }

    /**
     * Shows [message]: the avatar beside the tutor's messages only, the bubble on its sender's side,
     * and each of its blocks drawn by the adapter's presenter.
     */
    fun bind(message: TutorMessage) {
        tutorItem = message
        val fromTutor = message.role == MessageRole.TUTOR
        avatar.visibility = if (fromTutor) View.VISIBLE else View.GONE
        if (fromTutor) MiscHelper.loadAvatar(avatar, VoiceRepository.getCurrentOrOffline(), 0f, false, 28)
        // Bottom alignment is kept while the horizontal side flips: start for the tutor, end for
        // other roles, and both mirror under right-to-left layouts.
        bubbleRow.gravity = Gravity.BOTTOM or if (fromTutor) Gravity.START else Gravity.END
        // The holder is reused across messages, so the previous message's block views are cleared
        // before new ones are added.
        bubbleView.removeAllViews()
        for (block in message.blocks) bubbleView.addView(adapter.messageViewFactory.renderBlock(message, block as Item))
        bindTutor()
        applyStyle()
    }

    /**
     * Can be called on its own to refresh the typing state for the bound message without
     * rebuilding its block views.
     */
    fun bindTutor() {
        val item = tutorItem ?: return
        val blocks = item.blocks
        
        // Chỉ tin nhắn của gia sư có khối cuối là một dòng không trống mới nhận trạng thái
        val lastLine = if (item.role == MessageRole.TUTOR) {
            // A waiting placeholder (the typing dots) among the blocks means no state is looked up.
            // Null blocks count as having none.
            val hasUnripeBlock = blocks?.any { it == WaveformPlaceholder } == true
            if (hasUnripeBlock) null else {
                (blocks?.lastOrNull() as? LineState)?.line?.takeIf { 
                    !it.text.isBlank()
                }
            }
        } else null

        // The state comes from adapter.layoutCallback keyed by the message id; when lastLine is
        // null no lookup happens and null is applied.
        val state = lastLine?.let { adapter.layoutCallback(item.id) as MessageState? }
        visibilityController.applyTypingState(state)
    }

    fun applyStyle() {
        val metrics = adapter.dimensionHelper
        val currentId = adapter.player.currentId
        // A null current id or an id missing from highlightedIds both give false.
        val isHighlighted = currentId?.let { highlightedIds.contains(it) } ?: false

        bubbleView.apply {
            // The drawable is chosen from three flags: tutor role, highlight and right-to-left
            // direction. For example, a highlighted non-tutor message in a left-to-right layout
            // passes false, true, false.
            setBubbleDrawable(TutorBubbles.createBubble(metrics, tutorItem?.role == MessageRole.TUTOR, isHighlighted, layoutDirection == View.LAYOUT_DIRECTION_RTL))
            elevation = 0f
        }

        // Only tutor messages show the avatar, so only they get the circle border, with the same
        // highlight flag passed in.
        if (avatar.visibility == View.VISIBLE) {
            MiscHelper.applyCircleStyle(avatar, metrics.createDefaultIcon().border, 1f, isHighlighted)
        }
    }
}
