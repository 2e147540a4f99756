/*
 * Takes an API content key and a toolbar title as intent extras, fetches that content with
 * getApiWebContent, and renders the HTML in a WebView. The request subscribes in onViewReady.
 * BaseMvpActivity runs injectDependencies before that, so apiInterface is filled in first. Each
 * subscription goes into disposables, which releasePresenter clears when the screen is destroyed.
 * An empty reply or a failed request shows a snackbar instead of a page, and the loading view is
 * hidden in onFinish.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.data.content.MedicineResponse;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one content page of the server (getApiWebContent), e.g. the guide or the rules, as HTML.
 */
public class WebActivity extends BaseMvpActivity {

    /**
     * Package-private, so that WebInjector in the same package can set it.
     */
    ApiInterface apiInterface;

    private WebView webView;
    private View loading;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * "content" is the key passed to getApiWebContent, not the HTML itself. "title" only fills the
     * toolbar.
     */
    public static void open(Context context, String content, String title) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("content", content).putExtra("title", title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectWebActivity(this);
    }

    @Override
    public void onViewReady() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webView);
        loading = findViewById(R.id.webLoading);
        // The request runs on the io scheduler, and the results come back on the main thread,
        // where the WebView and the snackbar may be touched.
        apiInterface.getApiWebContent(getIntent().getStringExtra("content")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MedicineResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept here so clearing disposables in releasePresenter
                // disposes it, and a reply that arrives later is not delivered.
                disposables.add(d);
            }

            @Override
            protected void onResult(MedicineResponse result) {
                // The fragment is wrapped in a minimal page with justified text. With the asset
                // base URL, relative links and images in it resolve to the app's assets folder.
                if (result.getData() != null && result.getData().getContent() != null)
                    webView.loadDataWithBaseURL("file:///android_asset/", "<html><body style=\"text-align: justify;\">" + result.getData().getContent() + "</body></html>", "text/html; charset=utf-8", "utf-8", null);
                else
                    SnackbarUtils.show(WebActivity.this, webView, getString(R.string.prf_content_empty));
            }

            @Override
            protected void onFailure(Throwable e) {
                SnackbarUtils.show(WebActivity.this, webView, getString(R.string.serverErorr));
            }

            @Override
            protected void onFinish() {
                // Hides the loading view whether the page loaded or an error was shown.
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void releasePresenter() {
        // clear disposes every subscription added so far.
        disposables.clear();
    }
}
