/*
 * Drives the profile tab. Dependencies are injected and a presenter is built over the menu
 * repository; then initViews starts a load that the presenter answers through showLoading,
 * showProfile or showError. The same load runs again on a swipe refresh or when a ToggleFlag
 * arrives on the app bus. Click handlers start an activity, push a fragment through the base
 * navigator or open the city sheet. Sign-out goes through a confirm dialog whose answer returns to
 * onOk or onCancel, and releasePresenter releases the presenter and the bus subscription together.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialogs.ConfirmDialog;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.User;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp.model.ToggleFlag;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The profile tab: name, avatar, city, wallet balance and unread messages from the menu response,
 * and the links to the profile's screens. A ToggleFlag on the bus (posted after the city or the
 * profile is saved) reloads it.
 */
public class ProfileFragment extends BaseFragment implements ProfileView, SwipeRefreshLayout.OnRefreshListener, ConfirmDialog.ConfirmListener {

    /**
     * Set by ProfileInjector and used twice: to save the menu config and to read the currency name
     * shown after the wallet balance.
     */
    SessionManager sessionManager;
    RequestManager requestManager;
    ApiInterface apiInterface;
    AppDatabase appDatabase;

    SwipeRefreshLayout refresh;
    TextView txtWalletPrice;
    TextView txtAbout;
    ImageView imgAvatar;
    TextView txtName;
    TextView txtMessages;
    View viewMessages;
    TextView txtCityName;
    LinearLayout layoutArticle;
    LinearLayout layoutNews;
    ConstraintLayout layoutWallet;

    String strNoHeader;
    String strAppSignOutMsg;
    String strAppSignOutButton;
    String strSelectCity;
    String strAppName;

