package app.dalmezo

abstract class UseCase<Params, T> {

    abstract fun run(params: Params?): T

    /**
     * Params defaults to null, so run must handle a missing argument.
     */
    fun execute(params: Params? = null) = run(params)

    open fun cleanup() {}

}
