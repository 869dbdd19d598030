/*
 * Gson model for a response whose "data" object holds a "category" list of book categories, read
 * through getData().getCategories(); fields not present in the JSON stay null.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.BookCategories;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class CategoryResponse extends ApiResponse7 {

    @SerializedName("data")
    private CategoryData data;

    public CategoryData getData() {
        return data;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing CategoryResponse.
     */
    public class CategoryData {

        @SerializedName("category")
        private List<BookCategories> categories;

        public List<BookCategories> getCategories() {
            return categories;
        }

        public void setCategories(List<BookCategories> categories) {
            this.categories = categories;
        }
    }
}
