/*
 * Shows the article categories in a list with pull-to-refresh and a search box. The presenter
 * loads categories when the views are set up and on each refresh. showCategories keeps the
 * server's full list in the categories field and builds an adapter over a filtered copy, and
 * afterTextChanged refilters that same field on every edit. Tapping a category pushes a
 * sub-category fragment for its id and name. The snackbars and empty-state text need the activity
 * from attachActivity, and the presenter built in injectDependencies must exist before initViews.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.adapter.ArticleCategoryAdapter;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CategoryLearnFragment extends BaseFragment implements CategoryLearnView, co.brivedex.shoppingapp.adapter.CategoryClickListener, TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    ApiInterface apiService;
    @Inject
    SessionManager appStorage;
    @Inject
    RequestManager requestManager;
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindString(R.string.article)
    String strCategory;
    /**
     * Created in injectDependencies; releasePresenter clears its pending requests.
     */
    private CategoryLearnPresenter presenter;
    private ArticleCategoryAdapter adapter;
    /**
     * Full, unfiltered list from the last successful load; it starts empty and is then replaced by
     * the server's list.
     */
    private List<CategoryLearn.Categories> categories = new ArrayList<>();
    private FragmentActivity activity;

    /**
     * Exceptions from the navigator are swallowed, so a failed push leaves the current screen in
     * place.
     */
    private void openFragment(Fragment fragment) {
        try {
            navigator.pushFragment(fragment);
        } catch (Exception e) {

        }
    }

    /**
     * 0 shows the empty-list text, 1 the no-internet text, and 2 hides the empty view and shows
     * the list. Any other value shows the empty view and hides the list. empty_title2 and
     * empty_image are never changed here. Needs the activity from attachActivity.
     */
    private void showEmptyState(int type) {
        empty_view.setVisibility(View.VISIBLE);
        rvShops.setVisibility(View.GONE);
        if (type == 0) {//empty
            empty_title1.setText(activity.getResources().getString(R.string.categoryEmpty));
        } else if (type == 1) {//internet_error
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (type == 2) {
            empty_view.setVisibility(View.GONE);
            rvShops.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps each category whose lowercased name contains the lowercased query, in the original
     * order. For example, query Dog becomes dog and keeps a category named Hot dogs. Every name
     * must be non-null. A new list is returned, so origList is never changed.
     */
    private List<CategoryLearn.Categories> filterCategories(List<CategoryLearn.Categories> origList, String query) {

        String filterText = query.toLowerCase();
        final List<CategoryLearn.Categories> filteredList = new ArrayList<>();
        for (CategoryLearn.Categories model : origList) {
            if (model.getName().toLowerCase().contains(filterText)) {
                filteredList.add(model);
            }
        }
        return filteredList;
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        rvShops.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.loadCategories();
        Refresh.setOnRefreshListener(this);
        // The fragment is its own TextWatcher; only afterTextChanged does any work.
        edtSearch.addTextChangedListener(this);
    }

    @Override
    public void setPresenter(CategoryLearnPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showCategories(CategoryLearn categoriesLearn) {
        // A null results object and an empty category list both lead to the empty-list text. When
        // results is present, its category list must be non-null.
        if (categoriesLearn.getResults() != null && categoriesLearn.getResults().getCategories().size() > 0) {
            showEmptyState(2);
            // The previous list is emptied before the field points to the server's list. The new
            // adapter shows that list filtered by the current search text, and later filtering
            // reads from it too.
            categories.clear();
            categories = categoriesLearn.getResults().getCategories();
            // Example: with the names Cats, Dogs and Birds and the search text o, the adapter
            // starts with Dogs only, while categories still holds all three.
            adapter = new ArticleCategoryAdapter(requestManager, filterCategories(categories, edtSearch.getText().toString()));
            adapter.setClickListener(this);
            rvShops.setAdapter(adapter);
        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void onCategoryClicked(CategoryLearn.Categories category) {
        // The sub-category screen receives the tapped category's id and name.
        openFragment(SubCategoryLearnFragment.newInstance(category.getId(), category.getName()));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvShops, message);
    }

    @Override
    public void showServerError() {
        // A server error stops both indicators, the swipe spinner and the Loading view, before the
        // snackbar appears.
        Refresh.setRefreshing(false);
        Loading.setVisibility(View.GONE);
        SnackbarUtils.show(activity, rvShops, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        // Refresh is null-checked because unbind sets it to null, so a callback arriving after the
        // binding clears does nothing.
        if (Refresh != null)
            Refresh.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        if (Refresh != null)
            Refresh.setRefreshing(true);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectCategoryLearnFragment(this);
        // The presenter constructor also calls setPresenter on this fragment. The data source
        // comes from CategoryRepository.getInstance with the injected API service.
        presenter = new CategoryLearnPresenterImpl(this, CategoryRepository.getInstance(apiService));
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String getTitle() {
        return strCategory;
    }

    @Override
    public void onRefresh() {
        // A reload builds a fresh adapter from the full list, with the current search text applied.
        presenter.loadCategories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public void releasePresenter() {
        // Clearing the presenter's disposables stops a pending load from calling back into this
        // fragment after release.
        presenter.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable text) {
        // Before the first successful load the adapter is null, so typing only changes the text.
        // showCategories later applies whatever text is in the box.
        if (categories != null && adapter != null) {
            List<CategoryLearn.Categories> filteredList = filterCategories(categories, text.toString());

            adapter.updateList(filteredList);
            // Scrolls back to the top so the first match is visible after each edit.
            rvShops.scrollToPosition(0);
        }
    }

}
