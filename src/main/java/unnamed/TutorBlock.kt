package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** Chặn do nghiệp vụ, dựng từ [BlockCode] parse được. */
data class TutorBlock(
    val code: BlockCode,
    /** Cờ `adAvailable` đọc từ body phản hồi. */
    val adAvailable: Boolean? = null,
    /** Lý do phụ (vd `free_calls`, `invalid_device_id`). */
    val reason: String? = null,
) {
    /** Chạm giới hạn lượt miễn phí. */
    val isFreeCallsCap: Boolean get() = code == BlockCode.DAILY_CAP && reason == "free_calls"
    /** Id thiết bị không hợp lệ. */
    val isInvalidDeviceId: Boolean get() = code == BlockCode.INVALID_REQUEST && reason == "invalid_device_id"
    /** Dịch vụ AI tạm không khả dụng — có thể thử lại. */
    val isRetryableAi: Boolean get() = code == BlockCode.AI_UNAVAILABLE

    companion object {
        /** Parse từ `message` (mã) + `body`. `null` khi mã không phải chặn-do-nghiệp-vụ. */
        fun from(message: String?, body: JsonObject?): TutorBlock? {
            // An unrecognised code returns null before the body is read, so callers get no block
            // even when the body has reason or adAvailable.
            val code = BlockCode.from(message) ?: return null
            // Chỉ nhận giá trị nguyên thủy kiểu boolean
            val adAvailable = body?.get("adAvailable")
                ?.takeIf { it is JsonPrimitive && it.asJsonPrimitive.isBoolean }
                ?.asBoolean
            // A blank reason becomes null, which keeps isFreeCallsCap and isInvalidDeviceId false.
            val reason = (body?.get("reason") as? JsonPrimitive)?.asString?.takeIf { it.isNotBlank() }
            return TutorBlock(code, adAvailable, reason)
        }
    }
}
