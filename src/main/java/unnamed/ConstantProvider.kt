/*
 * Maps an integer kind to a value through a single invoke(), so each companion instance serves as
 * a no-argument supplier. Most kinds return a fixed log or error string. A few kinds build a
 * main-looper Handler, test whether FragmentActivity can be loaded, or return
 * AppInitializer.client while the state is not DISABLED. The remaining kinds return Unit.
 * Non-constant results are computed again on every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

/**
 * arity only goes to Lambda and is 0 for every companion instance; kind alone picks the branch.
 */
class ConstantProvider(arity: Int, val kind: Int) : Lambda<Any?>(arity),
  Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    // Kind 0 (a current-activity lookup on SharedState.current, declared nowhere; only the unused
    // CURRENT_ACTIVITY_LOOKUP builds it): moved to ConstantProviderCases, nothing runs here.
    0 -> Unit
    1 -> Unit
    // Yields null when client is null or when getState() reports LogLevel.DISABLED, otherwise the
    // client itself.
    2 -> AppInitializer.client?.takeIf { AppInitializer.getState() != LogLevel.DISABLED }
    // SDK code, moved to ConstantProviderSdkCases: nothing runs here.
    3 -> Unit
    // Any Throwable raised while loading FragmentActivity turns into false instead of
    // propagating.
    4 -> runCatching {
      // Naming the class literal forces it to resolve, so a missing FragmentActivity throws here
      // and the kind yields false.
      FragmentActivity::class.java
      true
    }.getOrDefault(false)
    5 -> Unit
    // Each call builds a new Handler on the main looper, so callers never share one.
    6 -> Handler(Looper.getMainLooper())
    7 -> "Cleanup is skipped due to empty eviction policy list"
    8 -> "Cleanup is triggered by cache started event"
    9 -> "Cleanup is triggered by low disk space event"
    10 -> "Callback - onClose"
    11 -> "Callback - onLoaded"
    12 -> "Callback - can't parse privacy sheet"
    13 -> "onPause"
    14 -> "onResume"
    15 -> "setAudioMuted: not supported"
    16 -> "onPageCommitVisible"
    17 -> "onPageFinished"
    18 -> "onPageStarted"
    19 -> "onRenderProcessGone"
    20 -> "handleJsCommand not found"
    21 -> "Can't open url because webView wasn't clicked"
    22 -> "url is null or empty"
    23 -> "mraid.resize is not supported"
    24 -> "data is null or empty"
    25 -> "data must be base64 encoded json"
    // Same expression as kind 2, so both kinds give the same client-or-null result.
    26 -> AppInitializer.client?.takeIf { AppInitializer.getState() != LogLevel.DISABLED }
    27 -> true
    28 -> Unit
    else -> Unit
  }

  /**
   * One instance exists per kind from 0 to 29, and instances sharing a kind would behave the same.
   */
  companion object {
    val CURRENT_ACTIVITY_LOOKUP = ConstantProvider(0, 0)
    val NO_OP_UNIT_A = ConstantProvider(0, 1)
    val FOREGROUND_ACTIVITY = ConstantProvider(0, 2)
    val WINDOW_MANAGER_SPY = ConstantProvider(0, 3)
    val FRAGMENT_ACTIVITY_CHECK = ConstantProvider(0, 4)
    val NO_OP_UNIT_B = ConstantProvider(0, 5)
    val MAIN_HANDLER = ConstantProvider(0, 6)
    val CLEANUP_SKIPPED_MESSAGE = ConstantProvider(0, 7)
    val CLEANUP_STARTED_MESSAGE = ConstantProvider(0, 8)
    val CLEANUP_LOW_DISK_MESSAGE = ConstantProvider(0, 9)
    val ON_CLOSE_CALLBACK_MESSAGE = ConstantProvider(0, 10)
    val ON_LOADED_CALLBACK_MESSAGE = ConstantProvider(0, 11)
    val PRIVACY_PARSE_ERROR_MESSAGE = ConstantProvider(0, 12)
    val ON_PAUSE_MESSAGE = ConstantProvider(0, 13)
    val ON_RESUME_MESSAGE = ConstantProvider(0, 14)
    val AUDIO_MUTE_UNSUPPORTED_MESSAGE = ConstantProvider(0, 15)
    val ON_PAGE_COMMIT_VISIBLE_MESSAGE = ConstantProvider(0, 16)
    val ON_PAGE_FINISHED_MESSAGE = ConstantProvider(0, 17)
    val ON_PAGE_STARTED_MESSAGE = ConstantProvider(0, 18)
    val ON_RENDER_PROCESS_GONE_MESSAGE = ConstantProvider(0, 19)
    val JS_COMMAND_NOT_FOUND_MESSAGE = ConstantProvider(0, 20)
    val URL_NOT_CLICKED_MESSAGE = ConstantProvider(0, 21)
    val URL_EMPTY_MESSAGE = ConstantProvider(0, 22)
    val RESIZE_UNSUPPORTED_MESSAGE = ConstantProvider(0, 23)
    val DATA_EMPTY_MESSAGE = ConstantProvider(0, 24)
    val DATA_NOT_BASE64_MESSAGE = ConstantProvider(0, 25)
    val ACTIVE_WEB_VIEW_LOOKUP = ConstantProvider(0, 26)
    val TRUE_SUPPLIER = ConstantProvider(0, 27)
    val NO_OP_UNIT_C = ConstantProvider(0, 28)
    /**
     * Kind 29 has no branch of its own and falls through to else, so it returns Unit.
     */
    val NO_OP_UNIT_D = ConstantProvider(0, 29)
  }
}
