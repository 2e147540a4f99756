package co.brivedex.shoppingapp.adapter;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

/**
 * Tap on an article category row.
 */
public interface CategoryClickListener {

    void onCategoryClicked(CategoryLearn.Categories category);
}
