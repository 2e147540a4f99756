/*
 * Shows the saved addresses as a pick list and hands the chosen one on through the app's Rx bus.
 * The @BindView and @BindString fields are assigned by SelectAddressActivity_ViewBinding.
 * injectDependencies fills the injected fields and builds a SelectAddressPresenterImpl, which
 * registers itself back through setPresenter. The presenter drives loading and deleting and calls
 * the SelectAddressView methods on the main thread, while taps from ManageAddressListAdapter
 * arrive through AddressActionListener. The addresses list is what adapter positions index into.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.adapter.ManageAddressListAdapter;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Lists the user's addresses of this market. A tap posts the address on the event bus (the
 * medicine request form listens there) and closes the screen.
 */
public class SelectAddressActivity extends BaseMvpActivity
        implements SelectAddressView, ManageAddressListAdapter.AddressActionListener {

    RequestManager requestManager;
    SessionManager sessionManager;
    /**
     * Read once in injectDependencies to build the repository; package-visible so that
     * SelectAddressInjector.injectApiService can set it.
     */
    ApiInterface apiInterface;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.toolbar_menu)
    ImageView imgBack;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    @BindView(R.id.rcyAddress)
    RecyclerView rcyAddress;

    @BindView(R.id.lytProgress)
    View lytProgress;

    @BindString(R.string.selectAddress)
    String strTitle;

    private SelectAddressPresenter presenter;
    private ManageAddressListAdapter adapter;
    private ArrayList<AddressBase> addresses = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectSelectAddressActivity(this);
        // Order matters: the component call must fill apiInterface first, because
        // SelectAddressRepositoryImpl.getInstance stores the service only on its first call. The
        // presenter constructor also calls setPresenter, which assigns the same object again.
        presenter = new SelectAddressPresenterImpl(this, SelectAddressRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        txtTitle.setText(strTitle);
        // The adapter's callbacks come back to this activity as onAddressSelected,
        // onAddressDeleted and onAddressEdited.
        adapter = new ManageAddressListAdapter(this);
        adapter.setCallback(this);
        rcyAddress.setLayoutManager(new LinearLayoutManager(this));
        rcyAddress.setAdapter(adapter);
    }

    /**
     * Loads on every resume, so an address added or edited in NewAddressActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadAddresses();
    }

    @Override
    public void releasePresenter() {
        // Clears the presenter's disposables so a pending load or delete no longer calls back into
        // this finished activity.
        presenter.dispose();
    }

    @Override
    public void setPresenter(SelectAddressPresenter presenter) {
        // Called from the presenter's constructor with the same object that injectDependencies
        // stores.
        this.presenter = presenter;
    }

    @Override
    public void showAddresses(Address address) {
        // Refills a single list instance, so the adapter and later position lookups keep pointing
        // at the same object; null results leave it empty.
        addresses.clear();
        if (address.getResults() != null)
            addresses.addAll(address.getResults());
        adapter.setAddresses(addresses);
        // Only the empty case shows empty_view with the empty-address text; a server message
        // arrives through showMessage instead, because the presenter calls this method only on
        // success.
        if (addresses.isEmpty()) {
            empty_view.setVisibility(View.VISIBLE);
            empty_title1.setText(getString(R.string.addressEmpty));
        } else {
            empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rcyAddress, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(this, rcyAddress, getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        lytProgress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        lytProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddressSelected(AddressBase address) {
        // Posts the chosen AddressBase on the app-wide Rx bus and then finishes; any screen
        // subscribed to the bus receives it, and nothing is returned through setResult.
        App.getRxBus().post(address);
        finish();
    }

    @Override
    public void onAddressDeleted(int position) {
        // Out-of-range positions are dropped; after the delete reply the presenter reloads, and
        // showAddresses refills addresses.
        if (position >= 0 && position < addresses.size())
            presenter.deleteAddress(addresses.get(position).getId());
    }

    @Override
    public void onAddressEdited(int position) {
        // Passes the address as Gson JSON under "address", the same key ManageAddressActivity uses
        // for editing.
        if (position >= 0 && position < addresses.size())
            startActivity(new Intent(this, NewAddressActivity.class).putExtra("address", new Gson().toJson(addresses.get(position))));
    }

    @OnClick(R.id.btnAddAddress)
    void addAddress() {
        // Adding goes through ActivityNavigator, while editing calls startActivity directly; a new
        // address shows up through the reload in onResume.
        ActivityNavigator.openActivity(this, NewAddressActivity.class, false);
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        // The toolbar_menu view, bound as imgBack, acts as the back button here.
        onBackPressed();
    }
}
