/*
 * injectDependencies fills apiService, gets the repository singleton and builds the presenter, and
 * onCreateView then calls setupPhoneList. That method starts the first load, sets up the list and
 * subscribes to the event bus, and a String event on the bus triggers a reload. The presenter
 * drives the progress layout, the snackbars and showPhoneNumbers, which refills the list and
 * switches the empty view. The adapter's callback stores the pick in selectedPhone for
 * submitAddress, and releasePresenter disposes the bus subscription.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;
import co.brivedex.shoppingapp.Sheets.addPhoneSheet.AddPhoneSheet;
import co.brivedex.shoppingapp.adapter.SelectPhoneNumberAdapter;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;

/**
 * Screen for choosing one phone contact from a server-loaded list. Submit posts the choice
 * on the event bus and closes the screen.
 */
public class SelectPhoneNumberActivity extends BaseMvpActivity
        implements PhoneNumberView,
        SelectPhoneNumberAdapter.PhoneNumberListener {


    @Inject
    ApiInterface apiService;

    /**
     * Set to this in injectDependencies and used as the Context for the adapter, the snackbars and
     * the resources.
     */
    SelectPhoneNumberActivity activity;

    ///ButterKnife
    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.toolbar_menu)
    ImageView imgBack;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;


    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @BindView(R.id.rcyAddress)
    RecyclerView rcyAddress;

    @BindView(R.id.lytProgress)
    View lytProgress;


    @BindString(R.string.phone_num)
    String strTitle;

    SelectPhoneNumberAdapter adapter;

    /**
     * Stays null until the adapter reports a pick. Reloading the list does not clear it.
     */
    ContactListResponse.ContactItem selectedPhone = null;
    private PhoneNumberPresenter presenter;
    /**
     * The same list object is reused: showPhoneNumbers clears it on every result and refills it
     * only when results are present.
     */
    private ArrayList<ContactListResponse.ContactItem> phoneNumbers = new ArrayList<>();
    /**
     * Set in setupPhoneList and disposed in releasePresenter.
     */
    private Disposable busSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_phone_number;
    }

    @SuppressLint("CheckResult")
    private void setupPhoneList() {

        // Results arrive through the main-thread scheduler. Because this method runs on the main
        // thread, showPhoneNumbers runs only after the adapter below exists.
        presenter.loadPhoneNumbers();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        adapter = new SelectPhoneNumberAdapter(activity);
        rcyAddress.setLayoutManager(mLayoutManager);
        rcyAddress.setAdapter(adapter);

        adapter.setListener(this);
        rcyAddress.setNestedScrollingEnabled(false);

        txtTitle.setText(strTitle);

        // Listens on the app's event bus until the screen is destroyed. Events
        // that are not Strings are ignored.
        busSubscription = App.getRxBus().getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> handleRxEvent(o));
    }

    // A String event means the phone list changed and has to be reloaded
    private void handleRxEvent(Object o) throws Exception {
        if (o instanceof String) {
            // The ContactItem that this screen posts on submit is not a String, so it does not
            // trigger a reload here.
            presenter.loadPhoneNumbers();
        }
    }

    @Override
    public void onPhoneNumberSelected(ContactListResponse.ContactItem contact) {
        // Each pick replaces the previous one, and only the last pick is submitted.
        this.selectedPhone = contact;
    }

    /**
     * Codes: 0 shows the empty image with the addressEmpty text, 1 shows the network image with
     * the nointernet text, and 2 hides the view. Any other value makes the view visible with
     * whatever content it had before.
     */
    private void showEmptyState(int state) {
        empty_view.setVisibility(View.VISIBLE);
        if (state == 0) {
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText((activity.getResources().getString(R.string.addressEmpty)));
        } else if (state == 1) {
            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText((activity.getResources().getString(R.string.nointernet)));
        } else if (state == 2) {
            empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rcyAddress, message);
    }

    @Override
    public void showProgress() {
        lytProgress.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnAddPhone)
    void addAddressActivity() {
        AddPhoneSheet addPhoneSheet = new AddPhoneSheet();
        // Opens the add-phone bottom sheet through the activity's support fragment manager.
        addPhoneSheet.show(activity.getSupportFragmentManager(), addPhoneSheet.getTag());
    }

    @Override
    public void hideProgress() {
        lytProgress.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, rcyAddress, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupPhoneList();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void releasePresenter() {
        // Only the bus subscription is disposed here. The presenter's own request Disposables are
        // held separately in its CompositeDisposable.
        busSubscription.dispose();
    }

    @Override
    public void injectDependencies() {
        // Filling apiService first means the repository's first getInstance call receives a
        // non-null service.
        App.getInstance().getComponent().injectSelectPhoneNumberActivity(this);
        PhoneNumberRepositoryImpl repository = PhoneNumberRepositoryImpl.getInstance(apiService);
        // The presenter's constructor calls setPresenter, so the field is set there and then set
        // again by this assignment.
        presenter = new PhoneNumberPresenterImpl(this, repository);
        activity = this;
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    @Override
    public void setPresenter(PhoneNumberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPhoneNumbers(ContactListResponse contactListResponse) {
        // For example, null results or an empty list show state 0. Three results hide the empty
        // view, copy the three items and pass them to the adapter.
        phoneNumbers.clear();
        if (contactListResponse.getResults() != null) {
            if (contactListResponse.getResults().size() > 0) {
                showEmptyState(2);
                phoneNumbers.addAll(contactListResponse.getResults());
                adapter.setItems(phoneNumbers);
            }
            else showEmptyState(0);
        }
    else showEmptyState(0);
}

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnSubmit)
    void submitAddress() {
        // Submitting without a pick keeps the screen open and shows a snackbar asking for a
        // selection.
        if (selectedPhone != null) {
            // Posted on the event bus before finish(); AddMedicineActivity listens there.
            App.getRxBus().post(selectedPhone);
            finish();
        } else {
            SnackbarUtils.show(activity, rcyAddress, getString(R.string.addAddressPicked));

        }
    }
}
