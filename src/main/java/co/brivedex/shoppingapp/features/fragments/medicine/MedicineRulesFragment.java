/*
 * Shows a rules page, fetched from the server, inside a WebView, with pull-to-refresh and a submit
 * button that leads to the authentication screen. injectDependencies fills the injected fields and
 * builds the presenter. initViews then requests content keyed by a string resource, and the
 * presenter calls back into showProgress, hideProgress, showRules or one of the error methods.
 * showRules wraps the returned HTML in a styled page and loads it with the asset folder as its
 * base. onDestroy ends the presenter's subscriptions.
 */
package co.brivedex.shoppingapp.features.fragments.medicine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.data.content.MedicineResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.authenticationMedicine.AuthenticationMedicineFragment;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import java.util.Objects;

import javax.inject.Inject;

public class MedicineRulesFragment extends BaseFragment implements MedicineView, SwipeRefreshLayout.OnRefreshListener,
        ViewTreeObserver.OnScrollChangedListener {


    @Inject
    ApiInterface apiInterface;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindString(R.string.request_medicine_rulse)
    String title;

    @Inject
    SessionManager localStore;
    private MedicinePresenter presenter;

    /**
     * Reapplies every WebView setting and both clients on each call, so a refresh reconfigures the
     * view before loading. The value of des is inserted into the body as markup, not as plain
     * text.
     */
    private void loadHtml(String des) {

        webview.getSettings().setBuiltInZoomControls(false);

        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);

        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);

        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);

        // Passing false clears only the in-memory cache and keeps the disk files.
        webview.clearCache(false);

        // 8 * 1024 * 1024 allows 8,388,608 bytes of app cache, stored under the application's
        // cache directory.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webview.getSettings().setAppCachePath(App.getInstance().getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setAcceptThirdPartyCookies exists only from API 21, so older devices keep the WebView's
        // default cookie behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }

        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // WebChromeClient reports progress from 0 to 100, but Activity.setProgress expects
                // 0 to 10000, so a value of 45 becomes 4500.
                getActivity().setProgress(progress * 100);

            }


        });

        webview.setWebViewClient(new RulesWebViewClient());

        String pish = "<html><head>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")" +
                "}" +
                "body {" +
                "font-family: MyFont;" +
                "font-size: medium;" +
                "text-align: justify;" +
                "}" +
                "</style></head>" +
                "<body>";
        String pas = "</body></html>";
        // For example, a des of "<p>Hi</p>" produces the style head followed by
        // <body><p>Hi</p></body></html>.
        String myHtmlString = pish + des + pas;

        // The final null means the load records no history URL.
        webview.loadDataWithBaseURL("file:///android_asset/",
                myHtmlString, "text/html; charset=utf-8", "utf-8", null);
    }

    /**
     * Any exception from pushFragment is swallowed, so a failed push shows the user nothing.
     */
    private void openFragment(Fragment fragment) {
        try {
            navigator.pushFragment(fragment);
        } catch (Exception e) {
        }
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.show(getActivity(), webview, message);
    }

    /**
     * Assumes the WebView's direct parent is a SwipeRefreshLayout, since the cast throws for any
     * other parent. It stops both the pull-to-refresh spinner and the separate progress bar.
     */
    @Override
    public void hideProgress() {
        ((SwipeRefreshLayout) webview.getParent()).setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // Shows only the progress bar; the refresh spinner comes from the user's pull gesture.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(getActivity(), webview, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void initViews() {
        // presenter is assigned in injectDependencies, so that method must run before this one.
        // The same string resource key is used again in onRefresh.
        presenter.loadContent(getResources().getString(R.string.medicineRules));
        // The refresh listener line below depends on the same parent cast as hideProgress.
        webview.getViewTreeObserver().addOnScrollChangedListener(this);
        ((SwipeRefreshLayout) webview.getParent()).setOnRefreshListener(this);
    }

    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectMedicineRulesFragment(this);
        // apiInterface must be injected on the line above first, because the repository keeps only
        // the ApiInterface from its first getInstance call. The presenter's constructor also calls
        // setPresenter, so presenter ends up set twice to the same object.
        presenter = new MedicinePresenterImpl(this, MedicineRemoteRepository.getInstance(apiInterface));
    }

    @Override
    public void setupViews() {
    }

    /**
     * Pull-to-refresh reloads the same content key that initViews uses.
     */
    @Override
    public void onRefresh() {
        presenter.loadContent(getResources().getString(R.string.medicineRules));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the presenter's subscriptions are finished for good, and a response still in
        // flight never reaches this fragment.
        presenter.dispose();
    }

    @Override
    public void onScrollChanged() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rules_medicine;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }


    @OnClick(R.id.btnSubmit)
    void submit() {
        // Leaves this screen through the activity's back handling first, then pushes the
        // authentication fragment through openFragment.
        Objects.requireNonNull(getActivity()).onBackPressed();
        openFragment(new AuthenticationMedicineFragment());

    }

    @Override
    public void showRules(MedicineResponse result) {
        // Appending "" turns a null content into the text "null" instead of a null argument, but
        // getData() itself must not be null.
        loadHtml(result.getData().getContent() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // start is empty in MedicinePresenterImpl, so coming back to this fragment does not reload
        // the content.
        presenter.start();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setPresenter(MedicinePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Keeps web links inside this WebView and replaces a failed page with a blank one.
     */
    private class RulesWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Stopping the load and showing about:blank means the WebView's own error page is
            // never shown.
            webview.stopLoading();
            webview.loadUrl("about:blank");
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // cancel stops any load whose certificate fails validation, so that page does not
            // appear.
            handler.cancel();
        }

        /**
         * http and https links stay in this WebView. Any other scheme is handed to an ACTION_VIEW
         * intent and reported as handled; with no app for it, nothing opens.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("http:") || url.startsWith("https:")) {

                return false;
            }

            // Otherwise allow the OS to handle it
            else {
                // For example, a tel: or mailto: link becomes an ACTION_VIEW intent started from
                // the WebView's context.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }

        }

    }

}
