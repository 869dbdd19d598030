package app.dalmezo

abstract class UseCase<Params, T> {

    fun run(params: Params?): T = execute(params)

    /**
     * Params defaults to null, so execute must handle a missing argument.
     */
    abstract fun execute(params: Params? = null): T

    open fun cleanup() {}

}
