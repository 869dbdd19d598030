/*
 * Scores one video track against selection parameters so that tracks can be filtered and ordered.
 * The constructor computes every field once from the format in itemType, the support flags and the
 * parameters: limit checks, language, label and MIME ranks, decoder flags, a codec rank, and
 * finalScore, the 0 to 2 level that getPosition returns. isCompatible groups tracks that match,
 * and compareCandidates orders two tracks through a fixed chain of these fields.
 */
package unnamed;

import java.util.Objects;

public final class VideoTrack extends ItemSlot {
  public final FilterConfig params;
  public final boolean allowAllTracks;
  public final boolean withinMaxLimits;
  public final boolean withinMinLimits;
  public final boolean formatSupported;
  public final boolean isHighFrameRate;
  public final int bitrate;
  public final int pixelCount;
  public final int preferredLanguageIndex;
  public final int preferredLanguageScore;
  public final int roleScore;
  public final boolean isDefaultRole;
  public final int labelScore;
  public final int mimeIndex;
  public final boolean isHardwareDecodable;
  public final boolean isSoftwareDecodable;
  public final int codecRank;
  public final int finalScore;

  public VideoTrack(
          final int trackIndex, final TrackGroup trackGroup, final int itemIndex,
          final FilterConfig params, final int formatSupport, final String selectionLabel,
          final int formatBitrate, final boolean enforceLimits) {
    super(trackIndex, trackGroup, itemIndex);
    this.params = params;
    final boolean preferRemoteCodecs = params.preferRemote;
    final ImmutableList preferredMimeTypes = params.preferredMimeTypes;
    final ImmutableList preferredLanguages = params.preferredLanguages;
    // Adaptive support bits that must be present for the top score
    final int supportMask = preferRemoteCodecs ? 24 : 16;
    allowAllTracks = false;
    // Requires enforceLimits, and each of u, v, w and j must be -1, which passes, or at most
    // maxWidth, maxHeight, maxFrameRate and maxBitrate in turn; for example, u 1920 against
    // maxWidth 1280 makes this false.
    withinMaxLimits = enforceLimits
            && (itemType.u == -1 || itemType.u <= params.maxWidth)
            && (itemType.v == -1 || itemType.v <= params.maxHeight)
            && (itemType.w == -1.0F || itemType.w <= params.maxFrameRate)
            && (itemType.j == -1 || itemType.j <= params.maxBitrate);
    withinMinLimits = enforceLimits
            && (itemType.u == -1 || itemType.u >= 0)
            && (itemType.v == -1 || itemType.v >= 0)
            && (itemType.w == -1.0F || itemType.w >= 0)
            && (itemType.j == -1 || itemType.j >= 0);
    formatSupported = FormatSupport.isSupported(formatSupport, false);
    // A w of -1 is never high; any w of 10 or more is.
    isHighFrameRate = itemType.w != -1.0F && itemType.w >= 10.0F;
    bitrate = itemType.j;
    final int videoPixels;
    // The product of u and v, or -1 when either is -1; for example, 1280 and 720 give 921600.
    if (itemType.u != -1 && itemType.v != -1) {
      videoPixels = itemType.u * itemType.v;
    } else {
      videoPixels = -1;
    }
    pixelCount = videoPixels;
    int languageRank = Integer.MAX_VALUE;
    int languageScore = 0;
    // The first preferred language with a positive score wins and keeps its position and score;
    // with no match, the index stays Integer.MAX_VALUE and the score stays 0. For example, a list
    // [fr, en] where only en scores gives index 1.
    for (int i = 0; i < preferredLanguages.size(); i++) {
        final int score = MediaTrackSelector.getRoleMatchScore(this.itemType, (String) preferredLanguages.get(i), false);
        if (score <= 0) {
            continue;
        }
        languageRank = i;
        languageScore = score;
        break;
    }
    preferredLanguageIndex = languageRank;
    preferredLanguageScore = languageScore;
    final int roleFlags = itemType.f;
    roleScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
    // Flags of 0, or flags with bit 1 set, count as the default role.
    isDefaultRole = (itemType.f == 0) || (itemType.f & 1) != 0;
    boolean selectUndeterminedLanguage = MediaTrackSelector.normalizeLanguage(selectionLabel) == null;
    this.labelScore = MediaTrackSelector.getRoleMatchScore(itemType, selectionLabel, selectUndeterminedLanguage);
    int mimeRank = Integer.MAX_VALUE;
    // The position of the first preferred MIME type equal to n, or Integer.MAX_VALUE when n is
    // null or not listed.
    for (int i = 0; i < preferredMimeTypes.size(); i++) {
      if (itemType.n != null && itemType.n.equals(preferredMimeTypes.get(i))) {
        mimeRank = i;
        break;
      }
    } 
    mimeIndex = mimeRank;
    // Hardware needs bits 0x180 to equal exactly 0x80, and software needs bit 0x40; for example,
    // support 0x1C4 gives hardware false and software true.
    isHardwareDecodable = (formatSupport & 0x180) == 128;
    isSoftwareDecodable = (formatSupport & 0x40) == 64;
    int codecRank = 0;
    if (itemType.n != null) {
      // Ranks: dolby-vision 5, av01 4, hevc 3, vp9 2, avc 1; any other or null MIME type gets 0.
      switch (itemType.n) {
        case "video/dolby-vision":
          codecRank = 5;
          break;
        case "video/av01":
          codecRank = 4;
          break;
        case "video/hevc":
          codecRank = 3;
          break;
        case "video/avc":
          codecRank = 1;
          break;
        case "video/x-vnd.on2.vp9":
          codecRank = 2;
          break;
        default:
          codecRank = 0;
          break;
      } 
    }
    this.codecRank = codecRank;
    boolean isTrickPlay = (this.itemType.f & 0x4000) != 0;
    // The score is 0 for tracks with flag 0x4000, for tracks unsupported under strictMode, or over
    // the limits without preferLocal. It is 2 when the track is also supported without strict
    // mode, inside both limit sets, has j not -1 and shares a bit with supportMask; otherwise it
    // is 1.
    if (!isTrickPlay && FormatSupport.isSupported(formatSupport, params.strictMode)
            && (withinMaxLimits || params.preferLocal)) {
        if (FormatSupport.isSupported(formatSupport, false) && withinMinLimits && withinMaxLimits
                && itemType.j != -1 && (supportMask & formatSupport) != 0) {
          finalScore = 2;
        } else {
          finalScore = 1;
        }
    } else {
        finalScore = 0;
    }
  }

