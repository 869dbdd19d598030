package unnamed


/** Selectors 1, 5 and 6 of [DelegatedInvoker], whose targets no file of the tree declares (the difficulty option, purchase-source task and shadowing audio cache of another version of the app), moved out whole; no caller builds these selectors. */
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
}
