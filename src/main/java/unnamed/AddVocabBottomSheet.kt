/*
 * A bottom sheet that inflates its own layout under a custom theme and hands taps on its two
 * option views to callbacks the host supplies. It keeps no other state, and the host drives any
 * follow-up work.
 */
package unnamed

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.new4english.learnenglish.R

class AddVocabBottomSheet : BottomSheetDialogFragment() {

    /**
     * Both callbacks are lateinit, so the host must assign them before the sheet's views can be
     * tapped. Invoking an unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var createPersonalCallback: VocabBoardActions
    lateinit var addFriendCallback: VocabBoardActions

    override fun getTheme(): Int = R.style.CustomBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.layout_bottom_sheet_add_vocab_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.optionCreatePersonal)) {
            createPersonalCallback()
        }

        ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.optionAddFriend)) {
            addFriendCallback()
        }

    }

}
