package unnamed

/**
 * Mẫu câu trả lời nhanh để hỗ trợ người dùng giao tiếp với gia sư.
 */
data class TutorQuickReply(
    val label: String,
    val value: String
)
