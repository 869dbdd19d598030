package extensions

import app.pager.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps the subscription with the view model's, disposed when it is cleared (the lucky wheel's view model). */
fun Disposable.addTo(viewModel: BaseViewModel) = viewModel.addDisposable(this)
