/*
 * Callbacks the category presenter drives: the loaded categories, a user message, a server error,
 * and showing or hiding progress.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface CategoryLearnView extends BaseView<CategoryLearnPresenter> {

	void showCategories(CategoryLearn categoriesLearn);

	void showMessage(String message);

	void showServerError();

	void hideProgress();

	void showProgress();
}
