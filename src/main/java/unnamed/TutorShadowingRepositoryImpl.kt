package unnamed

/**
 * The tutor's shadowing sessions on the AI tutor service. Nothing is kept on the device, so there
 * are no expired sessions to clear.
 */
class TutorShadowingRepositoryImpl(val api: AiTutorService) : SessionRepository2 {
    override fun clearExpired() {}
}
