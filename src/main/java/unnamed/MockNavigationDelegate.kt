package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Starting a mock's next skill from the hub or a section's done page: the speaking part starts only with the
 * record-audio permission. Built while its fragment is created, since the permission request registers then.
 */
class MockNavigationDelegate(private val host: Fragment) {
    private var onMicGranted: (() -> Unit)? = null

    private val micLauncher = host.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val action = onMicGranted
        onMicGranted = null
        // A refused permission starts nothing.
        if (granted) action?.invoke()
    }

    /** Runs [onGranted] now when the permission is held, else after the user grants it. */
    fun requestRecordAudio(onGranted: () -> Unit) {
        if (AppUtils4.checkPermissionCompat(host.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        onMicGranted = onGranted
        micLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /** Loads the attempt's next skill (MockTestViewModel.nextTestEvent then opens it), after the mic permission for speaking. */
    fun startNextSkill(attempt: IeltsMockAttemptEntity, viewModel: MockTestViewModel) {
        if (attempt.nextSkill == SkillType.SPEAKING) {
            requestRecordAudio { viewModel.loadNextTest(attempt) }
        } else {
            viewModel.loadNextTest(attempt)
        }
    }
}
