/*
 * Carries the home screen's display data (banners, saved words, for-you items and a next-page
 * token) as a value object whose fields are set once in the constructor. Equality and hashing
 * cover all four fields, so two instances with equal contents compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI models thuần cho Home screen — không phụ thuộc Android/Compose.
 *
 * Không có logic nghiệp vụ ở đây — chỉ chứa field display.
 */
public final class HomeUiModels {
    public final Object banners;

    public final Object savedWords;

    public final List forYouItems;

    public final String nextToken;

    public HomeUiModels(String nextToken, List banners, List savedWords, List forYouItems) {
        this.banners = banners;
        this.savedWords = savedWords;
        this.forYouItems = forYouItems;
        this.nextToken = nextToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiModels)) {
            return false;
        }
        HomeUiModels that = (HomeUiModels) other;
        if (!this.banners.equals(that.banners)) {
            return false;
        }
        if (!this.savedWords.equals(that.savedWords)) {
            return false;
        }
        if (!this.forYouItems.equals(that.forYouItems)) {
            return false;
        }
        // The token may be null, so it is compared with a null-safe equality check, while the
        // three list fields are compared with equals directly.
        String token = this.nextToken;
        return Intrinsics.areEqual(token, that.nextToken);
    }

    @Override
    public final int hashCode() {
        // Folds the banners hash times 31 with the other two lists through helper combiners, then
        // adds the token's hash, counting a null token as 0.
        int hash = HashUtils.combineHash(HashHelper.combineHash(31 * this.banners.hashCode(), 31, this.savedWords), 31, this.forYouItems);
        String token = this.nextToken;
        return hash + (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeUiModels(banners=" + this.banners + ", savedWords=" + this.savedWords + ", forYouItems=" + this.forYouItems + ", nextToken=" + this.nextToken + ")";
    }
}
