package unnamed

/** Answer of ReadingPracticeApi.startPractice: only its code is read. */
class DataHolder2 : ApiResponse7()
