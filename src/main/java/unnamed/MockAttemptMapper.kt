/*
 * Turns an ApiResponse6 into an IeltsMockAttemptEntity; invoke fixes the path to "mock-attempts"
 * and calls map.
 */
package unnamed

/**
 * Maps a mock-attempt response to its entity. A non-zero code throws IeltsException with the
 * server's reason (IeltsMockFlow.errorMessage reads it); an attempt without id throws too.
 */
class MockAttemptMapper : (ApiResponse6) -> IeltsMockAttemptEntity {

    override fun invoke(response: ApiResponse6): IeltsMockAttemptEntity = map(response, "mock-attempts")

    fun map(response: ApiResponse6, path: String): IeltsMockAttemptEntity {
        val dto = response.data
        // The error check runs before anything is read, so a failing response with null data
        // reports the server's reason, not the missing-id error.
        ApiResponseParser.throwIfError(response.code, path, dto?.reason, response.message6, null, null)
        // Null data, a null id and a blank id all throw here, which leaves dto non-null below.
        val id = dto?.id?.takeUnless { it.isBlank() } ?: throw IllegalStateException("mock attempt without id ($path)")
        val tests = LinkedHashMap<SkillType, IeltsMockTestRef>()
        // Only a recognised skill with a non-blank test id is kept; results with an unrecognised
        // skill are dropped the same way.
        dto.tests.orEmpty().forEach { (key, ref) ->
            val skill = SkillType.of(key)
            val testId = ref.id
            if (skill != null && !testId.isNullOrBlank()) tests[skill] = IeltsMockTestRef(testId, ref.title.orEmpty())
        }
        val results = dto.results.orEmpty().mapNotNull { r ->
            SkillType.of(r.skill)?.let { IeltsMockPartResult(it, r.refId, r.status.orEmpty(), r.band) }
        }
        // Missing doneCount and createdAt become 0; a blank overallBand and a finishedAt of 0 or
        // below become null.
        return IeltsMockAttemptEntity(
            id = id,
            status = dto.status.orEmpty(),
            nextSkill = SkillType.of(dto.nextSkill),
            doneCount = dto.doneCount ?: 0,
            tests = tests,
            results = results,
            overallBand = dto.overallBand?.takeUnless { it.isBlank() },
            createdAt = dto.createdAt ?: 0L,
            finishedAt = dto.finishedAt?.takeIf { it > 0L },
            durationMin = dto.durationMin,
        )
    }

    companion object {
        /** The history response's error check: a non-zero code throws IeltsException. */
        @JvmStatic
        fun checkError(code: Int, path: String, reason: String?, message: String?) =
            ApiResponseParser.throwIfError(code, path, reason, message, null, null)
    }
}
