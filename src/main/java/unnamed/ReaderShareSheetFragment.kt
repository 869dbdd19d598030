/*
 * Dialog fragment that shows a rendered reading poster and lets the user save or share it.
 * shareData must be set before the view is created, otherwise the sheet dismisses itself at once.
 * Rendering runs on PronCardRenderer's executor; its callback stores the ShareImages and enables
 * the save and share buttons. onDestroyView recycles those bitmaps. Saving goes through a
 * permission launcher and writes the full poster through BitmapStorage.
 */
package unnamed

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReaderShareSheetFragment : BaseBindingDialogFragment<FragmentReaderShareSheetBinding, IndexedState>() {

    override val variableId: Int = 6

    override val viewModel: IndexedState by viewModels()

    /**
     * Declared as a property initializer because registerForActivityResult must be called before
     * the fragment is created; the save runs only when permission is granted.
     */
    @JvmField
    val saveLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) saveImageToDownloads()
    }

    @JvmField
    var shareData: ReaderSharePosterData? = null
    @JvmField
    var shareImages: ShareImages? = null

    override val layoutId: Int
        get() = R.layout.fragment_reader_share_sheet


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = shareData ?: run {
            dismissAllowingStateLoss()
            return
        }
        val binding = this.binding
        binding.closeButton.setOnClickListener(ReaderShareListener(this, 0))
        binding.saveButton.setOnClickListener(ReaderShareListener(this, 1))
        binding.shareButton.setOnClickListener(ReaderShareListener(this, 2))
        // Save and share stay disabled until a poster exists to act on.
        setActionsEnabled(false)
        val context = requireContext()
        // A sheet closed before its poster arrived has no view left to show it in.
        val onRendered: (ShareImages?) -> Unit = { images ->
            if (images != null && isAdded) {
                shareImages = images
                binding.posterImage.setImageBitmap(images.preview)
                setActionsEnabled(true)
            }
        }
        // The application context and the screen width are read here, on the calling thread,
        // before the work moves to the executor.
        val applicationContext = context.applicationContext
        val widthPixels = context.resources.displayMetrics.widthPixels
        PronCardRenderer.executor.execute {
            PronCardRenderer.render(applicationContext, data, widthPixels, onRendered)
        }
    }

    override fun onDestroyView() {
        // The image view is cleared first so it never draws a bitmap that is recycled below.
        binding.posterImage.setImageDrawable(null)
        shareImages?.let { images ->
            if (images.preview !== images.poster) {
                images.preview.recycle()
            }
            images.poster.recycle()
        }
        shareImages = null
        super.onDestroyView()
    }

    fun setActionsEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
        binding.shareButton.isEnabled = enabled
        // Disabled buttons are dimmed to 0.4 alpha.
        binding.saveButton.alpha = if (enabled) 1f else 0.4f
        binding.shareButton.alpha = if (enabled) 1f else 0.4f
    }

    fun saveImageToDownloads() {
        val context = context ?: return
        // Returns quietly while no poster has been rendered.
        val bitmap = shareImages?.poster ?: return
        val saved = BitmapStorage.saveBitmapToGallery(
            context as ContextWrapper,
            bitmap,
            "reading_poster",
        )
        Toast.makeText(
            context,
            if (saved) R.string.saved_to_download_folder else R.string.save_image_failed,
            Toast.LENGTH_SHORT,
        ).show()
    }

    private companion object {
        const val DEFAULT_CODE = 0
    }
}