  @Override
  public final int getPosition() {
    return this.finalScore;
  }

  @Override
  public final boolean isCompatible(final ItemSlot other) {
    final VideoTrack otherTrack = (VideoTrack) other;
    // allowAllTracks is always false from this constructor, so matching needs equal MIME types and
    // agreement on both decoder flags.
    if (this.allowAllTracks || Objects.equals(this.itemType.n, otherTrack.itemType.n)) {
      if (this.isHardwareDecodable == otherTrack.isHardwareDecodable
              && this.isSoftwareDecodable == otherTrack.isSoftwareDecodable) {
        return true;
      }
    }
    return false;
  }

  /**
   * The chain returns the first nonzero step; indices are compared through
   * ReverseNaturalOrdering2, and the codec rank joins the chain only when track1 is both hardware
   * and software decodable.
   */
  public static int compareCandidates(final VideoTrack track1, final VideoTrack track2) {
    ComparisonChain chain = ComparisonChain.ACTIVE
            .compareFalseFirst(track1.formatSupported, track2.formatSupported)
            .compare(track1.preferredLanguageIndex, track2.preferredLanguageIndex, ReverseNaturalOrdering2.INSTANCE)
            .compare(track1.preferredLanguageScore, track2.preferredLanguageScore)
            .compare(track1.roleScore, track2.roleScore)
            .compareFalseFirst(track1.isDefaultRole, track2.isDefaultRole)
            .compare(track1.labelScore, track2.labelScore)
            .compareFalseFirst(track1.isHighFrameRate, track2.isHighFrameRate)
            .compareFalseFirst(track1.withinMaxLimits, track2.withinMaxLimits)
            .compareFalseFirst(track1.withinMinLimits, track2.withinMinLimits)
            .compare(track1.mimeIndex, track2.mimeIndex, ReverseNaturalOrdering2.INSTANCE)
            .compareFalseFirst(track1.isHardwareDecodable, track2.isHardwareDecodable)
            .compareFalseFirst(track1.isSoftwareDecodable, track2.isSoftwareDecodable);
    return (track1.isHardwareDecodable && track1.isSoftwareDecodable ?
            chain.compare(track1.codecRank, track2.codecRank) : chain
    ).result();
  }
}
