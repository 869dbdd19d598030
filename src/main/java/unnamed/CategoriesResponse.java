/*
 * Gson model for a response whose data object carries a videoCategories list of Chanel items, read
 * through getData and getCategoriesList.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Chanel;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class CategoriesResponse extends ApiResponse7 {
    public CategoryList getData() {
        return this.data;
    }

    @SerializedName("data")
    private CategoryList data;

    public class CategoryList {
        public List<Chanel> getCategoriesList() {
            return this.categories;
        }

        @SerializedName("videoCategories")
        private List<Chanel> categories = Collections.EMPTY_LIST;

    }
}
