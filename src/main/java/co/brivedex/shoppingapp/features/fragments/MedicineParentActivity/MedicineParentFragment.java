/*
 * Hosts the medicine section. When its views are set up, it asks the presenter to load the app
 * menu and subscribes to the app-wide bus from App.getRxBus. The presenter reports progress,
 * errors and the menu back through the MedicineView methods. showMenu stores the menu config and
 * swaps a child fragment into R.id.frame based on the menu type. A ToggleFlag event on the bus
 * reloads the menu. injectDependencies must run before initViews, because the presenter is built
 * from the injected API service. releasePresenter disposes both the pending request and the bus
 * subscription.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.model.ToggleFlag;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.authenticationMedicine.AuthenticationMedicineFragment;
import co.brivedex.shoppingapp.features.fragments.medicine.MedicineRulesFragment;
import co.brivedex.shoppingapp.features.fragments.requestMedicine.RequestMedicineFragment;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MedicineParentFragment extends BaseFragment implements MedicineView {
    @Inject
    ApiInterface apiService;
    @Inject
    RequestManager requestManager;
    @BindView(R.id.progressBar)
    View progressBar;
    @Inject
    SessionManager appStorage;


    private MedicinePresenter presenter;
    private FragmentActivity activity;
    /**
     * Subscription to the bus, kept so releasePresenter can dispose it; it stays null until
     * initViews runs.
     */
    private Disposable busDisposable;

    private void handleEvent(Object event) throws Exception {
        // A refresh event from the bus reloads the menu
        if (event instanceof ToggleFlag) {
            presenter.fetchMenu();
        }
    }

    /**
     * Each call replaces the child shown in R.id.frame and adds it to the back stack, so Back
     * returns to the previous child. Any exception from the transaction is dropped, and the frame
     * stays as it was.
     */
    private void replaceFragment(Fragment fragment) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void setPresenter(MedicinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, progressBar, message);
    }

    @Override
    public void showServerError() {
        Toast.makeText(getActivity(), getResources().getString(R.string.serverErorr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMenu(ApiResponse menuResponse) {
        // The menu data is stored in session storage before a child is chosen. A type that matches
        // none of the four constants leaves the frame unchanged.
        appStorage.saveMenuConfig(menuResponse.getData());

        if (menuResponse.getData().getType() == AppConstants.MEDICINE_REQUEST) {
            replaceFragment(new RequestMedicineFragment());
        } else if (menuResponse.getData().getType() == AppConstants.MEDICINE_AUTHENTICATION || menuResponse.getData().getType() == AppConstants.MEDICINE_AUTHENTICATION_ALT) {
            replaceFragment(new AuthenticationMedicineFragment());
        } else if (menuResponse.getData().getType() == AppConstants.MEDICINE_RULES) {
            replaceFragment(new MedicineRulesFragment());
        }

    }


    @Override
    @SuppressLint("CheckResult")
    public void initViews() {
        presenter.fetchMenu();

        // Events arrive on the main thread because the last observeOn decides where the subscriber
        // runs, so handleEvent can touch the presenter and views. The disposable is kept for
        // releasePresenter.
        busDisposable = App.getRxBus().getObservable().subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            handleEvent(event);
        });
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectMedicineParentFragment(this);
        // The presenter constructor also calls setPresenter on this fragment. The repository
        // singleton keeps only the API service passed when it was first created.
        presenter = new MedicinePresenterImpl(this, MenuRepository.getInstance(apiService));
    }

    @Override
    public void releasePresenter() {
        presenter.onDestroy();
        if (busDisposable != null)
            busDisposable.dispose();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicine_parent;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast requires a FragmentActivity; showMessage later uses this stored activity for
        // its snackbar.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }
}
