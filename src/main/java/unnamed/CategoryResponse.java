package unnamed;

import com.evvotec.englisheveryday.entities.BookCategories;

import java.util.List;

/**
 * Keys come from the annotations: "data" outside, and "category" (singular) for the list field.
 */
public class CategoryResponse extends ApiResponse7 {

    @ivb("data")
    private CategoryData data;

    public CategoryData getData() {
        return data;
    }

    public class CategoryData {

        @ivb("category")
        private List<BookCategories> categories;

        public List<BookCategories> getCategories() {
            return categories;
        }

        public void setCategories(List<BookCategories> categories) {
            this.categories = categories;
        }
    }
}
