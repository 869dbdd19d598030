package unnamed

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

// Library internals the shrinker merged into AppEventTracker, moved here with their lines kept: firebase-common's
// coroutine-dispatcher component factory (the served FirebaseCommonKtxRegistrar registers its own) and Glide 3's
// file decoder (Identifiable2, whose Resource type Result2 no file declares). AppEventTracker no longer implements
// ComponentFactory or Identifiable2, nor ResultMapper4, Tink's TypedKey and Listener2, whose members it never had;
// no app code uses it as any of them.
abstract class AppEventTrackerLibraryCopies : ComponentFactory<Any>, Identifiable2 {
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(Qualified.qualified(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return executor.asCoroutineDispatcher()
    }

    override fun getId(): String = ""

    override fun decode(
        encodedIntentHandler: Int,
        rolledOutOptions: Int,
        noTranslationPrompt: Any?
    ): Result2 {
        // Throws ClassCastException unless the third argument is a File.
        val json = noTranslationPrompt as File
        return FileData(json)
    }
}
