package unnamed

import com.evvotec.englisheveryday.entities.writer.OpenMenuPostData

/** Asks the host to open the menu of a writer status post. */
class OpenMenuWriterStatusEvent(@JvmField val data: OpenMenuPostData?)
