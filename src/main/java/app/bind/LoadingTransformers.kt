package app.bind

import androidx.lifecycle.MutableLiveData
import xb.o_2
import xb.t_2
import xb.z_2

/**
 * Shared UI-loading wrappers for the Observable, Flowable and Single types.
 */
object LoadingTransformers {

    // Each transformer switches the upstream's schedulers, sets [loading] to true on
    // subscribe and back to false in the finally step.

    fun <T : Any> loadingTransformer(loading: MutableLiveData<Boolean>? = null): t_2<T, T> =
        t_2<T, T> { upstream ->
            upstream
                .U(Vb.a_2.b())
                .K(zb.a_2.a())
                .r { loading?.n(true) }
                .n { loading?.n(false) }
        }

    fun <T : Any> loadingFlowableTransformer(loading: MutableLiveData<Boolean>? = null): o_2<T, T> =
        o_2<T, T> { upstream ->
            upstream
                .z(Vb.a_2.b())
                .t(zb.a_2.a())
                .h { loading?.n(true) }
                .f { loading?.n(false) }
        }

    fun <T : Any> loadingSingleTransformer(loading: MutableLiveData<Boolean>? = null): z_2<T, T> =
        z_2<T, T> { upstream ->
            upstream
                .u(Vb.a_2.b())
                .p(zb.a_2.a())
                .h { loading?.n(true) }
                .f { loading?.n(false) }
        }
}
