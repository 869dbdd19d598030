package unnamed

/** The day's mini tests of [skill] are used up; [limit] is the day's allowance the server reported. */
class DailyCapExceeded(@JvmField val skill: SkillType, @JvmField val limit: Int?) : DrawEvent()

/** Any other failure, with the server's message when it sent one. */
class GenericError(@JvmField val message: String?) : DrawEvent()
