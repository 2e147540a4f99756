/*
 * Shows the saved addresses for the market in AppConfig.MARKET_ID and lets the user remove, edit
 * or add one. onViewReady wires the toolbar, the RecyclerView with its ManageAddressListAdapter
 * (this activity is its callback) and the add button. onResume then fetches the list each time the
 * screen comes to the front. Each network call runs on the io scheduler, delivers on the main
 * thread and registers its Disposable in one shared CompositeDisposable, which releasePresenter
 * clears. The addresses field is the list that adapter positions refer to, so delete and edit look
 * entries up in it.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.adapter.ManageAddressListAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses (getAddressList). Delete asks first (deleteAddress); edit and add open
 * NewAddressActivity. The list reloads whenever the screen comes back.
 */
public class ManageAddressActivity extends BaseMvpActivity implements ManageAddressListAdapter.AddressActionListener {

    /**
     * Package-visible and never assigned in this class; ManageAddressInjector.setApiInterface can
     * set it from the same package, and it must be non-null before onResume calls loadAddresses.
     */
    ApiInterface apiInterface;

    private ManageAddressListAdapter adapter;
    private TextView txtEmpty;
    private RecyclerView list;
    /**
     * Each successful load replaces this list rather than mutating it, and the same reference goes
     * to the adapter, so positions from the adapter callbacks index into what is shown.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    /**
     * Shared by the load and delete calls; clear() disposes them but leaves the container open, so
     * later subscriptions can still be added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    public void injectDependencies() {
        // Fills apiInterface through the app-wide component; loadAddresses dereferences that
        // field, so this has to run before onResume.
        App.getInstance().getComponent().injectManageAddressActivity(this);
    }

    @Override
    public void onViewReady() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.manageAddress);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        txtEmpty = findViewById(R.id.txtEmpty);
        list = findViewById(R.id.rvAddress);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps back through setCallback(this) to onAddressDeleted,
        // onAddressEdited and onAddressSelected.
        adapter = new ManageAddressListAdapter(this);
        adapter.setCallback(this);
        list.setAdapter(adapter);
        // Opens NewAddressActivity with no "address" extra, unlike the edit path in
        // onAddressSelected; the new entry appears when onResume reloads.
        findViewById(R.id.btnAddAddress).setOnClickListener(v -> startActivity(new Intent(this, NewAddressActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onViewReady picks up changes made in
        // NewAddressActivity when the user returns; it also covers the first display.
        loadAddresses();
    }

    @Override
    public void releasePresenter() {
        // Disposes pending load and delete calls so their callbacks no longer reach the views of a
        // closed screen.
        disposables.clear();
    }

    private void loadAddresses() {
        apiInterface.getAddressList(AppConfig.MARKET_ID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Address>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable here is what lets releasePresenter cancel this
                // request.
                disposables.add(d);
            }

            @Override
            protected void onResult(Address response) {
                // A null results list becomes an empty list, so setAddresses and the isEmpty check
                // below never see null.
                addresses = response.getResults() != null ? response.getResults() : new ArrayList<>();
                adapter.setAddresses(addresses);
                // On success (getSuccess() == 1) the label holds the empty-list text; otherwise it
                // holds the server's user message, so success 0 with message M shows M.
                txtEmpty.setText(response.getSuccess() == 1 ? getString(R.string.addressEmpty) : "" + response.getUser_message());
                // The label is shown only when the list is empty, whichever of the two texts it
                // holds.
                txtEmpty.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onFailure(Throwable e) {
                SnackbarUtils.show(ManageAddressActivity.this, list, getString(R.string.serverErorr));
            }
        });
    }

    @Override
    public void onAddressDeleted(int position) {
        // Positions outside 0..size-1 are ignored and no request is sent.
        if (position < 0 || position >= addresses.size())
            return;
        // Sends the server id of the entry at that position; the local list is not changed here,
        // and the reload in onResult brings it in line with the server.
        apiInterface.deleteAddress(addresses.get(position).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApiResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(ApiResponse response) {
                // Only a reply whose success flag is not 1 shows the server's message; a
                // successful delete stays silent.
                if (response.getSuccess() != 1)
                    SnackbarUtils.show(ManageAddressActivity.this, list, "" + response.getUser_message());
                // Reloads after any reply, whatever its success flag, so the shown list follows
                // the server state.
                loadAddresses();
            }

            @Override
            protected void onFailure(Throwable e) {
                // On failure nothing is reloaded and the list stays as it was.
                SnackbarUtils.show(ManageAddressActivity.this, list, getString(R.string.serverErorr));
            }
        });
    }

    @Override
    public void onAddressEdited(int position) {
        // Editing reuses onAddressSelected, so both actions open NewAddressActivity with the
        // address as JSON.
        if (position >= 0 && position < addresses.size())
            onAddressSelected(addresses.get(position));
    }

    @Override
    public void onAddressSelected(AddressBase address) {
        // The address goes as a Gson JSON string under the key "address"; a reader needs the same
        // key and a compatible AddressBase shape to parse it back.
        startActivity(new Intent(this, NewAddressActivity.class).putExtra("address", new Gson().toJson(address)));
    }
}
