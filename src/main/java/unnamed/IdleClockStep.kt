package unnamed

/** The refresh clock's step when nothing is due: not armed, hidden, already fired or held back. */
object IdleClockStep : SharedUtils()
