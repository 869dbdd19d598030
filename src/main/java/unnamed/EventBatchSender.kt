package unnamed

import com.belmevex.beacon.internal.core.net.NetVerdict
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.withContext

/**
 * Gửi 1 batch events: encode → RequestSigner.sign (ký request) → dispatch → phân loại verdict →
 * per-event ack (202) hoặc xử lý lỗi → trả [SendOutcome] cho vòng flusher.
 *
 * 413: tách đôi đệ quy, lá 1 event mà vẫn 413 thì xoá. Bật gzip khi body > 1 KB.
 */
class EventBatchSender(
  private val sdkContext: AppEnvironment,
  private val eventStore: EventStore,
  logger: (String) -> Unit,
) {
  companion object {
    private val JSON_HEADERS = mapOf("Content-Type" to "application/json")
    private val GZIP_JSON_HEADERS =
      mapOf(
        "Content-Type" to "application/json",
        "Content-Encoding" to "gzip",
      )
  }

  /** Số lần body 202 không phân tích được (chỉ trong RAM). */
  private var ackParseFailures = 0

  /** Số lần liên tiếp mỗi eventId vắng mặt trong ack 202 (chỉ trong RAM, giữ thứ tự chèn). */
  private val failureCounts = LinkedHashMap<String, Int>()

  internal suspend fun sendBatch(
    baseUrl: String,
    rows: List<EventNotice>,
  ): SendOutcome {
    // The clock-skew branch may re-sign and resend only once. A second ClockSkew fails the whole
    // batch.
    var skewRetried = false
    // vòng chỉ lặp lại cho nhánh ClockSkew (tối đa 1 lần) — mọi nhánh khác trả SendOutcome
    while (true) {
      // This is read on every pass, so a resend after a clock-skew correction is signed with the
      // current identity and tag.
      val tg = sdkContext.deviceContext.invoke()
      val tagOn = tg.tagEnabled
      val smrTag = tg.tag
      // events dismissible được gắn tag khi tagEnabled. 32 dành thêm cho wrapper
      // `{"schema_version":1,"events":[]}`.
      val body =
        StringBuilder(rows.size + 32)
          .append("{\"schema_version\":1,\"events\":[")
          .apply {
            for (i in rows.indices) {
              if (i > 0) append(',')
              // The tag goes only on dismissible rows, and only while tagging is enabled.
              val ride = tagOn && rows[i].isDismissible
              append(ByteStringEscaper.encode(rows[i].body, if (ride) smrTag else null, ride))
            }
          }.append("]}")
          .toString()
          .toByteArray()
      // The threshold applies to the uncompressed size. A 1024-byte body goes out plain, while a
      // 1025-byte body is gzipped and sent with the gzip headers.
      val gzip = body.size > 1024
      val payload =
        if (gzip) {
          val out = ByteArrayOutputStream(body.size / 2 + 1)
          // `use` closes the stream so the gzip trailer is written before the bytes are read.
          GZIPOutputStream(out).use { it.write(body) }
          out.toByteArray()
        } else {
          body
        }
      val headers = if (gzip) GZIP_JSON_HEADERS else JSON_HEADERS
      val req =
        RequestSigner.sign(
          BeaconEventType.EVENTS,
          "POST",
          baseUrl,
          "/api/sdk/v1/events",
          sdkContext.credentials,
          tg,
          sdkContext.clock.wallMs(),
          sdkContext.clockSkew.offsetMs,
          payload,
          headers,
        ) ?: return reportFailure(rows, "sign_failed", null)

      // This time is taken after signing. Together with receivedAtMs it brackets the round trip
      // that the server time is measured against.
      val sentAtMs = sdkContext.clock.wallMs()
      val res =
        withContext(sdkContext.networkDispatcher) {
          sdkContext.httpClient.execute(req)
        }
      val receivedAtMs = sdkContext.clock.wallMs()
      when (val v = TypeUtils.classify(res, BeaconEventType.EVENTS, sdkContext.json)) {
        is SuccessResult2 ->
          return processAckResponse(rows, v.response.body, sentAtMs, receivedAtMs)

        is NetVerdict.ClockSkew -> {
          if (skewRetried) return reportFailure(rows, "clock_skew_again", null)
          // chỉnh lệch đồng hồ rồi ký lại và gửi lại ngay
          sdkContext.clockSkew.recordSkew(
            sdkContext,
            serverTimeMs = v.serverTimeMs,
            sentAtMs,
            receivedAtMs,
            ttlGuardMs = 0L,
          )
          skewRetried = true
        }

        is HttpErrorResult -> {
          if (v.code == 413) return splitAndResend(baseUrl, rows)
          // `&&` binds tighter than `||`, so each code is matched only with its own label.
          if (v.code == 400 && v.label == "invalid_request" || v.code == 401 && v.label == "invalid_signature") {
            return dropRejectedBatch("${v.code} ${v.label}", rows)
          }
          // lỗi HTTP khác → báo thất bại cho cả batch
          return reportFailure(rows, "http_${v.code}_${v.label ?: "no_body"}", null)
        }

        is RateLimitResult ->
          return reportFailure(
            rows,
            v.reason,
            RetryAfterParser.parse(
              receivedAtMs,
              v.retryAfter,
            ),
          )

        UnknownResult -> return reportFailure(rows, "unexpected_304", null)
      }
    }
  }

  /** 202 → phán từng eventId: id được server trả lời thì reset bộ đếm; id vắng mặt bị đếm, đủ 3 lần
   *  thì bỏ. Xong → [SendOutcome.Done]. */
  private suspend fun processAckResponse(
    rows: List<EventNotice>,
    ackBytes: ByteArray,
    sentAtMs: Long,
    receivedAtMs: Long,
  ): SendOutcome {
    // A null result means the 202 body did not parse. The batch is still reported as Done.
    val ack = AckParser.parse(ackBytes, sdkContext)
    val ids = rows.map { it.eventId }
    if (ack == null) {
      // body 202 sai contract: đếm lần lỗi rồi ghi nhận cho cả batch.
      ackParseFailures++
      sdkContext.logger.log(
        "events 202: body sai batch-response ($ackParseFailures lần)",
      )
      withContext(sdkContext.ioContext) {
        eventStore.recordAckFailures(ids)
      }
      return SendOutcome.Done(0)
    }
    ack.serverTime?.let {
      sdkContext.clockSkew.recordSkew(
        sdkContext,
        serverTimeMs = it,
        sentAtMs,
        receivedAtMs,
        ttlGuardMs = 300_000L,
      )
    }

    // Rejected ids count as answered too, so they reset their counter and are never counted as
    // missing.
    val acceptedIds = ack.accepted + ack.rejected
    val missingIds = ids.filter { it !in acceptedIds }
    failureCounts.apply { for (id in acceptedIds) remove(id) } // server đã trả lời — reset bộ đếm
    val dead = mutableListOf<String>() // vắng mặt đủ 3 lần
    val bumped = mutableListOf<String>()
    for (id in missingIds) {
      val prior = failureCounts[id] ?: 0
      // An id is dropped on its third consecutive absence. A prior count of 2 makes it dead, while
      // a prior count of 1 becomes 2.
      if (prior + 1 >= 3) dead.add(id) else bumped.add(id)
    }
    bumped.forEach { id ->
      failureCounts[id] = (failureCounts[id] ?: 0) + 1
    }
    dead.forEach { failureCounts.remove(it) }
    // Trần 5 000 entry: vượt là bỏ entry chèn sớm nhất (LinkedHashMap giữ thứ tự chèn).
    while (failureCounts.size > 5000) {
      // Re-bumping an existing key keeps its first insertion position, so the ids that have been
      // tracked longest are evicted first.
      failureCounts.remove(failureCounts.keys.first())
    }

    withContext(sdkContext.ioContext) {
      eventStore.finishAcks(sentIds = ids, answeredIds = acceptedIds, deadIds = dead, bumpedIds = bumped)
    }

    if (dead.isNotEmpty()) {
      sdkContext.logger.log(
        "events 202: bỏ ${dead.size} sự kiện vắng mặt 3 lần",
      )
    }
    if (ack.rejected.isNotEmpty()) sdkContext.logger.log("events 202: ${ack.rejected.size} sự kiện bị từ chối")
    return SendOutcome.Done(0)
  }

  /** 400/401 = lỗi nguyên batch — xoá luôn. */
  private suspend fun dropRejectedBatch(
    cause: String,
    rows: List<EventNotice>,
  ): SendOutcome {
    sdkContext.logger.log(
      "events bị từ chối ($cause): xoá ${rows.size} sự kiện",
    )
    withContext(sdkContext.ioContext) {
      eventStore.deleteEvents(rows.map { it.eventId })
    }
    return SendOutcome.Done(rows.size)
  }

  /** Lỗi gửi: ghi nhận thất bại cho các dòng, trả [SendOutcome.Failed]. */
  private suspend fun reportFailure(rows: List<EventNotice>, cause: String, retryAfterUntilMs: Long?): SendOutcome {
    withContext(sdkContext.ioContext) {
      eventStore.markFailed(rows.map { it.eventId })
    }
    return SendOutcome.Failed(cause, retryAfterUntilMs)
  }

  /** 413 — tách đôi đệ quy; lá 1 event mà vẫn 413 thì xoá. */
  private suspend fun splitAndResend(
    baseUrl: String,
    rows: List<EventNotice>,
  ): SendOutcome {
    // A single event that still gets 413 cannot be split further, so it is deleted.
    if (rows.size == 1) return dropRejectedBatch("413 một sự kiện", rows)
    // For 5 rows, the first half is rows 0–1 and the second half is rows 2–4.
    val mid = rows.size / 2
    val first = rows.subList(0, mid)
    val second = rows.subList(mid, rows.size)
    val firstResult = sendBatch(baseUrl, first)
    // The second half is never sent. It is marked failed so its rows are accounted for.
    if (firstResult is SendOutcome.Failed) {
      // nửa đầu thất bại: nửa sau cũng được ghi nhận thất bại
      withContext(sdkContext.ioContext) {
        eventStore.markFailed(second.map { it.eventId })
      }
      return firstResult
    }
    val secondResult = sendBatch(baseUrl, second)
    if (secondResult is SendOutcome.Failed) return secondResult
    // Every path in sendBatch returns Done or Failed, so after the Failed checks both casts hold.
    // The deleted counts add up.
    return SendOutcome.Done(((firstResult as SendOutcome.Done).value) + (secondResult as SendOutcome.Done).value)
  }
}