    /**
     * Built in injectDependencies, so initViews and every later refresh need that method to have
     * run first; setPresenter can replace it.
     */
    private ProfilePresenter presenter;
    private FragmentActivity activity;
    private ConfirmDialog confirmDialog;
    /**
     * Kept so releasePresenter can stop bus events from reloading a fragment whose views are gone.
     */
    private Disposable busDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        // Injection has to come first, because apiInterface, read on the next line, is only set by
        // this call.
        App.getInstance().getComponent().injectProfileFragment(this);
        presenter = new ProfilePresenterImpl(this, MenuRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        refresh.setOnRefreshListener(this);
        // Loads once when the views are ready; the swipe refresh and the bus subscription below
        // repeat the same call.
        presenter.subscribe();
        // Events are moved to the main thread because the handler reaches the presenter, whose
        // answer updates views. Event types other than ToggleFlag are ignored.
        busDisposable = App.getRxBus().getObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if (event instanceof ToggleFlag)
                presenter.subscribe();
        });
    }

    @Override
    public void releasePresenter() {
        presenter.unsubscribe();
        // The null check covers a release that happens before initViews subscribed to the bus.
        if (busDisposable != null)
            busDisposable.dispose();
    }

    @Override
    public String getTitle() {
        return strAppName;
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.subscribe();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, refresh, message);
    }

    @Override
    public void showError() {
        // The view may already be torn down when a failed request answers, so nothing is shown in
        // that case.
        if (refresh == null)
            return;
        refresh.setRefreshing(false);
        SnackbarUtils.show(activity, refresh, getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        if (refresh != null)
            refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (refresh != null)
            refresh.setRefreshing(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProfile(ApiResponse response) {
        // A null txtName means the views are not bound, so a late answer is dropped instead of
        // touching missing views.
        if (txtName == null)
            return;
        // The menu config is saved whenever data is present, even when it holds no profile.
        if (response.getData() != null)
            sessionManager.saveMenuConfig(response.getData());
        User user = response.getData() != null ? response.getData().getProfile() : null;
        if (user != null) {
            // Missing name parts count as empty. First "Ali" with a null last name gives "Ali ",
            // which trims to "Ali". Both null gives " ", which trims to empty and falls back to
            // strNoHeader.
            String name = (user.getFirst_name() != null ? user.getFirst_name() : "") + " " + (user.getLast_name() != null ? user.getLast_name() : "");
            txtName.setText(name.trim().isEmpty() ? strNoHeader : name.trim());
            txtCityName.setText(user.getCity() != null ? user.getCity().getTitle() : strSelectCity);
            // With no avatar URL the image view keeps what it showed before, so this method never
            // clears an earlier avatar.
            if (user.getAvatar() != null && !user.getAvatar().isEmpty())
                requestManager.load(user.getAvatar()).into(imgAvatar);
        } else {
            txtName.setText(strNoHeader);
            txtCityName.setText(strSelectCity);
        }
        // With no results the balance is 0. The cast to long drops any fraction, so 1250.75 is
        // formatted as "1250" before the currency name is added.
        double balance = response.getResults() != null ? response.getResults().getWalletBalance() : 0;
        txtWalletPrice.setText(InputValidator.formatPrice(String.valueOf((long) balance)) + " " + sessionManager.getCurrencyName());
        int unread = response.getResults() != null ? response.getResults().getUnreadMessages() : 0;
        // The badge and the label follow one number. Three unread messages show the badge and the
        // label plus " (3)"; zero hides the badge and leaves the plain label.
        viewMessages.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        txtMessages.setText(unread > 0 ? getString(R.string.prf_messages) + " (" + unread + ")" : getString(R.string.prf_messages));
    }

    private void openFragment(Fragment fragment) {
        // navigator comes from BaseFragment; while it is null the tap does nothing.
        if (navigator != null)
            navigator.pushFragment(fragment);
    }

    void aboutClick() {
        ActivityNavigator.openActivity(activity, AboutUsActivity.class, false);
    }

    void editProfileClick() {
        openFragment(new ProfileEditFragment());
    }

    void messages() {
        ActivityNavigator.openActivity(activity, MessageActivity.class, false);
    }

    void txtCityName() {
        InputValidator.showSheet(activity, new ChangeCitySheet());
    }

    void txtArticle() {
        openFragment(new CategoryLearnFragment());
    }

    void News() {
        openFragment(new NewsFragment());
    }

    void wallet() {
        ActivityNavigator.openActivity(activity, WalletActivity.class, false);
    }

    void signOutClick() {
        // A new dialog is made on each tap. onCancel and onSignOut dismiss this field, so they
        // depend on signOutClick having run first.
        confirmDialog = new ConfirmDialog(activity, this);
        confirmDialog.show();
    }

    void manageAddressListClick() {
        ActivityNavigator.openActivity(activity, ManageAddressActivity.class, false);
    }

    void orderClick() {
        ActivityNavigator.openActivity(activity, OrderListActivity.class, false);
    }

    void chat() {
        ActivityNavigator.openActivity(activity, ChatActivity.class, false);
    }

    void supClick() {
        // Opens the same chat screen as chat().
        ActivityNavigator.openActivity(activity, ChatActivity.class, false);
    }

    void Guide() {
        WebActivity.open(activity, "guide", getString(R.string.prf_guide));
    }

    void rolls() {
        WebActivity.open(activity, "rules", getString(R.string.prf_rules));
    }

    void invite() {
        openFragment(new InviteFragment());
    }

    @Override
    public void onOk() {
        onSignOut();
    }

    @Override
    public void onCancel() {
        confirmDialog.dismiss();
    }

    @Override
    public void onSignOut() {
        // The dialog is dismissed and the session cleared before the splash screen is launched.
        confirmDialog.dismiss();
        sessionManager.clearSession();
        Intent intent = new Intent(activity, SplashScreen.class);
        // NEW_TASK together with CLEAR_TASK removes the current task's activities, so back cannot
        // return to the signed-in screens; finish then ends this activity explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }
}
