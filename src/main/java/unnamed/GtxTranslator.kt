package unnamed

/**
 * The subtitle translator's fallback client, handed to VideoSubtitleCache with the translation API;
 * no caller asks anything of it yet.
 */
class GtxTranslator
