package unnamed

import androidx.lifecycle.MutableLiveData

// Two PurchaseViewModel properties that nothing in the tree reads or writes, typed with classes no file declares
// (ItemBankTransList, PurchaseResult); moved here unchanged and left out of the build.
class PurchaseViewModelCases {
    var bankItems: List<ItemBankTransList> = emptyList()
    val paymentResult = MutableLiveData<PurchaseResult>()
}
