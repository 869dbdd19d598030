/*
 * Loads a vocabulary pack's word list in one request. requestPage ignores its paging arguments and
 * fetches by packKey, and hasMorePages always returns false. extractItems records the missing
 * flag, total and folder name from the response.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class VocabWordListLoader extends PagedLoader {
  public ApiService contentLoader;
  public String packKey;
  public int totalWords;
  public String folderName;
  public boolean selveBexMissing;

  public VocabWordListLoader(ApiService apiService, boolean isLoading) {
    super(apiService, isLoading);
  }

  @Override
  public final void requestPage(int pageIndex, int itemsPerPage) {
    api.getVocabularyPack(packKey).enqueue(this);
  }

  @Override
  public final boolean hasMorePages() {
    return false;
  }

  @Override
  public final List extractItems(Object response) {
    // A null response leaves selveBexMissing unchanged.
    if (response != null) {
      this.selveBexMissing = ((ApiResponse9) response).isSelveBexNotExits();
    }
    // The response is cast to both ApiResponse9 and SelveBexResponse. Null data returns an empty
    // list and leaves totalWords and folderName at their previous values.
    SelveBexResponse.Data data = response == null ? null : ((SelveBexResponse)response).getData();
    if (data != null) {
      this.totalWords = data.getTotal();
      this.folderName = data.getFolderName();
      return data.getWordList();
    }
    return Collections.EMPTY_LIST;
  }
}
