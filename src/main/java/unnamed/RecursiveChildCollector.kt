/*
 * Pushes the root onto a fresh CallbackStack, then passes each listed child of it to
 * DrawableFactory.collectChild.
 */
package unnamed

internal suspend fun CollectorScope.collectRecursively(main: FilePath, lexicalEnvironment: ChildProvider, scope: Boolean) {
    val callbackStack = CallbackStack()
    callbackStack.addLast(main)

    lexicalEnvironment.list(main).forEach {
        DrawableFactory.collectChild(this, lexicalEnvironment, callbackStack, it, scope, false)
    }
}
