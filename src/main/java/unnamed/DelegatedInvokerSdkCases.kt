package unnamed

import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.PublisherCallbacks
import com.inmobi.media.rh0
import org.xmlpull.v1.XmlPullParser

/** Selector 4 and the fall-through of [DelegatedInvoker]: InMobi SDK code (obfuscated internals) the shrinker merged into it. */
internal object DelegatedInvokerSdkCases {
    internal fun delegatedInvokerSdkCase4(first: Any?, second: Any?, flag: Boolean): Any? = run {
            InMobiBanner.a(first as InMobiBanner, second as PublisherCallbacks, flag)
    }

    internal fun delegatedInvokerSdkCaseElse(first: Any?, second: Any?, flag: Boolean): Any? = run {
            rh0.a(first as XmlPullParser, flag, second as rh0)
    }
}
