package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.new4english.learnenglish.R

import java.util.UUID

/**
 * One Runnable that runs one of several unrelated tasks, chosen by opcode. The five slots are cast
 * to whatever the chosen branch expects, so a mismatched argument fails with ClassCastException
 * only when run. Opcodes 0 to 2 and from 4 on (SDK and library code, moved to
 * DispatchRunnable17SdkCases) do nothing.
 */
class DispatchRunnable17(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        when (this.opcode) {
            3 -> {
                val profileActivity = first as FragmentActivity
                val key = second as String
                val preRunnable = third as Runnable?
                val quotaContext = fourth as PaywallDialogData
                val nextRunnable = fifth as Runnable?
                val tutorTaskAction = TutorTaskAction(preRunnable, profileActivity, key, quotaContext, nextRunnable)

                // There are three outcomes. A locked feature consumes quota and defers to the
                // callbacks. An exhausted key runs preRunnable first, then shows the prompt. Any
                // other key runs nextRunnable at once.
                if (key in ConnectivityCheck.lockedFeatures) {
                    ConnectivityCheck.consumeQuota(
                        key,
                        UUID.randomUUID().toString(),
                        RunnableAction(nextRunnable, 1),
                        tutorTaskAction,
                        { _: Throwable -> Toast.makeText(profileActivity, R.string.ielts_generic_error, Toast.LENGTH_SHORT).show() },
                    )
                } else if (ConnectivityCheck.isKeyExhausted(key)) {
                    preRunnable?.run()

                    FeatureLock.showLockDialog(profileActivity, key, quotaContext) { nextRunnable?.run() }
                } else {
                    nextRunnable?.run()
                }
            }
            else -> {}
        }
    }
}
