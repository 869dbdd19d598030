/*
 * Handles clicks in a reader share sheet, with one listener per action code: 0 dismisses the
 * sheet, 1 saves the poster image, and any other code shares it. Saving logs an analytics event
 * when an article id is known. On older Android versions without the storage permission, it asks
 * for that permission through the fragment's saveLauncher instead of saving. Sharing writes the
 * poster to the cache, builds a caption from the title, an article link and hashtags, and opens a
 * share chooser. All data comes from the fragment's shareData and shareImages.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderShareListener
        implements View.OnClickListener {
    /**
     * Fixed at construction; onClick treats 0 and 1 specially and every other value as share.
     */
    public final int action;
    public final ReaderShareSheetFragment fragment;

    public ReaderShareListener(
            ReaderShareSheetFragment readerShareSheetFragment,
            int action) {
        this.action = action;
        this.fragment = readerShareSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int linkTextRes;
        String contentId;
        switch (this.action) {
            case 0:
                this.fragment.dismissAllowingStateLoss();
                return;
            case 1:
                ReaderShareSheetFragment readerShareSheetFragment = this.fragment;
                ReaderSharePosterData readerSharePosterData = readerShareSheetFragment.shareData;
                // The event is skipped when the share data or its article id is missing, but
                // saving goes ahead either way.
                if (readerSharePosterData != null && (contentId = readerSharePosterData.articleId) != null) {
                    Analytics4.logAnalyticsEvent("share_image_download", Arrays.copyOf(new Object[]{"content_id", contentId}, 2));
                }
                // Before Android 10, saving to shared storage needs the write permission.
                Context permissionContext;
                // Saves at once on Android 10 and later, when there is no context to check, or
                // when the permission is granted; otherwise it only launches the permission
                // request and returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (permissionContext = readerShareSheetFragment.getContext()) == null || AppUtils4.checkPermissionCompat(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    readerShareSheetFragment.saveImageToDownloads();
                    return;
                } else {
                    readerShareSheetFragment.saveLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }

            default:
                Context context = this.fragment.getContext();
                // A missing context, share data or poster images ends the click without any
                // feedback.
                if (context == null) {
                    return;
                }
                ReaderShareSheetFragment readerShareSheetFragment2 = this.fragment;
                ReaderSharePosterData readerSharePosterData2 = readerShareSheetFragment2.shareData;
                if (readerSharePosterData2 == null) {
                    return;
                }
                String articleId = readerSharePosterData2.articleId;
                ShareImages shareImages = readerShareSheetFragment2.shareImages;
                if (shareImages == null) {
                    return;
                }
                Bitmap bitmap = shareImages.getPoster();
                Uri posterUri = BitmapStorage.saveBitmapToCache((ContextWrapper) context, bitmap, "reading_poster");
                // A null URI means the poster could not be cached, so the user sees an error toast
                // and nothing is shared.
                if (posterUri == null) {
                    Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                String title = readerSharePosterData2.title;
                String displayTitle = readerSharePosterData2.translatedTitle;
                Intrinsics.checkNotNullParameter(articleId, "articleId");
                Intrinsics.checkNotNullParameter(title, "title");
                linkTextRes = R.string.reader_share_see_more;
                String caption = context.getString(R.string.reader_share_caption_heading);
                Intrinsics.checkNotNullExpressionValue(caption, "getString(...)");
                // Prefer the translated title, falling back to the original one when it is blank.
                if (displayTitle == null) {
                    displayTitle = StringsKt.trim(title).toString();
                } else {
                    String trimmedTitle = StringsKt.trim(displayTitle).toString();
                    // Example: a translated title of '  ' trims to empty, becomes null, and falls
                    // back to the trimmed original title.
                    if (!(trimmedTitle.length() > 0)) {
                        trimmedTitle = null;
                    }
                    if (trimmedTitle == null) {
                        trimmedTitle = StringsKt.trim(title).toString();
                    }
                    displayTitle = trimmedTitle;
                }
                // The see-more line formats its string resource with an address that ends in the
                // article id.
                String linkLine = context.getString(linkTextRes, "https://app.example/open?noti_type=reading_article&id=".concat(articleId));
                Intrinsics.checkNotNullExpressionValue(linkLine, "getString(...)");
                String[] hashtagParts = new String[3];
                hashtagParts[0] = "#ExampleApp #hoctienganh #learnenglish #vocab";
                Intrinsics.checkNotNullExpressionValue(hashtagParts[1] = context.getString(R.string.reader_share_hashtag_vocab), "getString(...)");
                Intrinsics.checkNotNullExpressionValue(hashtagParts[2] = context.getString(R.string.reader_share_hashtag_bilingual), "getString(...)");
                // Joins the three parts with single spaces; limit -1 means no truncation, so the
                // '...' marker is never added.
                String hashtags = CollectionsKt.joinToString(ArraysKt.asList(hashtagParts), " ", "", "", -1, "...", null);
                // An empty display title, which happens when both titles trim to empty, leaves the
                // heading unchanged.
                if (displayTitle.length() != 0) {
                    caption = StringUtils.concat(caption, "\n", displayTitle);
                }
                // The final text is the heading with an optional title line, a blank line, the
                // link line, a blank line, then the hashtags.
                String fullCaption = caption + "\n\n" + linkLine + "\n\n" + hashtags;
                Intrinsics.checkNotNullParameter(fullCaption, "caption");
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", posterUri);
                intent.putExtra("android.intent.extra.TEXT", fullCaption);
                // The receiving app may read the cached poster URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intrinsics.checkNotNull(applicationContext);
                // The third argument of createChooser is the IntentSender that Android fires with
                // the chosen target; it is built from the application context and an object made
                // with the article id.
                Intent createChooser = Intent.createChooser(intent, (CharSequence) null, ShareChooserSender.create(applicationContext, "com.evvotec.englisheveryday.READING_SHARE_CHOSEN", 1520, new DatabaseQueryFunction(articleId, 26)));
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(createChooser);
                return;
        }
    }
}
