package unnamed

import com.new4english.learnenglish.R
import app.resources2.ToastUtils
import android.widget.Toast

/** Selectors 1, 3, 5 and 6 of [DelegatedInvoker], whose targets or their members no file of the tree declares (the difficulty option, the IELTS mini history's session controller, purchase-source task and shadowing audio cache of another version of the app), moved out whole; no caller builds these selectors. */
internal object DelegatedInvokerCases {
    internal fun DelegatedInvoker.delegatedInvokerCase1(): Any? = run {
            val view = first as TutorChatView
            val option = second as DifficultyOption
            // The picking state is cleared on both paths. When flag is set the view only
            // re-renders; otherwise the slug goes to onChangeDifficulty, and nothing happens if
            // that is null.
            view.pickingDifficulty = false
            if (flag) view.renderState() else view.onChangeDifficulty?.invoke(option.slug)
            Unit
    }

    internal fun DelegatedInvoker.delegatedInvokerCase5(): Any? = run {
            val viewModel = first as PurchaseViewModel
            val purchaseToken = second as String
            // With flag set, a completed task is returned and the repository is not touched.
            if (flag) {
                CompletedTask.INSTANCE
            } else {
                val repository = viewModel.acknowledgePurchaseUseCase.repository as PurchaseRepository
                SourceTask(ActionSource(ArgsAction(9, purchaseToken, repository), 2))
            }
    }

    internal fun DelegatedInvoker.delegatedInvokerCase6(): Any? = run {
            val session = first as TutorShadowingSession
            val item = second as ShadowingItem
            // Line audio is cached only when flag is set.
            if (flag) session.cacheLineAudio(CommonUtils.extractContentRef(item.row))
            Unit
    }

    internal fun DelegatedInvoker.delegatedInvokerCase3(): Any? = run {
            val fragment = first as IeltsMiniFragment
            val item = second as IeltsMiniHistoryItem
            // With flag set only the notice is shown and no session opens.
            if (flag) {
                ToastUtils.make(fragment.requireContext(), fragment.getString(R.string.ielts_mini_refunded_notice), Toast.LENGTH_SHORT).show()
            } else {
                AnalyticsTracker2.logEvent("ielts_mini_history_open", "skill", item.skill.apiValue, "unit_key", item.unitKey)
                fragment.controller.openSession(item.sessionId)
            }
            Unit
    }
}
