package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.new4english.learnenglish.R

class AddVocabBottomSheet : ThemedDialogFragment() {

    /**
     * Both must be set before an option is tapped; an unset lateinit callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createPersonalCallback: VocabBoardActions
    lateinit var addFriendCallback: VocabBoardActions

    override fun getTheme(): Int = R.style.CustomBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.layout_bottom_sheet_add_vocab_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<View>(R.id.optionCreatePersonal).setClickAction {
            createPersonalCallback()
        }

        view.findViewById<View>(R.id.optionAddFriend).setClickAction {
            addFriendCallback()
        }

    }

}
