/*
 * Lists purchasable packages and shows each one's billing period as readable text. The DiffUtil
 * callback matches rows by sku and compares them by equals. bindItem reads the billing period from
 * the first offer's first pricing phase, turns it into months with PriceFormatter, and formats the
 * label from that count. Each bind also sets the row's selected state and a click that hands the
 * item to the optional callback.
 */
package app.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.pager.BindingListAdapter
import app.pager.setSingleClick
import app.bind.PriceFormatter
import app.databinding.TranslationItemBinding
import app.transaction.TransactionPackageItem
import com.evvotec.englisheveryday.R

class PurchaseAdapter(
    private val bindingComponent: DataBindingComponent,
    private val callback: ((TransactionPackageItem) -> Unit)?
) : BindingListAdapter<TransactionPackageItem>(
    object : DiffUtil.ItemCallback<TransactionPackageItem>() {
        override fun areItemsTheSame(
            oldItem: TransactionPackageItem,
            newItem: TransactionPackageItem
        ): Boolean {
            // The sku identifies a package, so a changed price with the same sku updates the row
            // in place.
            return oldItem.sku == newItem.sku
        }

        override fun areContentsTheSame(
            oldItem: TransactionPackageItem,
            newItem: TransactionPackageItem
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.translation_item,
            parent,
            false,
            bindingComponent
        )
    }

    override fun bindItem(binding: ViewDataBinding, item: TransactionPackageItem) {
        when (binding) {
            is TranslationItemBinding -> {
                // Any null along this chain leaves billingPeriod null.
                val billingPeriod = item.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod
                val numberMonth = PriceFormatter.parsePeriodMonths(billingPeriod)
                binding.item = item
                binding.context = binding.root.context
                // The selected flag comes from the item, so rebinding after a selection change
                // redraws the highlight.
                binding.root.isSelected = item.isSelect
                // Billing period as text: months below a year, otherwise years plus remaining months
                binding.labelView.text = if(numberMonth==0){
                    // A count of 0 gets the generic term text.
                    binding.root.context.getString(R.string.every_term)
                }else if(numberMonth < 12){
                    "${numberMonth} ${binding.root.context.getString(R.string.string_month)}"
                }else if(numberMonth == 12){
                    " 1 ${binding.root.context.getString(R.string.string_year)}"
                }else {
                    // Worked example: 24 months gives "2 year"; 18 months gives 18/12 = 1 and 18
                    // rem 12 = 6, so "1 year 6 month".
                    if(numberMonth.rem(12)==0){
                        "${numberMonth/12} ${binding.root.context.getString(R.string.string_year)}"
                    }else{
                        "${numberMonth/12} ${binding.root.context.getString(R.string.string_year)} ${numberMonth.rem(12)} ${binding.root.context.getString(R.string.string_month)}"
                    }
                }
                // The bold style is applied again on every bind.
                binding.bestChoiceView.setTypeface(null,Typeface.BOLD)

            }
            else -> {}
        }

        // The click is set outside the when, so every row gets it whatever its binding type.
        binding.root.setSingleClick({
            callback?.invoke(
                item
            )
        })
    }
}
