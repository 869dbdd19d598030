/*
 * Decodes one 32-bit MPEG audio frame header into version, MIME type, sample rate, channel count,
 * bitrate, samples per frame and frame size. parseHeader runs the same checks and arithmetic in
 * each of its three branches, differing only in which static table class it reads, picked by
 * variant. Fields are written only after every check passes; on an invalid header the method
 * returns false and leaves the previous values in place, so callers must check the result before
 * reading them.
 */
package unnamed;

public final class MpegFrameHeader {
    /**
     * mpegVersion stores the raw two-bit version field (0, 2 or 3 after parsing), not a version
     * number; frameSize counts bytes including the padding slot.
     */
    public int mpegVersion;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channelCount;
    public int bitrate;
    public int samplesPerFrame;
    // Selects which copy of the lookup tables is used.
    public final int variant;

    public MpegFrameHeader(int variant) {
        this.variant = variant;
    }

    public final boolean parseHeader(int header) {
        switch (this.variant) {
            case 0: {
                boolean valid = false;
                // Requires bits 21 to 31 all set: the mask keeps the top 11 bits, and -2097152 is
                // 0xFFE00000, the 11-bit frame sync pattern.
                if ((header & ~0x1fffff) == -2097152) {
                    // Version field, bits 19-20: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is
                    // reserved, so 1 rejects the header.
                    int version = (header >>> 19) & 3;
                    if (version != 1) {
                        // Layer field, bits 17-18: 3 is Layer I, 2 Layer II, 1 Layer III and 0
                        // reserved.
                        int layer = (header >>> 17) & 3;
                        if (layer != 0) {
                            // Index 0 (free format) and 15 (invalid) are rejected, so bitrateIndex
                            // - 1 below stays within 0 to 13.
                            int bitrateIndex = (header >>> 12) & 15;
                            if (bitrateIndex != 0 && bitrateIndex != 15) {
                                // Sample-rate index 3 is reserved; 0 to 2 index the MPEG-1 rate
                                // table.
                                int sampleRateIndex = (header >>> 10) & 3;
                                if (sampleRateIndex != 3) {
                                    this.mpegVersion = version;
                                    this.mimeType = MpegAudioTables.mimeTypes[3 - layer];
                                    int rate = MpegAudioTables.sampleRatesV1[sampleRateIndex];
                                    this.sampleRate = rate;
                                    // The table holds MPEG-1 rates; MPEG-2 halves and MPEG-2.5
                                    // quarters them, e.g. 44100 becomes 22050 or 11025.
                                    if (version == 2) {
                                        this.sampleRate = rate / 2;
                                    } else if (version == 0) {
                                        this.sampleRate = rate / 4;
                                    }
                                    int padding = (header >>> 9) & 1;
                                    // Samples per frame: Layer I 384, Layer II 1152, Layer III
                                    // 1152 for MPEG-1 and 576 for MPEG-2 and 2.5. Layer is 1 to 3
                                    // here, so no header that passed the checks reaches the
                                    // exception.
                                    int frameSamples = 1152;
                                    if (layer != 1) {
                                        if (layer != 2) {
                                            if (layer != 3) {
                                                throw new IllegalArgumentException();
                                            }
                                            frameSamples = 384;
                                        }
                                    } else if (version != 3) {
                                        frameSamples = 576;
                                    }
                                    this.samplesPerFrame = frameSamples;
                                    if (layer == 3) {
                                        int frameBitrate = version == 3 ? MpegAudioTables.bitratesV1L1[bitrateIndex - 1] : MpegAudioTables.bitratesV2L1[bitrateIndex - 1];
                                        this.bitrate = frameBitrate;
                                        this.frameSize = ((frameBitrate * 12) / this.sampleRate + padding) * 4;
                                    } else {
                                        int coefficient = 144;
                                        if (version == 3) {
                                            // MPEG-1 Layers II and III use 144 * bitrate /
                                            // sampleRate + padding, e.g. 128000 at 44100 Hz with
                                            // padding gives 417 + 1 = 418.
                                            int frameBitrate = layer == 2 ? MpegAudioTables.bitratesV1L2[bitrateIndex - 1] : MpegAudioTables.bitratesV1L3[bitrateIndex - 1];
                                            this.bitrate = frameBitrate;
                                            this.frameSize = (frameBitrate * 144) / this.sampleRate + padding;
                                        } else {
                                            // MPEG-2 and 2.5 share one bitrate table for Layers II
                                            // and III; Layer III uses 72 instead of 144 because
                                            // its frames hold 576 samples, e.g. 64000 at 22050 Hz
                                            // gives 208 plus padding.
                                            if (layer == 1) {
                                                coefficient = 72;
                                            }
                                            this.bitrate = MpegAudioTables.bitratesV2[bitrateIndex - 1];
                                            this.frameSize = (coefficient * this.bitrate) / this.sampleRate + padding;
                                        }
                                    }
                                    // Channel mode, bits 6-7: 3 is single channel, giving 1;
                                    // stereo, joint stereo and dual channel all give 2. The & 3
                                    // makes the signed shift yield the same bits as an unsigned
                                    // one.
                                    this.channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
                                    valid = true;
                                }
                            }
                        }
                    }
                }
                return valid;
            }
            // Same checks, bit fields and formulas as case 0, reading MpegHeaderTables instead; a
            // change to one branch must be copied to the other two or results will differ by
            // variant.
            case 1: {
                boolean valid = false;
                if ((header & ~0x1fffff) == -2097152) {
                    int version = (header >>> 19) & 3;
                    if (version != 1) {
                        int layer = (header >>> 17) & 3;
                        if (layer != 0) {
                            int bitrateIndex = (header >>> 12) & 15;
                            if (bitrateIndex != 0 && bitrateIndex != 15) {
                                int sampleRateIndex = (header >>> 10) & 3;
                                if (sampleRateIndex != 3) {
                                    this.mpegVersion = version;
                                    this.mimeType = MpegHeaderTables.mimeTypes[3 - layer];
                                    int rate = MpegHeaderTables.sampleRatesV1[sampleRateIndex];
                                    this.sampleRate = rate;
                                    if (version == 2) {
                                        this.sampleRate = rate / 2;
                                    } else if (version == 0) {
                                        this.sampleRate = rate / 4;
                                    }
                                    int padding = (header >>> 9) & 1;
                                    int frameSamples = 1152;
                                    if (layer != 1) {
                                        if (layer != 2) {
                                            if (layer != 3) {
                                                throw new IllegalArgumentException();
                                            }
                                            frameSamples = 384;
                                        }
                                    } else if (version != 3) {
                                        frameSamples = 576;
                                    }
                                    this.samplesPerFrame = frameSamples;
                                    if (layer == 3) {
                                        int frameBitrate = version == 3 ? MpegHeaderTables.bitratesV1L1[bitrateIndex - 1] : MpegHeaderTables.bitratesV2L1[bitrateIndex - 1];
                                        this.bitrate = frameBitrate;
                                        this.frameSize = ((frameBitrate * 12) / this.sampleRate + padding) * 4;
                                    } else {
                                        int coefficient = 144;
                                        if (version == 3) {
                                            int frameBitrate = layer == 2 ? MpegHeaderTables.bitratesV1L2[bitrateIndex - 1] : MpegHeaderTables.bitratesV1L3[bitrateIndex - 1];
                                            this.bitrate = frameBitrate;
                                            this.frameSize = (frameBitrate * 144) / this.sampleRate + padding;
                                        } else {
                                            if (layer == 1) {
                                                coefficient = 72;
                                            }
                                            this.bitrate = MpegHeaderTables.bitratesV2[bitrateIndex - 1];
                                            this.frameSize = (coefficient * this.bitrate) / this.sampleRate + padding;
                                        }
                                    }
                                    this.channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
                                    valid = true;
                                }
                            }
                        }
                    }
                }
                return valid;
            }
            // Any variant other than 0 and 1, negative ones included, lands here and reads
            // MpegFrameTables with the same logic.
            default: {
                boolean valid = false;
                if ((header & ~0x1fffff) == -2097152) {
                    int version = (header >>> 19) & 3;
                    if (version != 1) {
                        int layer = (header >>> 17) & 3;
                        if (layer != 0) {
                            int bitrateIndex = (header >>> 12) & 15;
                            if (bitrateIndex != 0 && bitrateIndex != 15) {
                                int sampleRateIndex = (header >>> 10) & 3;
                                if (sampleRateIndex != 3) {
                                    this.mpegVersion = version;
                                    this.mimeType = MpegFrameTables.mimeTypes[3 - layer];
                                    int rate = MpegFrameTables.sampleRatesV1[sampleRateIndex];
                                    this.sampleRate = rate;
                                    if (version == 2) {
                                        this.sampleRate = rate / 2;
                                    } else if (version == 0) {
                                        this.sampleRate = rate / 4;
                                    }
                                    int padding = (header >>> 9) & 1;
                                    int frameSamples = 1152;
                                    if (layer != 1) {
                                        if (layer != 2) {
                                            if (layer != 3) {
                                                throw new IllegalArgumentException();
                                            }
                                            frameSamples = 384;
                                        }
                                    } else if (version != 3) {
                                        frameSamples = 576;
                                    }
                                    this.samplesPerFrame = frameSamples;
                                    if (layer == 3) {
                                        int frameBitrate = version == 3 ? MpegFrameTables.bitratesV1L1[bitrateIndex - 1] : MpegFrameTables.bitratesV2L1[bitrateIndex - 1];
                                        this.bitrate = frameBitrate;
                                        this.frameSize = ((frameBitrate * 12) / this.sampleRate + padding) * 4;
                                    } else {
                                        int coefficient = 144;
                                        if (version == 3) {
                                            int frameBitrate = layer == 2 ? MpegFrameTables.bitratesV1L2[bitrateIndex - 1] : MpegFrameTables.bitratesV1L3[bitrateIndex - 1];
                                            this.bitrate = frameBitrate;
                                            this.frameSize = (frameBitrate * 144) / this.sampleRate + padding;
                                        } else {
                                            if (layer == 1) {
                                                coefficient = 72;
                                            }
                                            this.bitrate = MpegFrameTables.bitratesV2[bitrateIndex - 1];
                                            this.frameSize = (coefficient * this.bitrate) / this.sampleRate + padding;
                                        }
                                    }
                                    this.channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
                                    valid = true;
                                }
                            }
                        }
                    }
                }
                return valid;
            }
        }
    }
}
