package unnamed

/** The current time for reveal timing; every kind reads [TutorClock]. */
class ClockFunction(val kind: Int) : () -> Long {
    override fun invoke(): Long = TutorClock.now()
}
