/*
 * Shows the posts of one category in a vertical list and loads them a page at a time. Page 1 loads
 * on start and on pull-to-refresh, and the next page loads when the last row scrolls into view.
 * Each load stores its page number, sets loading and asks the presenter. The answer comes back
 * through showPosts, showMessage, showServerError or hideProgress, and each of these clears
 * loading. showPosts uses the stored page to replace the list for page 1 and append to it
 * otherwise, and sets hasMore from the size of the answer. The category id and title come from the
 * arguments made by newInstance.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.LearnSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.adapter.ArticlePostAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Posts of one article category, page by page as the list is scrolled; a tap opens the post.
 */
public class SubCategoryLearnFragment extends BaseFragment implements SubCategoryLearnView, SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_ID = "id";
    private static final String ARG_NAME = "name";

    SessionManager sessionManager;
    RequestManager requestManager;
    /**
     * Must be filled by the component call in injectDependencies before the repository is built
     * from it.
     */
    ApiInterface apiInterface;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.rvPosts)
    RecyclerView rvPosts;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    private SubCategoryLearnPresenter presenter;
    private ArticlePostAdapter adapter;
    private FragmentActivity activity;
    private int categoryId;
    /**
     * Number of the last page asked for. It is set before the answer arrives, so showPosts knows
     * which page that answer belongs to.
     */
    private int page = 1;
    /**
     * Stays false until the first answer, so scrolling asks for nothing before then. It is true
     * only while the last page had at least AppConstants.PER_PAGE posts.
     */
    private boolean hasMore = false;
    /**
     * Set by loadPage and cleared by each callback that ends a request. While it is set, the
     * scroll listener asks for no further page.
     */
    private boolean loading = false;

    public static SubCategoryLearnFragment newInstance(int id, String name) {
        SubCategoryLearnFragment fragment = new SubCategoryLearnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_category_learn;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectSubCategoryLearnFragment(this);
        // The presenter constructor calls setPresenter on this fragment, which assigns the same
        // object again. apiInterface must already be injected by the line above.
        presenter = new SubCategoryLearnPresenterImpl(this, SubCategoryLearnRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        // Relies on the arguments put in by newInstance; without them getArguments() returns null
        // and this line throws.
        categoryId = getArguments().getInt(ARG_ID);
        txtTitle.setText(getArguments().getString(ARG_NAME));
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPosts.setLayoutManager(layoutManager);
        // A tap pushes the article detail screen for the tapped post's id.
        adapter = new ArticlePostAdapter(requestManager, post -> navigator.pushFragment(DetailArticleFragment.newInstance(post.getId())));
        rvPosts.setAdapter(adapter);
        rvPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for when the last row shows and the last page was full.
                if (hasMore && !loading && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1)
                    loadPage(page + 1);
            }
        });
        loadPage(1);
    }

    /**
     * Used for the first load, for refresh and for each next page. A refresh resets page to 1, so
     * its answer replaces the list.
     */
    private void loadPage(int page) {
        this.page = page;
        loading = true;
        presenter.loadPosts(new LearnSearchRequest(categoryId, "", page));
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    @Override
    public void setPresenter(SubCategoryLearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPosts(SubCategoryLearn posts) {
        loading = false;
        // The bindings are set to null on unbind, so an answer that arrives after that is dropped.
        // loading has already been cleared above.
        if (txtEmpty == null)
            return;
        // A missing results object counts as a null list, which ends paging.
        List<SubCategoryLearn.Posts> list = posts.getResults() != null ? posts.getResults().getPosts() : null;
        // Example: a page with exactly PER_PAGE posts keeps paging on, while a shorter page or a
        // null list turns it off.
        hasMore = list != null && list.size() >= AppConstants.PER_PAGE;
        // Example: after a refresh page is 1 and the list is replaced; after scrolling on to page
        // 3, those posts are appended.
        if (page == 1)
            adapter.setPosts(list);
        else
            adapter.addPosts(list);
        // The empty text follows the adapter's total count, so an empty later page still leaves
        // the earlier rows visible.
        txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        loading = false;
        if (rvPosts != null)
            SnackbarUtils.show(activity, rvPosts, message);
    }

    @Override
    public void showServerError() {
        loading = false;
        // The snackbar is anchored on the list and is skipped once the bindings are cleared.
        if (rvPosts != null)
            SnackbarUtils.show(activity, rvPosts, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        // Also clears loading, so a request that ends here unblocks paging.
        loading = false;
        if (Refresh != null)
            Refresh.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        if (Refresh != null)
            Refresh.setRefreshing(true);
    }

    @Override
    public void releasePresenter() {
        presenter.onDestroy();
    }
}
