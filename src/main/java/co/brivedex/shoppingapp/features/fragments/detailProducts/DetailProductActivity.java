/*
 * Shows one product and lets the user toggle its bookmark. onViewReady reads the product id from
 * the intent, wires the back and bookmark buttons and asks the presenter to load the product. The
 * presenter answers through showProduct, showBookmark, showMessage, showServerError and the two
 * progress methods. showProduct fills in the texts and the cover, sets the bookmark state from the
 * product, and picks the price text by price type. The bookmark button is redrawn only from
 * answers, never by the tap itself.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

/**
 * A product: cover, name, price in the session's currency and description; the bookmark button
 * toggles it in the user's favourites on the server.
 */
public class DetailProductActivity extends BaseMvpActivity implements DetailProductView {

    public static final String EXTRA_ID = "id";

    SessionManager sessionManager;
    AppDatabase appDatabase;
    RequestManager requestManager;
    ApiInterface apiInterface;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtOldPrice)
    TextView txtOldPrice;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.btnBookmark)
    TextView btnBookmark;
    @BindView(R.id.progress)
    ProgressBar progress;
    private DetailProductPresenter presenter;
    private int productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_product;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectDetailProductActivity(this);
        // apiInterface is filled by the injection call above. The presenter constructor also
        // assigns itself here through setPresenter.
        presenter = new DetailProductPresenterImpl(this, DetailProductRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void onViewReady() {
        // A missing extra gives id 0, which is passed on to both requests as it is.
        productId = getIntent().getIntExtra(EXTRA_ID, 0);
        imgBack.setOnClickListener(v -> finish());
        btnBookmark.setOnClickListener(v -> presenter.bookmarkProduct(productId));
        presenter.loadProduct(productId);
    }

    @Override
    public void releasePresenter() {
        presenter.onDestroy();
    }

    @Override
    public void setPresenter(DetailProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProduct(Products product) {
        txtName.setText(product.getName());
        // A null description shows as empty text. Any HTML in the description is rendered rather
        // than shown as tags.
        txtDescription.setText(Html.fromHtml(product.getDescription() != null ? product.getDescription() : ""));
        requestManager.load(product.getCover()).into(imgCover);
        // The null message means loading the product raises no snackbar.
        showBookmark(product.getIs_bookmarked() == 1, null);
        Products.FullPrice price = product.getFull_price();
        // Hidden first; only the discounted branch below shows it again.
        txtOldPrice.setVisibility(View.GONE);
        if (price == null) {
            txtPrice.setText("");
        } else if (price.getPrice_type() == 1) {
            // Price type 1 has no listed price; the user is asked to call.
            txtPrice.setText(R.string.callUs);
        } else {
            // Example: a sale price of 120 discounted to 100 shows the formatted 100 with the
            // session's currency name here, and the formatted 120 struck through below.
            txtPrice.setText(InputValidator.formatPrice(price.getSale_price_with_discount()) + " " + sessionManager.getCurrencyName());
            // equals compares the two prices as objects. With no discount they are equal, and the
            // old price stays hidden.
            if (price.getSale_price() != null && !price.getSale_price().equals(price.getSale_price_with_discount())) {
                txtOldPrice.setText(InputValidator.formatPrice(price.getSale_price()));
                txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtOldPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showBookmark(boolean bookmarked, String message) {
        btnBookmark.setSelected(bookmarked);
        btnBookmark.setText(bookmarked ? R.string.productBookmarked : R.string.productBookmark);
        if (message != null)
            SnackbarUtils.show(this, btnBookmark, message);
    }

    @Override
    public void showMessage(String message) {
        // Messages are anchored on the name view.
        SnackbarUtils.show(this, txtName, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, txtName, getString(R.string.serverErorr));
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }
}
