/*
 * Turns one input into one output through an integer selector fixed at construction, so a single
 * class serves as many function values: field reads on turns and topics, ReplyContent copies with
 * one flag changed, and parsers from JsonWrapper responses into free-talk models. JSON cases read
 * optional fields with defaults and drop malformed list rows through mapNotNull. Selectors 3 and 6
 * throw AiTutorHttpException with code -1 and CLIENT_RETRYABLE when nothing usable is found.
 * Selector 10 hands off to the private applyParser to build a suggestion page.
 */
package unnamed

import com.google.gson.JsonObject

/** Several small function bodies, chosen by [selector]. */
class FreeTalkResponseMapper(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so a mismatched input throws
     * ClassCastException; selectors outside 0 to 28 (and 7, moved to FreeTalkResponseMapperCases) reach the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        var temp0 = p1
        // Every branch starts with a cast to a non-null type, so a null p1 throws there and the
        // later safe calls only see a value.
        when (selector) {
            0 -> { temp0 = temp0 as UserSource
                    return (temp0 as UserSource?)?.turn
            }
            1 -> { temp0 = temp0 as TutorTurn
                    return (temp0 as TutorTurn?)?.reply
            }
            2 -> { temp0 = temp0 as UserSource
                return (temp0 as UserSource?)?.turn
            }
            3 -> { temp0 = temp0 as JsonWrapper
                // Parses the nested reply object when present and otherwise the whole wrapper; a
                // null parse result becomes an exception rather than a null return.
                return AssessmentParser.parseAudioLine((temp0 as JsonWrapper).getObject("reply") ?: temp0)?: throw AiTutorHttpException(-1, "CLIENT_RETRYABLE", null, null, "FreeTalk: " + "unparseable event reply")
            }
            4 -> { temp0 = temp0 as JsonWrapper
                // Missing fields take defaults, so {"endReason":"timeout"} gives hasSummary false
                // and both mission counts 0, while an absent endReason stays null.
                return FreeTalkStopResult(endReason = (temp0 as JsonWrapper).getNonBlankString("endReason"), hasSummary = (temp0 as JsonWrapper).getBoolean("hasSummary")?: false, missionsDone = (temp0 as JsonWrapper).getInteger("missionsDone")?: 0, missionsTotal = (temp0 as JsonWrapper).getInteger("missionsTotal")?: 0) }
            5 -> { temp0 = temp0 as JsonWrapper
                val entry = (temp0 as JsonWrapper).getObject("intro")
                // Recent rows need a non-blank title; rows without one are skipped before any
                // other field is read.
                val recent = (temp0 as JsonWrapper).getObjects("recent")
                    .mapNotNull { c ->
                        val surfaceTitle = c.getNonBlankString("title") ?: return@mapNotNull null
                        // With no type field, a row holding only sessionId becomes SHADOWING,
                        // while a row with scenarioId, with both ids or with neither becomes
                        // FREETALK.
                        val scenarioId = c.getNonBlankString("scenarioId")
                        val sessionId = c.getNonBlankString("sessionId")
                        // Explicit type wins; otherwise it is inferred from which ids are present.
                        val type = FreeTalkRecent.RecentKind.from(c.getPrimitiveString("type"))
                            ?: if (scenarioId == null && sessionId != null) FreeTalkRecent.RecentKind.SHADOWING else FreeTalkRecent.RecentKind.FREETALK
                        // Rows without a reuse source are dropped.
                        c.let {
                            // Arguments are positional: kind, scenario id, session id, title and
                            // topic, then the difficulty level. That level is read only when the
                            // difficulty or level value found is a JSON object, and it comes from
                            // that object's level or cefr string.
                            FreeTalkRecent(type,
                                scenarioId,
                                sessionId,
                                surfaceTitle,
                                c.getNonBlankString("topic"), (it.find("difficulty", "level") as? JsonObject)?.let { it1 ->
                                    JsonWrapper(it1).getNonBlankString("level", "cefr")
                                })
                        }.let { recentFreeTalkItem ->
                            recentFreeTalkItem.takeIf { _ ->
                                recentFreeTalkItem.getReuseSource() != null
                            }
                        }
                    }
                // Quick suggestions use the same row parser as selector 10's page items; rows it
                // turns into null are dropped.
                val suggestions = (temp0 as JsonWrapper).getObjects("quickSuggestions")
                    .mapNotNull(AssessmentParser::parseSuggestion)
                val topics = (temp0 as JsonWrapper).getObjects("topics")
                    .mapNotNull { t ->
                        val key =  t.getNonBlankString("key")
                        // A topic needs both a non-blank key and a name; missing either drops the
                        // row.
                        if (key == null) null else {
                            t.getNonBlankString("name")?.let { it ->
                                FreeTalkTopic(key = key, name = it)
                            }
                        }
                    }
                // True only when the intro object exists and its first flag is true; an absent
                // flag counts as false.
                val first = entry != null && (entry.getBoolean("first") ?: false)
                // The intro line is built only when it has non-blank text; phraseId, translation
                // and audio URL stay optional.
                val firstLine = entry?.getObject("line")?.let {
                    val text = it.getNonBlankString("text") ?: return@let null
                        val phraseId = it.getPrimitiveString("phraseId")
                        val mean = it.getNonBlankString("translation")
                        val audio = it.getNonBlankString("audioUrl")
                        GreetingMessage(phraseId = phraseId, text = text, translation = mean, audioUrl = audio)
                }
                // A blocked object becomes a TutorBlock keyed by its code or error field, with the
                // raw JSON passed along; with no blocked object the value stays null.
                val blocked = (temp0 as JsonWrapper).getObject("blocked")?.let { TutorBlock.from(it.getPrimitiveString("code", "error"), it.jsonObject) }
                val linesJson = (temp0 as JsonWrapper).getObject("lines")
                // Without a lines object every lead phrase takes the FreeTalkEntryLines defaults.
                // With one, each phrase is parsed from its own key, and planLeadSet rows lacking
                // text are dropped, as the intro line is.
                val lines = if (linesJson == null) {
                    FreeTalkEntryLines()
                } else {
                    FreeTalkEntryLines(
                        AssessmentParser.parsePhrase(linesJson, "suggestLead"),
                        AssessmentParser.parsePhrase(linesJson, "recentLead"),
                        AssessmentParser.parsePhrase(linesJson, "askTopic"),
                        AssessmentParser.parsePhrase(linesJson, "topicUnknown"),
                        AssessmentParser.parsePhrase(linesJson, "askSituation"),
                        AssessmentParser.parsePhrase(linesJson, "askDifficulty"),
                        AssessmentParser.parsePhrase(linesJson, "planLead"),
                        linesJson.getObjects("planLeadSet").mapNotNull { j ->
                            val text = j.getNonBlankString("text") ?: return@mapNotNull null
                            val phraseId = j.getPrimitiveString("phraseId")
                            val mean = j.getNonBlankString("translation")
                            val audio = j.getNonBlankString("audioUrl")
                            GreetingMessage(phraseId = phraseId, text = text, translation = mean, audioUrl = audio)
                        },
                    )
                }
                return FreeTalkEntry(first, firstLine, recent, suggestions, topics, blocked, lines)
            }
            6 -> { temp0 = temp0 as JsonWrapper
                // hintEn is preferred over hint; if neither gives a string, the call throws
                // instead of returning null.
                return (temp0 as JsonWrapper).getNonBlankString("hintEn", "hint")?.let { FreeTalkHint(it, translation = (temp0 as JsonWrapper).getNonBlankString("hintTranslation")) }?: throw AiTutorHttpException(-1, "CLIENT_RETRYABLE", null, null, "FreeTalk: " + "unparseable hint")
            }
            8 -> { temp0 = temp0 as JsonWrapper
                return AssessmentParser.parseResult(temp0 as JsonWrapper)
            }
            9 -> { temp0 = temp0 as JsonWrapper
                // Status done carries the parsed mistake report, pending maps to Empty, and any
                // other or missing status maps to Idle.
                return when ((temp0 as JsonWrapper).getPrimitiveString("status")) {
                    "done" -> SummaryState.Done(AssessmentParser.parseMistakeReport(temp0 as JsonWrapper))
                    "pending" -> SummaryState.Empty
                    else -> SummaryState.Idle
                }
            }
            10 -> { temp0 = temp0 as JsonWrapper
                // The page reads level, levels and defaultLevel, then page (default 0), hasMore
                // (default false) and the items or suggestions rows.
                return applyParser(temp0 as JsonWrapper, AssessmentParser::parseSuggestion)
            }
            11 -> { temp0 = temp0 as JsonWrapper
                // Title is required; id and situation fall back to it, so {"title":"At the bank"}
                // yields id and situation "At the bank".
                return (temp0 as JsonWrapper).getObjects("situations").mapNotNull { s ->
                    s.getNonBlankString("title")?.let {
                        FreeTalkSituation(
                            id = s.getPrimitiveString("id") ?: it,
                            title = it,
                            situation = s.getNonBlankString("situation") ?: it,
                        )
                    }
                }
            }
            12 -> { temp0 = temp0 as String
                return null
            }
            13 -> { temp0 = temp0 as SessionTurn
                // A turn the speak quota stopped waits (PENDING) to be sent again once the quota allows.
                return (temp0 as SessionTurn).copy(kind = ReplyKind.PENDING)
            }
            14 -> { temp0 = temp0 as LeadType
                    return ""
            }
            15 -> { temp0 = temp0 as FreeTalkStopResult
                    // Selectors 15, 17 and 27 only check the input type and return Unit, so an
                    // input of the wrong type still throws.
                    return Unit
            }
            16 -> { temp0 = temp0 as Array<Any?>
                    // Each element is cast to Pair, and a non-Pair element throws
                    // ClassCastException; the String type arguments are erased and not checked
                    // here.
                    val pairs = ArrayList<Pair<String, String>>(temp0.size)
                    for (pair in temp0) {
                        pairs.add(pair as Pair<String, String>)
                    }
                    return pairs
            }
            17 -> { temp0 = temp0 as FreeTalkStopResult
                    return Unit
            }
            18 -> { temp0 = temp0 as FreeTalkTopic
                    // Selectors 18 and 22 both return the topic key, and 19 and 23 both return the
                    // name.
                    return (temp0 as FreeTalkTopic).key
            }
            19 -> { temp0 = temp0 as FreeTalkTopic
                    return (temp0 as FreeTalkTopic).name
            }
            20 -> { temp0 = temp0 as ReplyContent
                    // Selectors 20 to 26 and the else branch return data-class copies with one
                    // flag set, cleared or flipped; the input object itself is left unchanged.
                    return (temp0 as ReplyContent?)?.copy(hasTranslation = true)
            }
            21 -> { temp0 = temp0 as ReplyContent
                    return (temp0 as ReplyContent?)?.copy(hasTranslation = false)
            }
            22 -> { temp0 = temp0 as FreeTalkTopic
                    return (temp0 as FreeTalkTopic).key
            }
            23 -> { temp0 = temp0 as FreeTalkTopic
                    return (temp0 as FreeTalkTopic).name
            }
            24 -> { temp0 = temp0 as ReplyContent
                    return (temp0 as ReplyContent?)?.copy(hasTranslation = !(temp0 as ReplyContent?)!!.hasTranslation)
            }
            25 -> { temp0 = temp0 as ReplyContent
                return (temp0 as ReplyContent?)?.copy(blurred = !(temp0 as ReplyContent?)!!.blurred)
            }
            26 -> { temp0 = temp0 as ReplyContent
                return (temp0 as ReplyContent?)?.copy(dimmed = true)
            }
            27 -> { temp0 = temp0 as TutorSettingsDto
                    return Unit
            }
            28 -> { temp0 = temp0 as Int
                    return RandomSource.IMPL.nextIntBound(temp0)
            }
            else -> { temp0 = temp0 as ReplyContent
                return (temp0 as ReplyContent?)?.copy(dimmed = false)
            }
        }
    }
}

/**
 * A page of the free talk suggestions endpoint: its level filter, the page number, whether more
 * follow, and the items [parse] accepts (others dropped). The keys are a guess.
 */
private fun applyParser(json: JsonWrapper, parse: (JsonWrapper) -> Any?): TutorSuggestionPage = TutorSuggestionPage(
    json.getNonBlankString("level"),
    json.getStrings("levels"),
    json.getNonBlankString("defaultLevel"),
    json.getInteger("page") ?: 0,
    json.getBoolean("hasMore") ?: false,
    json.getObjects("items", "suggestions").mapNotNull(parse),
)
