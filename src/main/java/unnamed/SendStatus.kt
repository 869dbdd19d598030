package unnamed

/** Whether a bounded drain of the event queue finished ([DONE]) or should run again later ([RETRY]). */
enum class SendStatus { RETRY, DONE }
