/*
 * Keeps the edited values in plain fields: three strings and three ids. Every change goes through
 * the same listener callbacks, whether it comes from the stored profile at start-up or from a
 * dialog or sheet, so the labels and the fields stay in step. Province, city and region form a
 * chain. Picking a higher level resets the lower ids to 0, and a lower picker stays closed while
 * its parent id is 0. Save sends the current fields, disables the button while the request runs,
 * and leaves the screen on success.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialogs.EnterValueDialog;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.shoppingapp.Models.BaseModel.User;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.model.ProfileField;
import co.brivedex.shoppingapp.model.ShopItem;
import co.brivedex.shoppingapp.model.ToggleFlag;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits first name, last name and email (EnterValueDialog) and province, city and region (their
 * sheets), starting from the stored profile. Save sends them with updateProfile and posts a
 * ToggleFlag so the profile tab reloads.
 */
public class ProfileEditFragment extends BaseFragment implements EnterValueDialog.ValueListener, ProvinceListSheet.ProvinceSelectListener, CityListSheet.CitySelectListener, RegionListSheet.RegionSelectListener {

    /**
     * These are package-private so they can be assigned from outside the class. sessionManager
     * must be set before onViewCreated, which reads the stored profile, and apiInterface must be
     * set before save.
     */
    SessionManager sessionManager;
    RequestManager requestManager;
    ApiInterface apiInterface;

