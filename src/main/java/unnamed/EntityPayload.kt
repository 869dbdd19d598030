package unnamed

import android.os.Bundle
import org.json.JSONObject

/** The extras of a locally posted slot notification; HostActivity reads them as its "push_data" JSON. */
object EntityPayload {
    @JvmStatic
    fun buildExtras(notiType: String, slotId: String, url: String?): Map<String, String> {
        val extras = linkedMapOf("noti_type" to notiType, "slot_id" to slotId, "lane" to "auto", "noti_source" to "local")
        if (url != null) extras["url"] = url
        return extras
    }

    @JvmStatic
    fun toBundle(extras: Map<String, String>): Bundle =
        Bundle().apply { putString("push_data", JSONObject(extras).toString()) }
}
