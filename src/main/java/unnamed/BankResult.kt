package unnamed

// The IELTS bank screen's load states (SkillTestViewModel.results): loading, the loaded bank, or
// the error that ended the load.
object BankLoading

data class BankResult(val bank: IeltsTestBankEntity)

data class BankError(val error: Throwable)
