/*
 * Shows a paged, searchable list of medicine requests and opens a detail or add screen from it.
 * Every load builds a SearchRequest from the search box and the current page and hands it to the
 * presenter, which answers through showRequests, showError and the loading hooks. Page 1 replaces
 * the list and higher pages append to it. The shared fields page, lastPage and loadingMore tie
 * together scrolling, refresh, search and error handling. Search text is debounced through a
 * Handler, so typing loads one second after the last edit.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.adapter.MedicineOrderAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.model.search.SearchRequest;
import co.brivedex.shoppingapp.model.search.SearchResponse;
import co.brivedex.shoppingapp.features.activities.addMedicineRequest.AddMedicineActivity;
import co.brivedex.shoppingapp.features.activities.medicineRequestDetail.MedicineRequestDetailActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * لیست Request های کاربر
 */
public class RequestMedicineFragment extends BaseFragment implements RequestMedicineView, MedicineOrderAdapter.OrderClickListener, TextWatcher {

    ApiInterface apiInterface;
    SessionManager preferenceManager;
    RequestManager requestManager;
    private MedicineOrderAdapter adapter;
    private List<OrderList> requests = new ArrayList<>();
    private RequestMedicinePresenter presenter;
    /**
     * page is the page to request next. lastPage starts at 0, so no further page is requested
     * until a response reports its last page.
     */
    private int lastPage, page = 1;
    /**
     * Set when the end of the list is reached and reset by showRequests or showError, so a burst
     * of scroll events asks for only one next page.
     */
    private boolean loadingMore = false;
    private LinearLayoutManager layoutManager;
    private FragmentActivity activity;
    @BindView(R.id.btnAddRequest)
    TextView btnAddRequest;
    @BindView(R.id.lytRefresh)
    SwipeRefreshLayout lytRefresh;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.progressBar)
    View loading;
    @BindView(R.id.rcyMedicine)
    RecyclerView rcyMedicine;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindString(R.string.medicines)
    String strTitle;
    /**
     * Set by onTextChanged on every edit, so it is already true when updateSearchState runs. The
     * delayed runnable clears it after its load.
     */
    private boolean searchPending;

    final Handler searchHandler = new Handler();
    /**
     * Runs one second after the last edit that leaves at least two non-blank characters, and loads
     * page 1 for the current text.
     */
    final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchPending = false;
            page = 1;
            presenter.loadRequests(buildSearchRequest());
        }
    };

    /**
     * Called from afterTextChanged after each edit.
     */
    private void updateSearchState() {
        if (Objects.requireNonNull(edtSearch.getText()).toString().length()>0){
            imgClear.setVisibility(View.VISIBLE);
        }else {
            imgClear.setVisibility(View.GONE);
        }

        // Cancelling the pending run first makes each keystroke restart the one-second wait:
        // typing "asp" quickly loads once, one second after the "p".
        searchHandler.removeCallbacks(searchRunnable);

        // Text that trims to one character, such as "a" or "a ", neither loads nor schedules a
        // load. Text emptied entirely reloads page 1 at once with no search term.
        if (edtSearch.getText().toString().trim().length() >= 2) {
            searchHandler.postDelayed(searchRunnable, 1000);
            // onTextChanged has just set searchPending, so while typing this immediate load is
            // skipped and only the delayed run loads.
            if (!searchPending) {
                searchPending = true;
                page = 1;
                presenter.loadRequests(buildSearchRequest());
            }
        } else if (edtSearch.getText().toString().isEmpty()) {
            searchPending = false;
            page = 1;
            presenter.loadRequests(buildSearchRequest());
        }

    }

    /**
     * Builds the request from the trimmed search text (empty when the box is empty), the current
     * page, a category list holding only the id 1, and the default filter.
     */
    private SearchRequest buildSearchRequest() {
        ArrayList<Integer> arrayCatId = new ArrayList<>();
        arrayCatId.add(1);

        String text = !edtSearch.getText().toString().isEmpty() ? edtSearch.getText().toString().trim() : "";

        return new SearchRequest(
                text,
                page,
                new SearchRequest.BasicFilters(
                        new Filters(
                                arrayCatId,
                                AppConstants.DEFAULT_FILTER,
                                ""

                        )));
    }

    /**
     * Relies on presenter and activity already being set, since it issues the first load of page
     * 1.
     */
    private void setupRecyclerView() {
        rcyMedicine.setHasFixedSize(true);
        rcyMedicine.setItemViewCacheSize(1);
        rcyMedicine.setDrawingCacheEnabled(true);
        rcyMedicine.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layoutManager = new LinearLayoutManager(activity);
        rcyMedicine.setLayoutManager(layoutManager);
        //Adapter
        adapter = new MedicineOrderAdapter(activity);
        adapter.setHasStableIds(true);
        adapter.setCallback(this);
        rcyMedicine.setAdapter(adapter);

        presenter.loadRequests(buildSearchRequest());

        //Pagination
        rcyMedicine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Triggers when the last item is on screen. For example, with 20 items, the first
                // visible at position 16 and 4 children on screen, 4 + 16 >= 20. A negative first
                // position means no item is laid out, so the check is skipped.
                if (!loadingMore && (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0)) {
                    // Set even when page has reached lastPage, so on the last page scrolling asks
                    // for nothing until a later response resets it.
                    loadingMore = true;
                    if (page < lastPage) {
                        page++;
                        presenter.loadRequests(buildSearchRequest());
                    }

                }

            }
        });

        edtSearch.addTextChangedListener(this);
        // Pull-to-refresh loads page 1 again.
        lytRefresh.setOnRefreshListener(() -> refreshList());

    }

    private void refreshList() {
        page = 1;
        presenter.loadRequests(buildSearchRequest());
    }

    /**
     * type 0 shows the empty message, type 1 the no-connection message, and type 2 hides the empty
     * view and shows the list. The null check skips all of this when the views are not bound.
     */
    private void showEmptyState(int type) {
        if (rcyMedicine != null) {
            empty_view.setVisibility(View.VISIBLE);
            rcyMedicine.setVisibility(View.GONE);

            if (type == 0) {
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.medicineEmpty));
            } else if (type == 1) {
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
            } else if (type == 2) {
                empty_view.setVisibility(View.GONE);
                rcyMedicine.setVisibility(View.VISIBLE);
            }

        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_medicine;
    }

    @Override
    public void setupAfterLayout() {

    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    @Override
    public void injectDependencies() {
        // Injection must run first, because apiInterface is filled here and passed straight to the
        // repository.
        App.getInstance().getComponent().injectRequestMedicineFragment(this);
        presenter = new RequestMedicinePresenterImpl(this, RequestMedicineRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void setPresenter(RequestMedicinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the first page with the current search text.
        page = 1;
        presenter.loadRequests(buildSearchRequest());
    }

    @Override
    public void releasePresenter() {
        // Removing the pending search keeps the runnable from calling the presenter after
        // onDestroy.
        searchHandler.removeCallbacks(searchRunnable);
        presenter.onDestroy();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public void showRequests(SearchResponse response) {
        // A response with no results changes nothing, not even loadingMore.
        if (response.getResults() != null) {
            if (response.getResults().getPagination() != null)
                lastPage = response.getResults().getPagination().getLast_page();
            loadingMore = false;

            // On page 1, an empty or missing item list shows the empty state instead of the list.
            // On later pages, the items are appended to both the list and the adapter.
            if (page == 1) {
                if (response.getResults() != null && response.getResults().getItems()!=null&&response.getResults().getItems().size()>0) {
                    showEmptyState(2);
                    requests.clear();
                    // requests becomes the response's own list.
                    requests = response.getResults().getItems();
                    adapter.setOrders(requests);
                } else {
                    showEmptyState(0);
                }
            } else {
                requests.addAll(response.getResults().getItems());
                adapter.addOrders(response.getResults().getItems());
            }
        }

    }


    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rcyMedicine, message);

    }

    @Override
    public void showError() {
        // Only a next page loads with page above 1: it is asked for again on the next scroll.
        if (page > 1) {
            page--;
            loadingMore = false;
        }
        SnackbarUtils.show(activity, rcyMedicine, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        lytRefresh.setRefreshing(true);
        loading.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        lytRefresh.setRefreshing(false);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onOrderSelected(OrderList order) {
        // The order id is sent under the "int" extra key, which the detail screen reads.
        ActivityNavigator.startWithId(activity, MedicineRequestDetailActivity.class, false, order.getId(), "int");
    }

    @OnClick(R.id.imgClear)
    void imgClear(){
        // setText fires the text watcher, whose empty-text branch also reloads page 1.
        edtSearch.setText("");
        imgClear.setVisibility(View.GONE);
        page=1;
        presenter.loadRequests(buildSearchRequest());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Marks a search as pending before afterTextChanged runs.
        searchPending = true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateSearchState();
    }


    @OnClick(R.id.btnAddRequest)
    void openAddRequest() {
        // Opens the add screen. The list reloads when this fragment resumes.
        ActivityNavigator.openActivity(activity, AddMedicineActivity.class, false);
    }

}
