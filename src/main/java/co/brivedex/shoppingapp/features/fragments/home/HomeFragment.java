/*
 * Runs the home tab. initViews sets up the product grid, the horizontal group list and the sort
 * dialog. It then asks the presenter for both sliders, the product groups and a first product
 * search. The sort, the selected group and the discount toggle live in fields, and the search text
 * lives in the search box. Each user change updates its state and, except a search text that is
 * one character after trimming, sends a fresh request built by buildRequest from all of them
 * together. List answers come back through show callbacks that all refill one products list and
 * set its title and empty text.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialogs.SortDialog;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.adapter.CategoryAdapter;
import co.brivedex.shoppingapp.adapter.HomeTopSellAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.data.home.SliderResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home tab: two sliders, the special product groups and the product list. The list follows the
 * search text, the selected group, the discount filter and the sort of SortDialog; a product opens
 * its detail screen.
 */
public class HomeFragment extends BaseFragment implements HomeView, HomeTopSellAdapter.ProductClickListener,
        CategoryAdapter.OnCategoryClickListener, SortDialog.SortListener, TextWatcher {

    SessionManager sessionManager;
    RequestManager requestManager;
    ApiInterface apiInterface;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSort)
    TextView btnSort;
    @BindView(R.id.btnFilter)
    TextView btnFilter;
    @BindView(R.id.sliderDefault)
    LinearLayout sliderDefault;
    @BindView(R.id.sliderSpecial)
    LinearLayout sliderSpecial;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.txtProductsTitle)
    TextView txtProductsTitle;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progress)
    ProgressBar progress;
    private HomePresenterContract presenter;
    private HomeTopSellAdapter productAdapter;
    private CategoryAdapter categoryAdapter;
    private SortDialog sortDialog;
    private FragmentActivity activity;
    /**
     * Owned by the fragment and handed to the adapter in initViews. showProducts clears and
     * refills it, then hands it over again.
     */
    private final List<Products> products = new ArrayList<>();
    /**
     * Starts at the defaults that the "all" sort option restores.
     */
    private String sortBy = AppConstants.DEFAULT_SORT_BY;
    private String sortOrder = AppConstants.DEFAULT_SORT_ORDER;
    /**
     * null means no group filter. onCategorySelected sets or clears it.
     */
    private ProductGroup selectedGroup;
    /**
     * Flipped by the filter button. While it is true, each request carries the extra discount
     * filter.
     */
    private boolean offerOnly = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectHomeFragment(this);
        presenter = new HomePresenter(this, HomeRemoteRepository.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        productAdapter = new HomeTopSellAdapter(requestManager, sessionManager);
        productAdapter.setCallback(this);
        productAdapter.setProducts(products);
        rvProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With nested scrolling off, the grid takes no part in nested scrolling with its parents.
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setAdapter(productAdapter);

        categoryAdapter = new CategoryAdapter(requestManager);
        categoryAdapter.setOnCategoryClickListener(this);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);

        // The dialog reports a choice through the SortListener methods below, each of which ends
        // in sort().
        sortDialog = new SortDialog(activity, this);
        btnSort.setOnClickListener(v -> sortDialog.show());
        btnFilter.setOnClickListener(v -> {
            // Flipped before buildRequest so the new request reflects the new state. The button's
            // selected look follows it.
            offerOnly = !offerOnly;
            btnFilter.setSelected(offerOnly);
            presenter.filterProducts(buildRequest());
        });
        edtSearch.addTextChangedListener(this);

        presenter.loadDefaultSlider();
        presenter.loadSlider();
        presenter.loadProductGroups();
        // The first search uses the default sort, no group and no discount filter.
        presenter.searchProducts(buildRequest());
    }

    /**
     * One request from the screen's state: search text, sort, the selected group and the discount
     * filter.
     */
    private ProductSearchRequest buildRequest() {
        // The group filter holds only the selected group's id.
        Filters group = selectedGroup == null ? null
                : new Filters(Collections.singletonList(selectedGroup.getId()), AppConstants.FILTER_STRATEGY, AppConstants.FILTER_OPERATOR);
        // Present only while offerOnly is true, and null otherwise, just as the group filter is
        // null when no group is selected.
        Filters offer = offerOnly ? new Filters(Collections.singletonList(1), AppConstants.FILTER_STRATEGY, AppConstants.FILTER_OPERATOR) : null;
        // The search text is trimmed, and every request asks for page 1, so the home list does no
        // paging.
        return new ProductSearchRequest(edtSearch.getText().toString().trim(), sortOrder, sortBy,
                new ProductSearchRequest.BasicFilters(null, null, group, offer, null), 1);
    }

    private void showProducts(Category result, boolean search) {
        Category.Results results = result.getResults();
        // Clearing first means each answer replaces the list. Missing results or a null product
        // list leave it empty, which shows txtEmpty.
        products.clear();
        if (results != null && results.getProducts() != null)
            products.addAll(results.getProducts());
        productAdapter.setProducts(products);
        // The box is read when the answer arrives: a search answer whose box has been emptied by
        // then gets listTitle instead.
        txtProductsTitle.setText(search && edtSearch.getText().length() > 0 ? getString(R.string.homeSearchResults) : listTitle());
        txtEmpty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The group name comes first, then offers, then the plain title. With a group selected and
     * offerOnly on, the group name wins.
     */
    private String listTitle() {
        if (selectedGroup != null)
            return selectedGroup.getName();
        if (offerOnly)
            return getString(R.string.homeOffers);
        return getString(R.string.homeProducts);
    }

    private void showSlides(LinearLayout container, SliderResponse slider) {
        // Old slides are removed first, so a second answer replaces them. A missing slide list
        // leaves the container empty.
        container.removeAllViews();
        if (slider.getResults() == null || slider.getResults().getSlides() == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (SliderResponse.Slide slide : slider.getResults().getSlides()) {
            // Inflated without attaching, so addView below adds each slide once, in the order of
            // the answer.
            View item = inflater.inflate(R.layout.item_slide, container, false);
            ((TextView) item.findViewById(R.id.txtSlideTitle)).setText(slide.getTitle());
            requestManager.load(slide.getImage()).into((ImageView) item.findViewById(R.id.imgSlide));
            container.addView(item);
        }
    }

    @Override
    public void releasePresenter() {
        presenter.onDestroy();
    }

    @Override
    public void setPresenter(HomePresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        // Errors are anchored on the product grid.
        SnackbarUtils.show(activity, rvProducts, getString(R.string.serverErorr));
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.show(activity, rvProducts, message);
    }

    @Override
    public void showSearchResults(Category result) {
        showProducts(result, true);
    }

    @Override
    public void showProductGroups(ProductGroups result) {
        // A missing results object keeps the groups that were shown before.
        if (result.getResults() != null)
            categoryAdapter.setGroups(result.getResults().getGroups());
    }

    @Override
    public void showSlider(SliderResponse model) {
        // The plain slider answer fills sliderSpecial, and the default one fills sliderDefault.
        showSlides(sliderSpecial, model);
    }

    @Override
    public void showDefaultSlider(SliderResponse result) {
        showSlides(sliderDefault, result);
    }

    @Override
    public void showFilteredProducts(Category result) {
        // These list answers use the non-search title even while there is text in the box.
        showProducts(result, false);
    }

    @Override
    public void showCategoryProducts(Category result) {
        showProducts(result, false);
    }

    @Override
    public void showSortedProducts(Category result) {
        showProducts(result, false);
    }

    @Override
    public void onProductClick(Products product) {
        Intent intent = new Intent(activity, DetailProductActivity.class);
        // The product id goes under EXTRA_ID, which DetailProductActivity reads with 0 as its
        // default.
        intent.putExtra(DetailProductActivity.EXTRA_ID, product.getId());
        startActivity(intent);
    }

    /**
     * A tap on the selected group shows all products again.
     */
    @Override
    public void onCategorySelected(ProductGroup item) {
        // Example: with group 5 selected, tapping 5 sets null and tapping 7 selects 7. The request
        // below then uses the new selection.
        selectedGroup = selectedGroup != null && selectedGroup.getId() == item.getId() ? null : item;
        presenter.loadCategoryProducts(buildRequest());
    }

    private void sort(String by, String order) {
        // Fields are set before buildRequest so the request carries the new sort.
        sortBy = by;
        sortOrder = order;
        sortDialog.dismiss();
        presenter.sortProducts(buildRequest());
    }

    @Override
    public void onAllSelected() {
        // "All" restores the default sort. The other five options pair name, price or discount
        // with an order.
        sort(AppConstants.DEFAULT_SORT_BY, AppConstants.DEFAULT_SORT_ORDER);
    }

    @Override
    public void onAlphaSelected() {
        sort(AppConstants.SORT_BY_NAME, AppConstants.SORT_ASC);
    }

    @Override
    public void onPriceDescSelected() {
        sort(AppConstants.SORT_BY_PRICE, AppConstants.SORT_DESC);
    }

    @Override
    public void onPriceSelected() {
        sort(AppConstants.SORT_BY_PRICE, AppConstants.SORT_ASC);
    }

    @Override
    public void onOffPercentDescSelected() {
        sort(AppConstants.SORT_BY_DISCOUNT, AppConstants.SORT_DESC);
    }

    @Override
    public void onOffPercentSelected() {
        sort(AppConstants.SORT_BY_DISCOUNT, AppConstants.SORT_ASC);
    }

    /**
     * Only afterTextChanged acts; TextWatcher requires these two methods.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Searches from the second character on; clearing the text shows the whole list again.
     */
    @Override
    public void afterTextChanged(Editable text) {
        // Example: "ab" searches, while " a" trims to one character and sends nothing. Deleting
        // the last character searches with empty text. Each qualifying edit sends its own request.
        if (text.length() == 0 || text.toString().trim().length() >= 2)
            presenter.searchProducts(buildRequest());
    }
}
