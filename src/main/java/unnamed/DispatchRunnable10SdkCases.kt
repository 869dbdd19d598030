/*
 * Each function reads a DispatchRunnable10's target, argument and extra, casts them and then does
 * one of two things. Most forward the values to a single helper call, in an argument order that
 * differs per helper. Opcodes 5 to 7 instead walk a copy-on-write listener set, notifying each
 * live element and marking it with argument as an optional flag. None of them keeps state between
 * calls; only the elements' flags and needsFlush change.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.ironsource.F2
import com.ironsource.`ac$a`
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import java.util.concurrent.CopyOnWriteArraySet

/** Opcodes 3, 5 to 8, 13, 16 to 20 and else of [DispatchRunnable10]: InMobi, AppLovin, Unity Ads, ironSource and Vungle SDK code, and ExoPlayer's listener-set internals (obfuscated or private members), the shrinker merged into it. */
internal object DispatchRunnable10SdkCases {
    /**
     * Only the target cast is non-null, so a null target throws here, while a null extra reaches
     * the callback as a null Bundle.
     */
    internal fun DispatchRunnable10.dispatchRunnable10SdkCase3(): Unit {
                (this.target as com.inmobi.media.h80).onGreatestScrollPercentageIncreased(this.argument, this.extra as Bundle?)
                return
    }

    /**
     * Both casts are nullable, so a null placer or collection is passed through and any null
     * handling rests with the helper.
     */
    internal fun DispatchRunnable10.dispatchRunnable10SdkCase8(): Unit {
                // Opcodes 8, 13 and 16 to 21 only forward fields to static helpers. The argument
                // order differs per helper.
                MaxAdPlacer.b(this.target as MaxAdPlacer?, this.argument, this.extra as Collection<*>?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase13(): Unit {
                SdkProperties.d(this.target as InitializationListener?, this.argument, this.extra as String?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase16(): Unit {
                // Here argument sits between the target and the string, the same order as opcode
                // 13.
                `ac$a`.d(this.target as F2?, this.argument, this.extra as String?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase17(): Unit {
                // From this opcode on, argument moves to the last position, after the target and
                // extra values.
                com.vungle.ads.internal.util.i.a(this.target as com.vungle.ads.internal.util.j?, this.extra as Bitmap?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase18(): Unit {
                // The d70 value is the target here but the extra in opcode 19, so runnables for
                // these two opcodes must fill the fields in different slots.
                com.inmobi.media.lo.a(this.target as com.inmobi.media.d70?, this.extra as com.inmobi.media.lo?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase19(): Unit {
                com.inmobi.media.p6.a(this.target as com.inmobi.media.p6?, this.extra as com.inmobi.media.d70?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase20(): Unit {
                com.applovin.impl.x2.m(this.target as AppLovinPostbackListener?, this.extra as String?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCaseElse(): Unit {
                // Uses the same helper class as opcode 20 but a different member, with the reward
                // listener in the target slot and the ad in the extra slot.
                com.applovin.impl.x2.M(this.target as AppLovinAdRewardListener?, this.extra as AppLovinAd?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase5(): Unit {
                // Iterating a CopyOnWriteArraySet uses a snapshot, so listeners added or removed
                // during dispatch don't change this pass. Released entries are skipped. An
                // argument of -1 records no flag. needsFlush is set before the listener runs.
                val copyOnWriteArraySet = this.target as CopyOnWriteArraySet<*>
                val event = this.extra as EntryEvent
                val it = copyOnWriteArraySet.iterator()
                while (it.hasNext()) {
                    // Each element is cast to ListenerEntry, so the set must hold only that type;
                    // any other element throws mid-pass, after earlier entries have already been
                    // flagged and notified.
                    val entry = it.next() as ListenerEntry
                    if (!entry.released) {
                        if (this.argument != -1) {
                            entry.flags.add(this.argument)
                        }
                        entry.needsFlush = true
                        event.invoke(entry.listener)
                    }
                }
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase6(): Unit {
                // Same dispatch as opcode 5, for ListenerRecord entries.
                val copyOnWriteArraySet2 = this.target as CopyOnWriteArraySet<*>
                val event = this.extra as RecordEvent
                val it2 = copyOnWriteArraySet2.iterator()
                while (it2.hasNext()) {
                    // As in opcode 5, an element of another type throws here, and the records
                    // before it stay notified.
                    val record = it2.next() as ListenerRecord
                    if (!record.released) {
                        if (this.argument != -1) {
                            record.flags.add(this.argument)
                        }
                        record.needsFlush = true
                        event.invoke(record.listener)
                    }
                }
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase7(): Unit {
                // Same dispatch as opcode 5, for ListenerNode entries.
                val copyOnWriteArraySet3 = this.target as CopyOnWriteArraySet<*>
                val event = this.extra as NodeEvent
                val it3 = copyOnWriteArraySet3.iterator()
                while (it3.hasNext()) {
                    // The same cast rule holds for nodes: a foreign element ends the pass partway
                    // through.
                    val node = it3.next() as ListenerNode
                    if (!node.released) {
                        if (this.argument != -1) {
                            node.flags.add(this.argument)
                        }
                        node.needsFlush = true
                        event.invoke(node.listener)
                    }
                }
                return
    }
}
