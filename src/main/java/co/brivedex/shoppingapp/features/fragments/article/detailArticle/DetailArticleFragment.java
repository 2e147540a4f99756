/*
 * Shows one article post: its title and its body rendered from HTML. newInstance puts the post id
 * in the arguments. BaseFragment's onCreateView then calls attachActivity, injectDependencies and
 * initViews in that order. Those calls store the activity, inject apiInterface, create the
 * presenter and start loading the post. The presenter reports back through the DetailArticleView
 * methods, each of which checks that the views are still bound. releasePresenter cancels the load
 * when the view is destroyed.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.zooland.R;

/**
 * One article post: its title and HTML body.
 */
public class DetailArticleFragment extends BaseFragment implements DetailArticleView {

    /**
     * The single key used both to write the id in newInstance and to read it in initViews.
     */
    private static final String ARG_ID = "id";

    ApiInterface apiInterface;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtBody)
    TextView txtBody;
    @BindView(R.id.progress)
    ProgressBar progress;
    private DetailArticlePresenter presenter;
    /**
     * Stored by attachActivity and used as the context for snackbars and the error string.
     */
    private FragmentActivity activity;

    public static DetailArticleFragment newInstance(int id) {
        DetailArticleFragment fragment = new DetailArticleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_article;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectDetailArticleFragment(this);
        // The presenter's constructor calls setPresenter(this), so the field is assigned the same
        // object twice.
        presenter = new DetailArticlePresenterImpl(this, DetailArticleRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        // getArguments is only set by newInstance. getInt returns 0 if the "id" key is absent.
        presenter.loadPost(getArguments().getInt(ARG_ID));
    }

    @Override
    public void setPresenter(DetailArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPost(PostDetail post) {
        // Bound views become null after unbind, so a result arriving after onDestroyView is
        // dropped. A response without results or without a post is dropped too.
        if (txtTitle == null || post.getResults() == null || post.getResults().getPost() == null)
            return;
        txtTitle.setText(post.getResults().getPost().getTitle());
        String content = post.getResults().getPost().getContent();
        // Null content shows as empty text. Html.fromHtml turns the markup into styled text for
        // the TextView.
        txtBody.setText(Html.fromHtml(content != null ? content : ""));
    }

    @Override
    public void showMessage(String message) {
        // Uses the same null check as showPost, so messages are dropped once the views are
        // unbound.
        if (txtTitle != null)
            SnackbarUtils.show(activity, txtTitle, message);
    }

    @Override
    public void showServerError() {
        if (txtTitle != null)
            SnackbarUtils.show(activity, txtTitle, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void releasePresenter() {
        // Called from BaseFragment.onDestroyView; it clears the presenter's subscriptions so a
        // pending load cannot reach this fragment.
        presenter.onDestroy();
    }
}
