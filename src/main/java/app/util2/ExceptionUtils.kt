package app.util2

fun Throwable.isProcessCanceled(): Boolean {
    // Matching by name avoids a compile-time dependency, and walking superclasses also catches
    // subclasses.
    var cls: Class<*>? = this.javaClass
    while (cls != null) {
        if (
            cls.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException"
        ) {
            return true
        }
        cls = cls.superclass
    }
    return false
}

// Throws the given throwable as is, without wrapping it.
fun rethrowUnchecked(e: Throwable): RuntimeException {
    throw e
}
