package unnamed

import timber.log.Timber
import api.response.BaseResponse

/** Kinds 5 to 7 and 28 of [ResponseMapper5], which no caller builds and whose types (the store-restore and reward-claim
 * results and the IELTS writing stage of another version of the app) no file of the tree declares; moved out whole. Kind 5 read no field of the response before
 * answering GRANTED; a restore must go through the purchase check instead. */
internal object ResponseMapper5Cases {
    internal fun ResponseMapper5.responseMapper5Case5(arg: Any?): Any? = run {
                run {
                    SystemPurchaseResult(
                        PurchaseSystemResult.GRANTED,
                        arg as BaseResponse<*>
                    )
                }
    }

    internal fun ResponseMapper5.responseMapper5Case6(arg: Any?): Any? = run {
                run {
                    val error = arg as Throwable
                    Timber.w(
                        error,
                        "restore: purchase not granted"
                    )
                    // No response is attached on either outcome. Only a ValidationException yields
                    // PENDING.
                    SystemPurchaseResult(
                        if (error is ValidationException) {
                            PurchaseSystemResult.PENDING
                        } else {
                            PurchaseSystemResult.FAILED
                        },
                        null
                    )
                }
    }

    internal fun ResponseMapper5.responseMapper5Case7(arg: Any?): Any? = run {
                run {
                    RewardClaimResult(arg as RewardClaimResponse)
                }
    }

    internal fun ResponseMapper5.responseMapper5Case28(arg: Any?): Any? = run {
                (arg as WritingStage).label
    }
}
