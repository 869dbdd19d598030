/*
 * Rebuilds parcelable media, metadata and activity-result objects from a Parcel, with type
 * choosing the class. One instance serves one class: createFromParcel and newArray switch on the
 * same type value, so both must map each number to the same class. Most cases pass the parcel to
 * the target's own parcel constructor; a few read fields here, and these must read in the order
 * the writer wrote. Any type outside 0 to 28, negative included, falls to the default branch and
 * yields a RatingCompat.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableLong;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import kotlin.jvm.internal.Intrinsics;

public final class MediaParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; selects the class in both methods.
     */
    public final int type;

    public MediaParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        switch (this.type) {
            case 0:
                // Types 0, 2 to 6, 8, 9, 11 to 18, 20 and 22 to 28 hand the parcel to the class's
                // own constructor; pairs such as 2 and 3 give the ExoPlayer and the media3 version
                // of the same kind of entry.
                return new IcyInfo(source);
            case 1:
                // checkNotNullParameter throws if the parcel is null, and checkNotNull rejects a
                // missing IntentSender, which this request needs.
                Intrinsics.checkNotNullParameter(source, "inParcel");
                Parcelable t = source.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(t);
                // Reads the Intent, which may be null, and then two ints; Java evaluates arguments
                // left to right, so the parcel must hold the IntentSender, the Intent and the two
                // ints in that order.
                return new IntentSenderRequest((IntentSender) t, (Intent) source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            case 2:
                return new InternalFrame(source);
            case 3:
                return new androidx.media3.extractor.metadata.id3.InternalFrame(source);
            case 4:
                return new MdtaMetadataEntry(source);
            case 5:
                return new androidx.media3.container.MdtaMetadataEntry(source);
            case 6:
                return new MediaBrowserCompat$MediaItem(source);
            case 7:
                // Type 7 reads a platform MediaDescription and converts it to the compat form; a
                // null description makes the result null.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(source);
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    // The result of safeUnparcel may be null, and every later step on the extras
                    // checks for that.
                    Bundle safeUnparcel = AppUtils.safeUnparcel(mediaDescription.getExtras());
                    if (safeUnparcel != null) {
                        // The copy lets keys be removed below without altering the platform
                        // description's own extras.
                        safeUnparcel = new Bundle(safeUnparcel);
                    }
                    Uri uri = null;
                    // With null extras there is no embedded URI to look up, so uri2 starts as
                    // null.
                    Uri uri2 = safeUnparcel != null ? (Uri) safeUnparcel.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    // The media URI may travel in the extras; it is taken out of them again
                    if (uri2 != null) {
                        // If the flag is present and the bundle holds only that flag and the URI,
                        // the extras held nothing else and become null; otherwise both helper keys
                        // are stripped and the real extras are kept.
                        if (safeUnparcel.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && safeUnparcel.size() == 2) {
                            safeUnparcel = null;
                        } else {
                            safeUnparcel.remove("android.support.v4.media.description.MEDIA_URI");
                            safeUnparcel.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                        uri = uri2;
                    }
                    // Example: extras holding only MEDIA_URI and the flag become null and that URI
                    // is used; extras without MEDIA_URI stay as copied, and the platform
                    // getMediaUri is used.
                    if (uri != null) {
                        uri2 = uri;
                    } else  {
                        uri2 = mediaDescription.getMediaUri();
                    }
                    // The arguments follow the platform getters, with the cleaned extras and the
                    // chosen URI last.
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, safeUnparcel, uri2);
                    // Keeps the platform object in field i alongside the converted values.
                    mediaDescriptionCompat.i = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 8:
                return new MediaMetadataCompat(source);
            case 9:
                return new MediaSessionCompat$QueueItem(source);
            case 10:
                // Reads a single parcelable with a null loader, meaning the default class loader,
                // and wraps it in a token.
                return new MediaSessionCompat$Token(source.readParcelable(null));
            case 11:
                return new Metadata(source);
            case 12:
                return new androidx.media3.common.Metadata(source);
            case 13:
                return new MlltFrame(source);
            case 14:
                return new androidx.media3.extractor.metadata.id3.MlltFrame(source);
            case 15:
                return new MotionPhotoMetadata(source);
            case 16:
                return new androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata(source);
            case 17:
                return new Mp4LocationData(source);
            case 18:
                return new Mp4TimestampData(source);
            case 19:
                // The parcel carries only one long, the observable's value.
                return new ObservableLong(source.readLong());
            case 20:
                return new ParcelImpl(source);
            case 21:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints fill a, c, d, e and b in that order; reordering these reads would
                // assign values to the wrong fields.
                parcelableVolumeInfo.a = source.readInt();
                parcelableVolumeInfo.c = source.readInt();
                parcelableVolumeInfo.d = source.readInt();
                parcelableVolumeInfo.e = source.readInt();
                parcelableVolumeInfo.b = source.readInt();
                return parcelableVolumeInfo;
            case 22:
                return new PictureFrame(source);
            case 23:
                return new androidx.media3.extractor.metadata.flac.PictureFrame(source);
            case 24:
                return new PlaybackStateCompat(source);
            case 25:
                return new PrivFrame(source);
            case 26:
                return new androidx.media3.extractor.metadata.id3.PrivFrame(source);
            case 27:
                return new PrivateCommand(source);
            case 28:
                return new androidx.media3.extractor.metadata.scte35.PrivateCommand(source);
            default:
                // Reads an int and then a float for the rating; this branch is also reached by
                // every unlisted type value.
                return new RatingCompat(source.readInt(), source.readFloat());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must mirror createFromParcel case by case so that arrays match the created type; type 7
        // gives MediaDescriptionCompat even though its creator reads a MediaDescription first.
        switch (this.type) {
            case 0:
                // Length i is used as given; a negative i throws NegativeArraySizeException from
                // the array creation.
                return new IcyInfo[i];
            case 1:
                return new IntentSenderRequest[i];
            case 2:
                return new InternalFrame[i];
            case 3:
                return new androidx.media3.extractor.metadata.id3.InternalFrame[i];
            case 4:
                return new MdtaMetadataEntry[i];
            case 5:
                return new androidx.media3.container.MdtaMetadataEntry[i];
            case 6:
                return new MediaBrowserCompat$MediaItem[i];
            case 7:
                return new MediaDescriptionCompat[i];
            case 8:
                return new MediaMetadataCompat[i];
            case 9:
                return new MediaSessionCompat$QueueItem[i];
            case 10:
                return new MediaSessionCompat$Token[i];
            case 11:
                return new Metadata[i];
            case 12:
                return new androidx.media3.common.Metadata[i];
            case 13:
                return new MlltFrame[i];
            case 14:
                return new androidx.media3.extractor.metadata.id3.MlltFrame[i];
            case 15:
                return new MotionPhotoMetadata[i];
            case 16:
                return new androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata[i];
            case 17:
                return new Mp4LocationData[i];
            case 18:
                return new Mp4TimestampData[i];
            case 19:
                return new ObservableLong[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new ParcelableVolumeInfo[i];
            case 22:
                return new PictureFrame[i];
            case 23:
                return new androidx.media3.extractor.metadata.flac.PictureFrame[i];
            case 24:
                return new PlaybackStateCompat[i];
            case 25:
                return new PrivFrame[i];
            case 26:
                return new androidx.media3.extractor.metadata.id3.PrivFrame[i];
            case 27:
                return new PrivateCommand[i];
            case 28:
                return new androidx.media3.extractor.metadata.scte35.PrivateCommand[i];
            default:
                return new RatingCompat[i];
        }
    }
}
