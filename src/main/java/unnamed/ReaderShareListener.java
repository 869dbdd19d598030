package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action picks the behaviour: 0 dismisses the sheet, 1 saves the poster, and any other value
 * shares it.
 */
public final class ReaderShareListener
        implements View.OnClickListener {
    public final int action;
    public final ReaderShareSheetFragment fragment;

    public ReaderShareListener(
            ReaderShareSheetFragment readerShareSheetFragment,
            int i) {
        this.action = i;
        this.fragment = readerShareSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        String str;
        switch (this.action) {
            case 0:
                this.fragment.dismissAllowingStateLoss();
                return;
            case 1:
                ReaderShareSheetFragment readerShareSheetFragment = this.fragment;
                ReaderSharePosterData readerSharePosterData = readerShareSheetFragment.shareData;
                // The analytics event needs an article id, but the save goes ahead either way.
                if (readerSharePosterData != null && (str = readerSharePosterData.articleId) != null) {
                    Analytics4.logAnalyticsEvent("share_image_download", Arrays.copyOf(new Object[]{"content_id", str}, 2));
                }
                // Before Android 10, saving to shared storage needs the write permission.
                Context permissionContext;
                // A null context also skips the permission check and saves straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (permissionContext = readerShareSheetFragment.getContext()) == null || AppUtils4.checkPermissionCompat(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    readerShareSheetFragment.saveImageToDownloads();
                    return;
                } else {
                    // Without the permission, the launcher asks for it instead of saving now.
                    readerShareSheetFragment.saveLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }

            default:
                Context context = this.fragment.getContext();
                // Sharing stops silently if the fragment is detached or the poster data or image
                // is missing.
                if (context == null) {
                    return;
                }
                ReaderShareSheetFragment readerShareSheetFragment2 = this.fragment;
                ReaderSharePosterData readerSharePosterData2 = readerShareSheetFragment2.shareData;
                if (readerSharePosterData2 == null) {
                    return;
                }
                String str2 = readerSharePosterData2.articleId;
                ShareImages shareImages = readerShareSheetFragment2.shareImages;
                if (shareImages == null) {
                    return;
                }
                Bitmap bitmap = shareImages.getPoster();
                Uri posterUri = BitmapStorage.saveBitmapToCache((ContextWrapper) context, bitmap, "reading_poster");
                // If the bitmap cannot be cached, an error toast is shown and nothing is shared.
                if (posterUri == null) {
                    Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                String str3 = readerSharePosterData2.title;
                String str4 = readerSharePosterData2.translatedTitle;
                Intrinsics.checkNotNullParameter(str2, "articleId");
                Intrinsics.checkNotNullParameter(str3, "title");
                i = R.string.reader_share_see_more;
                String string = context.getString(R.string.reader_share_caption_heading);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Prefer the translated title, falling back to the original one when it is blank.
                if (str4 == null) {
                    str4 = StringsKt.trim(str3).toString();
                } else {
                    String obj = StringsKt.trim(str4).toString();
                    if (!(obj.length() > 0)) {
                        obj = null;
                    }
                    if (obj == null) {
                        obj = StringsKt.trim(str3).toString();
                    }
                    str4 = obj;
                }
                // The link carries the article id in its id parameter.
                String string2 = context.getString(i, "https://app.example/open?noti_type=reading_article&id=".concat(str2));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String[] hashtagParts = new String[3];
                hashtagParts[0] = "#ExampleApp #hoctienganh #learnenglish #vocab";
                Intrinsics.checkNotNullExpressionValue(hashtagParts[1] = context.getString(R.string.reader_share_hashtag_vocab), "getString(...)");
                Intrinsics.checkNotNullExpressionValue(hashtagParts[2] = context.getString(R.string.reader_share_hashtag_bilingual), "getString(...)");
                String hashtags = CollectionsKt.joinToString(ArraysKt.asList(hashtagParts), " ", "", "", -1, "...", null);
                // The title line goes under the heading only when it is non-blank. For example, a
                // translation of "  " and a title of "  " leave the heading alone.
                if (str4.length() != 0) {
                    string = StringUtils.concat(string, "\n", str4);
                }
                // Caption layout: the heading with an optional title line, a blank line, the link,
                // a blank line, then the hashtags.
                String str5 = string + "\n\n" + string2 + "\n\n" + hashtags;
                Intrinsics.checkNotNullParameter(str5, "caption");
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", posterUri);
                intent.putExtra("android.intent.extra.TEXT", str5);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the
                // cached poster URI.
                intent.addFlags(1);
                Intrinsics.checkNotNull(applicationContext);
                Intent createChooser = Intent.createChooser(intent, (CharSequence) null, ShareChooserSender.create(applicationContext, "com.evvotec.englisheveryday.READING_SHARE_CHOSEN", 1520, new DatabaseQueryFunction(str2, 26)));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an
                // Activity.
                createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(createChooser);
                return;
        }
    }
}
