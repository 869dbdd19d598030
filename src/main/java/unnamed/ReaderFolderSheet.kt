/*
 * Lists vocab folders as selectable rows below a leading "new folder" row, and hands the chosen
 * folder to onFolderSelected when the user confirms. The view model loads the folders and holds
 * the selected key. Each row click writes that key and redraws every row from the cached folders
 * list. Selecting the new-folder row shows an inline name field, and confirmFolder turns the typed
 * name into a folder with no key. A refresh starts only on first creation, not after recreation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.VocabFolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReaderFolderSheet : HiltFragment7<FragmentReaderFolderSheetBinding, FolderListViewModel>() {

    /**
     * Set by the caller. If it is null, a confirmed choice is dropped but the sheet still closes.
     */
    @JvmField
    var onFolderSelected: ((VocabFolder) -> Unit)? = null

    /**
     * Holds the last list from the view model, so row clicks redraw from this copy without waiting
     * for a new emission.
     */
    @JvmField
    var folders: List<VocabFolder> = emptyList()

    /**
     * This value is stored in viewModel.selectedFolder for the new-folder row. It must differ from
     * every real folder key, or that folder and the new row would both appear selected.
     */
    @JvmField
    val newFolderKey: String = "__reader_new_folder__"

    override val layoutId: Int = R.layout.fragment_reader_folder_sheet

    override val variableId: Int = 6

    override val viewModel: FolderListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the label closes the sheet without a choice, so onFolderSelected is not called.
        requireBinding().labelView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding().btnConfirm.setOnClickListener { confirmFolder() }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            requireBinding().isLoading = loading
        }

        // Each new list replaces the cache and rebuilds the rows, keeping the selection the view
        // model holds.
        viewModel.folders.observe(viewLifecycleOwner) { list ->
            folders = list
            renderFolders(list)
        }

        // After recreation the view model retained by viewModels() keeps its data, so no reload is
        // started.
        if (savedInstanceState == null) {
            viewModel.refresh()
        }
    }

    /**
     * Hands the picked folder to onFolderSelected and closes. The new-folder row gives a folder with the typed name
     * and no key (created when the words are saved); with nothing picked or no name a toast says so.
     */
    fun confirmFolder() {
        val selected = viewModel.selectedFolder
        // For example, a typed name of "  Travel " gives a folder named "Travel". A blank name
        // shows the name-required toast and keeps the sheet open.
        val folder = if (selected == newFolderKey) {
            val name = requireBinding().inputField.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.reader_folder_name_required, Toast.LENGTH_SHORT).show()
                return
            }
            VocabFolder().apply { this.name = name }
        } else {
            // Folders without a key never match, so a null selection yields null and the
            // pick-first toast.
            folders.firstOrNull { it.key != null && it.key == selected }
        }
        if (folder == null) {
            Toast.makeText(requireContext(), R.string.reader_folder_pick_first, Toast.LENGTH_SHORT).show()
            return
        }
        onFolderSelected?.invoke(folder)
        dismissAllowingStateLoss()
    }

    fun renderFolders(list: List<VocabFolder>) {
        val binding = requireBinding()
        val root = binding.containerFolders
        // Rows are rebuilt from scratch on every call, which is how a selection change moves the
        // check mark.
        root.removeAllViews()
        val hasFolders = list.isNotEmpty()
        // The empty message shows when there are no folders, while the new-folder row is still
        // drawn so a folder can be created.
        binding.messageView.visibility = if (hasFolders) View.GONE else View.VISIBLE
        val inflater = LayoutInflater.from(root.context)
        val selectedKey = viewModel.selectedFolder

        // New folder option
        addFolderRow(
            root = root,
            inflater = inflater,
            title = getString(R.string.reader_folder_new),
            selected = selectedKey == newFolderKey,
            onClick = { viewModel.selectedFolder = newFolderKey; renderFolders(folders) }
        )

        // Inline input row
        val inputVisible = selectedKey == newFolderKey
        // Only visibility changes here, so typed text survives while the field is hidden.
        binding.inputField.visibility = if (inputVisible) View.VISIBLE else View.GONE

        // Folders
        list.forEachIndexed { _, folder ->
            val isSelected = folder.key != null && folder.key == selectedKey
            // Clicking a row stores its key and redraws. A keyless folder sets the selection to
            // null, so no row stays checked.
            addFolderRow(
                root = root,
                inflater = inflater,
                title = folder.name.orEmpty(),
                selected = isSelected,
                onClick = { viewModel.selectedFolder = folder.key; renderFolders(folders) }
            )
        }
    }

    fun addFolderRow(
        root: LinearLayout,
        inflater: LayoutInflater,
        title: String,
        selected: Boolean,
        onClick: () -> Unit
    ) {
        // Inflating against root gives LinearLayout params, which the cast below relies on. The
        // view is added explicitly at the end.
        val itemBinding: ItemReaderFolderBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_reader_folder, root, false)
        itemBinding.labelView.text = title

        val iconView = itemBinding.iconView
        iconView.setImageResource(
            if (selected) R.drawable.ic_uui_check_circle else R.drawable.ic_reader_radio_off
        )
        iconView.imageTintList = ContextCompat.getColorStateList(
            root.context,
            if (selected) R.color.reading_brand_500 else R.color.reading_border_default,
        )

        val container = itemBinding.container
        container.setBackgroundResource(
            if (selected) R.drawable.bg_reader_word_selected else R.drawable.bg_reading_card
        )

        container.setOnClickListener { onClick.invoke() }

        // Every row except the first gets a top gap. The new-folder row gets none, and each folder
        // row gets reader_row_gap.
        if (root.childCount > 0) {
            val lp = itemBinding.root.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.reader_row_gap)
        }
        root.addView(itemBinding.root)
    }
}
