/*
 * Shows the purchase plans from the shared PurchaseViewModel as a bottom sheet that opens fully
 * expanded. The RecyclerView is filled first from the cached packageItems value and then kept
 * current by an observer tied to the view lifecycle. Both tap handling and list refresh go through
 * PurchaseSheetHandler, told apart by its kind argument.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.new4english.learnenglish.R
import app.recent.DataBindingComponentImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentPackageListFragment : BaseBottomSheetFragment<FragmentPaymentPackageListBinding, PurchaseViewModel>() {

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.fragment_payment_package_list

    /**
     * activityViewModels shares this ViewModel with the host activity, so plans the activity
     * already loaded are visible here.
     */
    override val viewModel: PurchaseViewModel by activityViewModels()

    private val optionSelectionState = DataBindingComponentImpl(this)

    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var purchaseOptionAdapter: PaymentOptionAdapter

    /** Gets the chosen package; the payment screen sets it (PaymentActionHandler). */
    @JvmField
    var paymentNavigator: Function1<TransactionPackageItem, *>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // here and not in onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    // Opens at full height instead of the peek height, and isFitToContents keeps
                    // that height no taller than the content.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isFitToContents = true
                }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val accentColor = requireContext().getColor(R.color.paywall_accent_pro)
        // A tapped plan goes to paymentNavigator and closes the sheet (PurchaseSheetHandler kind 0).
        purchaseOptionAdapter = PaymentOptionAdapter(optionSelectionState, accentColor, PurchaseSheetHandler(this, 0))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = purchaseOptionAdapter
        }

        // Show cached plans first
        purchaseOptionAdapter.submitList(viewModel.packageItems.value)

        // Update the list when the options change
        viewModel.packageItems.observe(viewLifecycleOwner, ObserverWrapper(5, PurchaseSheetHandler(this, 1)))
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
