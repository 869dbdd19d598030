/*
 * Pairs a DownloadDictService with an int kind in two final fields set only by the constructor.
 */
package unnamed;

import com.evvotec.englisheveryday.features.download.DownloadDictService;

/**
 * Giữ DownloadDictService kèm một mã loại.
 */
public final class DownloadServiceHolder {
    public final int kind;
    public final DownloadDictService service;

    public DownloadServiceHolder(final DownloadDictService service, final int kind) {
        this.kind = kind;
        this.service = service;
    }
}
