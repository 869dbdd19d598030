package unnamed

/** The recent-learning use case the home view model is given; its callers call no member of it. */
class GetRecentLearningUseCase
