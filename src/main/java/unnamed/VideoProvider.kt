package unnamed

/** Where a campaign video plays from: a plain MP4 file, a Facebook video or a TikTok video. Passed by name. */
enum class VideoProvider { MP4, FACEBOOK, TIKTOK }
