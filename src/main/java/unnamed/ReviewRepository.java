package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The widget's word source: review items (QueryOptions carrying a BuildRef) and the words behind them. */
public interface ReviewRepository {
    ArrayList getReviewItems(boolean withTranslations);

    Set getFolderIds();

    String getCacheSignature();

    Word getWord(String wordId);

    Map getTranslations(List candidates);

    ArrayList getWordsForQuiz(List candidates);
}
