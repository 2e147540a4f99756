/*
 * A static setter that stores the ApiInterface in DetailArticleFragment's package-visible
 * apiInterface field.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class DetailArticleInjector {

    public static void setApiInterface(DetailArticleFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
