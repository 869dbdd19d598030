/*
 * Shows a shareable image card for a vocabulary set, with close, share, copy-link and save-image
 * actions. onCreate copies the set name, share code, word count and owner name from the arguments
 * into the view model. buildShareCardInfo turns that state into a ShareCardInfo, and onViewCreated
 * renders it to a bitmap in the background and caches it. The share and save actions work from
 * that cached bitmap, and both links embed the share code kept in the view model query.
 */
package unnamed

import app.analytics.AppUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareVocabFragment : HiltBaseFragment<FragmentShareVocabCollectionBinding, SearchViewModel>() {
    private val vm by viewModels<SearchViewModel>()
    override fun getViewModel() = vm
    override fun getLayoutId() = R.layout.fragment_share_vocab_collection
    override fun getVariableId() = 6

    /**
     * Stays null until the background render delivers a bitmap; while it is null, share does
     * nothing and save starts a new render.
     */
    private var cardBitmap: Bitmap? = null

    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty title and an empty share code.
        vm.title.value = arguments?.getString("set_name") ?: ""
        vm.query.value = arguments?.getString("share_code") ?: ""
        // The ?: 0 applies only when there is no arguments bundle; getInt already returns 0 for a
        // missing key.
        vm.count.value = arguments?.getInt("word_count") ?: 0
        // Prefer the current display name over the owner name passed in the arguments.
        vm.message2.value = AppPreferences.getInstance().getCurrentDisplayName()?.takeIf { it.isNotEmpty() }
            ?: arguments?.getString("owner_name") ?: ""
        // The current time in milliseconds becomes the id passed as the last field of the card
        // info.
        vm.selectedId = System.currentTimeMillis().toString()
    }

    private fun buildShareCardInfo(): ShareCardInfo {
        val nameStr = vm.message2.value ?: ""
        // Splitting on single spaces and dropping empty pieces tolerates repeated spaces. For
        // example, "mai  anh" gives "MA", "linh" gives "LI", and a blank name gives "?".
        val words = nameStr.trim().split(" ").filter { it.isNotEmpty() }
        val initials = when {
            words.isEmpty() -> "?"
            words.size == 1 -> words[0].take(2).uppercase()
            else -> (words[0].take(1) + words.last().take(1)).uppercase()
        }
        val userId = UserSession.getUserId()
        // With no signed-in user id, the card gets an empty avatar URL.
        val avatarUrl = if (userId.isNotEmpty()) AppUtils.getAvatarUrl(userId) else ""
        return ShareCardInfo(
            nameStr,
            initials,
            vm.title.value ?: "",
            vm.count.value ?: 0,
            vm.getQuery(),
            avatarUrl,
            vm.selectedId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preview = view.findViewById<ImageView>(R.id.share_card_preview)

        // The callback result is cast to Bitmap?, so a null result leaves cardBitmap null and
        // clears the preview.
        BitmapStorage.saveBitmapInBackground(requireContext(), buildShareCardInfo()) {
            cardBitmap = it as Bitmap?
            preview.setImageBitmap(cardBitmap)
        }
        ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.btn_close)) { dismiss() }
        ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.btn_share)) { cardBitmap?.let { shareBitmap(it) } }
        ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.btn_copy)) {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(
                ClipData.newPlainText(
                    "share_link",
                    "https://share.example/open?noti_type=personal_vocab_detail&code=${vm.getQuery()}"
                )
            )
        }
        ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.btn_save_image)) {
            saveCardImage()
        }
    }

    private fun saveCardImage() {
        // With a rendered bitmap, it saves to the gallery and toasts success or failure. Without
        // one, it only starts a render and caches the result, so the user must tap save again.
        cardBitmap?.let { bitmap ->
            val context = context ?: return
            val success = BitmapStorage.saveBitmapToGallery(context as ContextWrapper, bitmap, "vocab_share")
            Toast.makeText(
                context,
                if (success) R.string.saved_to_download_folder else R.string.save_image_failed,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        BitmapStorage.saveBitmapInBackground(requireContext(), buildShareCardInfo()) { bitmap ->
            cardBitmap = bitmap as Bitmap?
        }
    }

    private fun shareBitmap(bitmap: Bitmap) {
        val context = context ?: return
        // If the bitmap cannot be written to the cache, there is no URI to share, so it toasts a
        // generic error and stops.
        val uri = BitmapStorage.saveBitmapToCache(context as ContextWrapper, bitmap, "vocab_share") ?: run {
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        val link = "https://share.example/open?noti_type=personal_vocab_detail&code=${vm.getQuery()}"
        // The template receives the title, share code and link, in that order.
        var caption = getString(R.string.share_caption_template, vm.title.value ?: "", vm.getQuery(), link)
        // Append the app-wide caption suffix when one is set.
        val suffix = App.instance.shareCaptionSuffix?.trim()?.takeIf { it.isNotEmpty() }
        if (suffix != null && !suffix.isBlank()) {
            caption = "$caption $suffix"
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, caption)
            // The read grant lets the app picked in the chooser open the cached image URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