    private TextView txtFirstName;
    private TextView txtLastName;
    private TextView txtEmail;
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtRegion;
    private TextView btnSave;
    /**
     * These start empty rather than null, so save's trim() and the dialogs' prefill work before
     * any value is entered.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    /**
     * An id of 0 means nothing has been chosen. The city and region pickers check for it, and save
     * sends it as "0".
     */
    private int provinceId;
    private int cityId;
    private int regionId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectProfileEditFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.editProfile);
        view.findViewById(R.id.toolbar_back).setOnClickListener(v -> requireActivity().onBackPressed());
        txtFirstName = view.findViewById(R.id.txtFirstName);
        txtLastName = view.findViewById(R.id.txtLastName);
        txtEmail = view.findViewById(R.id.txtEmail);
        txtProvince = view.findViewById(R.id.txtProvince);
        txtCity = view.findViewById(R.id.txtCity);
        txtRegion = view.findViewById(R.id.txtRegion);
        btnSave = view.findViewById(R.id.btnSubmit);
        // Prefill goes through the listener callbacks, so stored values get the same labels and
        // resets as the user's own choices.
        User user = sessionManager.getMenuConfig() != null ? sessionManager.getMenuConfig().getProfile() : null;
        if (user != null) {
            onValueSubmitted(user.getFirst_name() != null ? user.getFirst_name() : "", ProfileField.NAME);
            onValueSubmitted(user.getLast_name() != null ? user.getLast_name() : "", ProfileField.FAMILY);
            onValueSubmitted(user.getEmail() != null ? user.getEmail() : "", ProfileField.EMAIL);
            // Order matters here. Province resets city and region, and city resets region, so
            // applying them top-down keeps all three stored values. A stored city with no province
            // is still kept, but provinceId stays 0.
            if (user.getProvince() != null)
                onProvinceSelected(user.getProvince());
            if (user.getCity() != null)
                onCitySelected(user.getCity());
            if (user.getRegion() != null)
                onRegionSelected(user.getRegion());
        }
        // Each dialog is prefilled with the current value and reports back through
        // onValueSubmitted with its ProfileField tag. Only the email entry passes InputType email
        // flags; the two names pass 0.
        txtFirstName.setOnClickListener(v -> new EnterValueDialog(new ShopItem(getString(R.string.prf_first_name), getString(R.string.prf_first_name), 0, ProfileField.NAME, firstName), getActivity(), this).show());
        txtLastName.setOnClickListener(v -> new EnterValueDialog(new ShopItem(getString(R.string.prf_last_name), getString(R.string.prf_last_name), 0, ProfileField.FAMILY, lastName), getActivity(), this).show());
        txtEmail.setOnClickListener(v -> new EnterValueDialog(new ShopItem(getString(R.string.prf_email), getString(R.string.prf_email), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ProfileField.EMAIL, email), getActivity(), this).show());
        txtProvince.setOnClickListener(v -> InputValidator.showSheet(getActivity(), ProvinceListSheet.newInstance(this)));
        txtCity.setOnClickListener(v -> {
            // For example, before any province is picked provinceId is 0, so tapping city only
            // shows a hint. After a province with id 12 is picked, the city sheet opens with 12.
            if (provinceId == 0)
                SnackbarUtils.show(getActivity(), txtCity, getString(R.string.selectProvinceFirst));
            else
                InputValidator.showSheet(getActivity(), CityListSheet.newInstance(provinceId, this));
        });
        txtRegion.setOnClickListener(v -> {
            if (cityId == 0)
                SnackbarUtils.show(getActivity(), txtRegion, getString(R.string.selectCityFirst));
            else
                InputValidator.showSheet(getActivity(), RegionListSheet.newInstance(cityId, this));
        });
        btnSave.setOnClickListener(v -> save());
    }

    @Override
    public void releasePresenter() {
        disposables.clear();
    }

    @Override
    public void onValueSubmitted(String value, ProfileField field) {
        // A value with any other tag is ignored. An empty value is stored as empty, but its label
        // falls back to the field's title string.
        if (field == ProfileField.NAME) {
            firstName = value;
            txtFirstName.setText(value.isEmpty() ? getString(R.string.prf_first_name) : value);
        } else if (field == ProfileField.FAMILY) {
            lastName = value;
            txtLastName.setText(value.isEmpty() ? getString(R.string.prf_last_name) : value);
        } else if (field == ProfileField.EMAIL) {
            email = value;
            txtEmail.setText(value.isEmpty() ? getString(R.string.prf_email) : value);
        }
    }

    @Override
    public void onProvinceSelected(ProvinceBase province) {
        // A new province invalidates the old city and region, even when the same province is
        // picked again. Their ids drop to 0 and their labels return to the prompts.
        provinceId = province.getId();
        txtProvince.setText(province.getTitle());
        cityId = 0;
        regionId = 0;
        txtCity.setText(R.string.selectCity);
        txtRegion.setText(R.string.selectRegion);
    }

    @Override
    public void onCitySelected(CityBase city) {
        cityId = city.getId();
        txtCity.setText(city.getTitle());
        // Only the region depends on the city, so the province choice is kept.
        regionId = 0;
        txtRegion.setText(R.string.selectRegion);
    }

    @Override
    public void onRegionSelected(RegionBase region) {
        regionId = region.getId();
        txtRegion.setText(region.getTitle());
    }

    private void save() {
        // Only the names are required. A name of whitespace alone counts as empty, but a valid
        // name is sent untrimmed. Email may be empty, and any unset location id goes as "0".
        if (firstName.trim().isEmpty() || lastName.trim().isEmpty()) {
            SnackbarUtils.show(getActivity(), btnSave, getString(R.string.nameRequired));
            return;
        }
        // Arguments are positional. The nulls fill the request's other parts, and region, city and
        // province follow as decimal strings in that order.
        apiInterface.updateProfile(InputValidator.toRequestBody(firstName), InputValidator.toRequestBody(lastName), InputValidator.toRequestBody(email),
                null, null, null, null,
                InputValidator.toRequestBody(String.valueOf(regionId)), InputValidator.toRequestBody(String.valueOf(cityId)), InputValidator.toRequestBody(String.valueOf(provinceId)),
                null, null, null, null, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Profile>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                // Disabling the button blocks a second save while this one runs, and onFinish
                // enables it again.
                btnSave.setEnabled(false);
            }

            @Override
            protected void onResult(Profile profile) {
                // Only success == 1 closes the screen. Any other code keeps the user here and
                // shows the server's message, which reads "null" when absent.
                if (profile.getSuccess() == 1) {
                    App.getRxBus().post(new ToggleFlag(true));
                    requireActivity().onBackPressed();
                } else {
                    SnackbarUtils.show(getActivity(), btnSave, "" + profile.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                SnackbarUtils.show(getActivity(), btnSave, getString(R.string.serverErorr));
            }

            @Override
            protected void onFinish() {
                if (btnSave != null)
                    btnSave.setEnabled(true);
            }
        });
    }
}
