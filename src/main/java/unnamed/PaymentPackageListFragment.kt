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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentPackageListFragment : BaseBottomSheetFragment<FragmentPaymentPackageListBinding, PurchaseViewModel>() {

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.fragment_payment_package_list

    /**
     * Scoped to the host activity, so the sheet and the activity share one PurchaseViewModel and
     * its state outlives this dialog.
     */
    override val viewModel: PurchaseViewModel by activityViewModels()

    private val optionSelectionState = ViewModelBindingComponent()

    private lateinit var purchaseOptionAdapter: PurchaseOptionAdapter

    var paymentNavigator: PaymentNavigator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, or the style is not applied.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    // Opens fully instead of at peek height, so no plan is hidden below the fold.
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
        // The host activity must be MainActivity; any other host makes this cast throw on click.
        purchaseOptionAdapter = PurchaseOptionAdapter(optionSelectionState, accentColor) { option ->
            (requireActivity() as MainActivity).purchaseProduct(requireContext(), option.productDetails)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = purchaseOptionAdapter
        }

        // Show cached plans first
        purchaseOptionAdapter.submitList(viewModel.purchaseRepository.productCache)

        // Update the list when the options change
        viewModel.purchaseOptions.observe(viewLifecycleOwner) { options ->
            purchaseOptionAdapter.submitList(options)
        }
    }
}
