/*
 * Adds a new address or edits an existing one. An "address" intent extra holding AddressBase JSON
 * switches the screen to edit mode and pre-fills the form. Province, city and region are chosen in
 * that order through bottom sheets that call back into this activity. Each choice stores an id and
 * resets the ids below it to 0, and a lower sheet opens only once the level above it is chosen.
 * submit checks the address text and the city, builds an AddressRequest, and calls editAddress or
 * addNewAddress. It closes the screen when the reply's success is 1.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressRequest;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds an address (addNewAddress) or, when opened with an "address" extra (the AddressBase as
 * JSON), edits it (editAddress). Province, city and region come from their sheets, each one
 * clearing the choices below it.
 */
public class NewAddressActivity extends BaseMvpActivity implements ProvinceListSheet.ProvinceSelectListener, CityListSheet.CitySelectListener, RegionListSheet.RegionSelectListener {

    /**
     * Package-private so an injector in the same package can assign it; injectDependencies runs
     * before onViewReady uses it.
     */
    ApiInterface apiInterface;

    private EditText edtTitle;
    private EditText edtAddress;
    private EditText edtPostalCode;
    private EditText edtPhone;
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtRegion;
    private TextView btnSubmit;
    /**
     * null means a new address. Otherwise it is the address being edited, and its id goes into the
     * request.
     */
    private AddressBase editing;
    /**
     * 0 means no province chosen yet. The city click refuses to open its sheet while this is 0.
     */
    private int provinceId;
    /**
     * 0 means no city. It blocks both the region sheet and submit.
     */
    private int cityId;
    /**
     * 0 means no region. It is still sent as is, since submit does not require a region.
     */
    private int regionId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectNewAddressActivity(this);
    }

    @Override
    public void onViewReady() {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        edtTitle = findViewById(R.id.edtAddressTitle);
        edtAddress = findViewById(R.id.edtAddress);
        edtPostalCode = findViewById(R.id.edtPostalCode);
        edtPhone = findViewById(R.id.edtPhone);
        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtRegion = findViewById(R.id.txtRegion);
        btnSubmit = findViewById(R.id.btnSubmit);
        String json = getIntent().getStringExtra("address");
        // Without the extra, editing stays null and the screen works in add mode.
        editing = json != null ? new Gson().fromJson(json, AddressBase.class) : null;
        ((TextView) findViewById(R.id.toolbar_title)).setText(editing != null ? R.string.editAddress : R.string.newAddress);
        if (editing != null) {
            edtTitle.setText(editing.getTitle());
            edtAddress.setText(editing.getAddress());
            edtPostalCode.setText(editing.getPostal_code());
            edtPhone.setText(editing.getPhone());
            // The three callbacks are replayed from the top down because each one clears the
            // levels below it. Calling onCitySelected before onProvinceSelected would have the
            // province step wipe the city again.
            if (editing.getProvince() != null)
                onProvinceSelected(editing.getProvince());
            if (editing.getCity() != null)
                onCitySelected(editing.getCity());
            if (editing.getRegion() != null)
                onRegionSelected(editing.getRegion());
        }
        txtProvince.setOnClickListener(v -> InputValidator.showSheet(this, ProvinceListSheet.newInstance(this)));
        txtCity.setOnClickListener(v -> {
            // Example: on a new address, tapping city before any province shows the
            // select-province message, and no sheet opens.
            if (provinceId == 0)
                SnackbarUtils.show(this, txtCity, getString(R.string.selectProvinceFirst));
            else
                InputValidator.showSheet(this, CityListSheet.newInstance(provinceId, this));
        });
        txtRegion.setOnClickListener(v -> {
            if (cityId == 0)
                SnackbarUtils.show(this, txtRegion, getString(R.string.selectCityFirst));
            else
                InputValidator.showSheet(this, RegionListSheet.newInstance(cityId, this));
        });
        btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void releasePresenter() {
        disposables.clear();
    }

    /**
     * Picking a province resets city and region. If province 5 with city 12 and region 40 is
     * changed to province 7, cityId and regionId both drop to 0 and the labels go back to their
     * prompts.
     */
    @Override
    public void onProvinceSelected(ProvinceBase province) {
        provinceId = province.getId();
        txtProvince.setText(province.getTitle());
        cityId = 0;
        regionId = 0;
        txtCity.setText(R.string.selectCity);
        txtRegion.setText(R.string.selectRegion);
    }

    @Override
    public void onCitySelected(CityBase city) {
        // Picking a city resets only the region. The province stays as chosen.
        cityId = city.getId();
        txtCity.setText(city.getTitle());
        regionId = 0;
        txtRegion.setText(R.string.selectRegion);
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        regionId = region.getId();
        txtRegion.setText(region.getTitle());
    }

    private void submit() {
        // Only the trimmed address text and the city are required. Title, postal code, phone,
        // province and region may be empty or 0.
        if (edtAddress.getText().toString().trim().isEmpty() || cityId == 0) {
            SnackbarUtils.show(this, btnSubmit, getString(R.string.addressIncomplete));
            return;
        }
        AddressRequest request = new AddressRequest();
        // A null id marks a new address. In edit mode the existing id tells the server which
        // address to change.
        request.setId(editing != null ? editing.getId() : null);
        request.setMarket_id(AppConfig.MARKET_ID);
        request.setTitle(edtTitle.getText().toString());
        request.setAddress(edtAddress.getText().toString());
        request.setPostal_code(edtPostalCode.getText().toString());
        request.setPhone(edtPhone.getText().toString());
        request.setProvince_id(provinceId);
        request.setCity_id(cityId);
        request.setRegion_id(regionId);
        // The same request object goes to either endpoint; only the presence of editing chooses
        // between them.
        Observable<Address> call = editing != null ? apiInterface.editAddress(request) : apiInterface.addNewAddress(request);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Address>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                // Disabling the button as the call is subscribed stops a second tap from sending a
                // duplicate request while one is in flight.
                btnSubmit.setEnabled(false);
            }

            @Override
            protected void onResult(Address response) {
                // A reply that arrives with success other than 1 keeps the screen open and shows
                // the server's user message.
                if (response.getSuccess() == 1)
                    finish();
                else
                    SnackbarUtils.show(NewAddressActivity.this, btnSubmit, "" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable e) {
                SnackbarUtils.show(NewAddressActivity.this, btnSubmit, getString(R.string.serverErorr));
            }

            @Override
            protected void onFinish() {
                // Re-enables the button so the user can try again after an error or a refused
                // reply.
                btnSubmit.setEnabled(true);
            }
        });
    }
}
