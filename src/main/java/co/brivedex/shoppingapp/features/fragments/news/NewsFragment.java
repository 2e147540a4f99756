/*
 * Loads the news list from the API when the view is created and on each pull to refresh. The list
 * is shared by the fragment and its inner adapter, and an empty or error text appears when nothing
 * is listed. Each load subscribes on the IO scheduler, delivers on the main thread and registers
 * its subscription in a CompositeDisposable that releasePresenter clears. The refresh spinner
 * turns on at subscription and off in the observer's onFinish callback.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResultModel;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list (getNews). A row opens NewsDetailsSheet; pull to refresh reloads.
 */
public class NewsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These are package-private so NewsFragmentInjector's static setters can write them.
     * apiInterface must be set before onViewCreated runs, because loadNews uses it straight away.
     */
    SessionManager sessionManager;
    RequestManager requestManager;
    ApiInterface apiInterface;

    private SwipeRefreshLayout refresh;
    private TextView txtEmpty;
    /**
     * This is the adapter's backing data. Each load replaces its contents in place, and the
     * adapter reads this same list, so it never holds a separate copy.
     */
    private final List<NewsResultModel> news = new ArrayList<>();
    private final NewsAdapter adapter = new NewsAdapter();
    /**
     * Holds each news request's subscription so releasePresenter can cancel any that are still
     * running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectNewsFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.prf_news);
        view.findViewById(R.id.toolbar_back).setOnClickListener(v -> requireActivity().onBackPressed());
        refresh = view.findViewById(R.id.swipeRefreshLayout);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        RecyclerView list = view.findViewById(R.id.rvNews);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        // The first load starts as soon as the views exist, and onRefresh reuses the same path.
        loadNews();
    }

    @Override
    public void releasePresenter() {
        // clear() disposes the held subscriptions but leaves the container usable, so a later
        // loadNews can still add to it.
        disposables.clear();
    }

    @Override
    public void onRefresh() {
        loadNews();
    }

    private void loadNews() {
        // Each call starts an independent request, even while another is still running. Whichever
        // result arrives last fills the list.
        apiInterface.getNews().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<NewsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                refresh.setRefreshing(true);
            }

            @Override
            protected void onResult(NewsResponse response) {
                // The old items are always removed first, so a response with null results or null
                // news leaves an empty list rather than the previous news.
                news.clear();
                if (response.getResults() != null && response.getResults().getNews() != null)
                    news.addAll(response.getResults().getNews());
                adapter.notifyDataSetChanged();
                // With success == 1, an empty list just means there is no news. Otherwise the
                // server's user_message is shown, and the "" prefix makes the text "null" when
                // that message is absent.
                txtEmpty.setText(response.getSuccess() == 1 ? getString(R.string.newsEmpty) : "" + response.getUser_message());
                // The text is set in every case but shown only when the list is empty. For
                // example, success 0 with two items shows the items and hides the message.
                txtEmpty.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onFailure(Throwable e) {
                // A failed request leaves the previous items in place and shows the server error
                // text as well.
                txtEmpty.setText(R.string.serverErorr);
                txtEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onFinish() {
                refresh.setRefreshing(false);
            }
        });
    }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads the fragment's list directly. position stays in range because getItemCount
            // returns that list's size.
            NewsResultModel item = news.get(position);
            holder.title.setText(item.getTitle());
            holder.date.setText(item.getCreated_at());
            // item is captured on each bind, so a recycled holder opens the sheet for its current
            // row, not for a row it showed earlier.
            holder.itemView.setOnClickListener(v -> InputValidator.showSheet(getActivity(), NewsDetailsSheet.newInstance(item)));
        }

        @Override
        public int getItemCount() {
            return news.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView date;

            Holder(View view) {
                super(view);
                // These ids come from item_news_row, which onCreateViewHolder inflates.
                title = view.findViewById(R.id.txtNewsTitle);
                date = view.findViewById(R.id.txtNewsDate);
            }
        }
    }
}
