/*
 * Shows the shop's about text, requested with about_Contanct("about") once the views are found in
 * onViewReady. The reply is handled untyped. It is converted to a Gson tree, data.content is read
 * from it, and that HTML is rendered into a TextView. A missing part shows the empty-content text,
 * and a failed request shows the server-error text in the same view. The subscription is held in
 * disposables, which releasePresenter clears when the screen is destroyed. requestManager is
 * injected alongside apiInterface but not used here.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the shop's "about" text (about_Contanct("about"), the content under data.content).
 */
public class AboutUsActivity extends BaseMvpActivity {

    /**
     * Both fields are package-private so AboutUsInjector can assign them.
     */
    ApiInterface apiInterface;
    RequestManager requestManager;

    private TextView txtAbout;
    private View loading;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectAboutUsActivity(this);
    }

    @Override
    public void onViewReady() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.prf_about);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        txtAbout = findViewById(R.id.txtAboutText);
        loading = findViewById(R.id.aboutLoading);
        // The request runs on the io scheduler, and its result is observed on the main thread
        // before txtAbout is updated.
        apiInterface.about_Contanct("about").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(Object result) {
                // The reply is parsed as a plain map; the text sits under data.content.
                JsonElement tree = new Gson().toJsonTree(result);
                // Each step is checked before the next. The root must be an object, it must have a
                // "data" key, and that value must itself be an object. For example, {"data": []}
                // gives null here and falls through to the empty-content text.
                JsonObject data = tree.isJsonObject() && tree.getAsJsonObject().has("data") && tree.getAsJsonObject().get("data").isJsonObject() ? tree.getAsJsonObject().getAsJsonObject("data") : null;
                // A present but JSON-null content counts as missing, so the empty-content text is
                // shown instead of a crash.
                if (data != null && data.has("content") && !data.get("content").isJsonNull())
                    txtAbout.setText(Html.fromHtml(data.get("content").getAsString()));
                else
                    txtAbout.setText(R.string.prf_content_empty);
            }

            @Override
            protected void onFailure(Throwable e) {
                // Errors are shown in place of the about text, not in a snackbar.
                txtAbout.setText(R.string.serverErorr);
            }

            @Override
            protected void onFinish() {
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void releasePresenter() {
        disposables.clear();
    }
}
