/*
 * Sends a star rating and a comment for one order. injectDependencies works out the order id from
 * the intent. The submit button checks that at least one star is chosen, then sends the rounded
 * score and trimmed comment to setRate for that id. The server's message is shown as a toast, and
 * the screen closes only when success is 1. releasePresenter clears the request's subscription.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.rate.RateApiRequest;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

/**
 * Rates an order: a score and a comment go to setRate, then the screen closes.
 */
public class RateServiceActivity extends BaseMvpActivity {

    /**
     * Package-visible so RateServiceInjector can assign them.
     */
    ApiInterface apiInterface;
    RequestManager requestManager;
    SessionManager sessionManager;

    /**
     * Set once in injectDependencies. It is 0 when neither the "results" nor the "int" extra is
     * present.
     */
    private int orderId;
    private RatingBar ratingBar;
    private EditText edtComment;
    private View layout_loading;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_service;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectRateServiceActivity(this);
        // The order comes either as the loaded results or as its id alone.
        if (getIntent().hasExtra("results")) {
            // Unwraps the parcelled order results and keeps only the order's id.
            OrderCreate.Results results = Parcels.unwrap(getIntent().getParcelableExtra("results"));
            orderId = results.getOrder().getId();
        } else {
            // Falls back to the plain id under "int", with 0 as the default.
            orderId = getIntent().getIntExtra("int", 0);
        }
    }

    @Override
    public void onViewReady() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.rateOrder);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        ratingBar = findViewById(R.id.ratingBar);
        edtComment = findViewById(R.id.edtComment);
        layout_loading = findViewById(R.id.layout_loading);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Any rating below 1, such as 0 or half a star, shows a hint and sends nothing.
        if (ratingBar.getRating() < 1) {
            Toast.makeText(this, R.string.msg_select_rate, Toast.LENGTH_SHORT).show();
            return;
        }
        // Math.round turns the float rating into an int, so 3.5 is sent as 4 and 2.0 as 2. The
        // comment is trimmed before sending, so a comment of only spaces is sent as an empty
        // string.
        apiInterface.setRate(orderId, new RateApiRequest(Math.round(ratingBar.getRating()), edtComment.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The spinner shown here is hidden again in onFinish.
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onResult(ApiResponse response) {
                        // The server's message is shown whatever the outcome, but only success ==
                        // 1 closes the screen, so a rejected rating can be edited and sent again.
                        Toast.makeText(RateServiceActivity.this, "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
                        if (response.getSuccess() == 1)
                            finish();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Toast.makeText(RateServiceActivity.this, R.string.serverErorr, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFinish() {
                        layout_loading.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void releasePresenter() {
        disposables.clear();
    }
}
