package unnamed

/**
 * Cờ tutor. Mặc định tắt toàn bộ; `showsHistory` chỉ bật khi không phải guest và `historyEnabled`.
 */
data class TutorFlags(
  val guest: Boolean = false,
  val speakLocked: Boolean = false,
  val historyEnabled: Boolean = false,
  /**
   * Khoá speak riêng cho từng mode (ghi đè `speakLocked` cho mode đó). null = kế thừa `speakLocked`.
   */
  val shadowingLocked: Boolean? = null,
  val freetalkLocked: Boolean? = null,
) {
  /**
   * A guest never sees history, whatever historyEnabled says.
   */
  val showsHistory: Boolean get() = !guest && historyEnabled

  /** Speak bị khoá ở [mode] = per-mode lock nếu có, else `speakLocked`. */
  fun isSpeakLocked(mode: ExerciseType): Boolean =
    when (mode) {
      // An explicit false unlocks this mode even when speakLocked is true. Only null inherits.
      ExerciseType.SHADOWING -> shadowingLocked ?: speakLocked
      ExerciseType.FREETALK -> freetalkLocked ?: speakLocked
      else -> speakLocked
    }
}
