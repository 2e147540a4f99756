/*
 * Shows a license authentication form (first name, family name, company name, license type,
 * license number and license photo) and either submits it or shows the already-sent values
 * read-only. Values arrive from EnterValueDialog callbacks and from app bus events posted while
 * the photo and license-type screens are open. They are kept in the private form fields, and
 * submit sends them as a multipart update through MedicinePresenter. When the session's auth
 * status is rejected or pending, initViews instead loads the profile, and bindProfile fills the
 * fields, shows a status message and disables editing. initViews uses presenter and the injected
 * fields, so injectDependencies must have run first; releasePresenter ends both the bus
 * subscription and pending requests.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.User;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.model.ProfileField;
import co.brivedex.shoppingapp.model.MenuItem;
import co.brivedex.shoppingapp.model.ShopItem;
import co.brivedex.shoppingapp.model.ToggleFlag;
import co.brivedex.shoppingapp.model.search.SearchKeyword;
import co.brivedex.shoppingapp.Core.customViews.dialogs.EnterValueDialog;
import co.brivedex.shoppingapp.Core.customViews.dialogs.MessageDialog;
import co.brivedex.shoppingapp.features.activities.permissionType.PermissionTypeActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadImageActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.io.File;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as MedicineView for MedicinePresenterImpl and as the value listener of every
 * EnterValueDialog it opens.
 */
public class AuthenticationMedicineFragment extends BaseFragment implements MedicineView, EnterValueDialog.ValueListener {
    @Inject
    SessionManager sessionManager;
    @Inject
    RequestManager glideRequestManager;
    @Inject
    ApiInterface apiInterface;

    /**
     * Besides marking requests in progress, this view is the anchor for every snackbar shown by
     * showMessage and showServerError.
     */
    @BindView(R.id.progressBar)
    View loading;
    /**
     * Gets a refresh listener only in the rejected or pending case in initViews.
     */
    @BindView(R.id.lytRefresh)
    SwipeRefreshLayout lytRefresh;

    //profile
    @BindView(R.id.lytName)
    ConstraintLayout lytName;
    @BindView(R.id.lytPermissionType)
    ConstraintLayout lytPermissionType;
    @BindView(R.id.lytPermissionNumber)
    ConstraintLayout lytPermissionNumber;
    @BindView(R.id.lytPermissionPhoto)
    ConstraintLayout lytPermissionPhoto;
    @BindView(R.id.lytCompanyName)
    ConstraintLayout lytCompanyName;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    @BindView(R.id.txtNameValue)
    TextView txtNameValue;
    @BindView(R.id.txtMessages)
    TextView txtMessages;
    @BindView(R.id.txtPermissionTypeValue)
    TextView txtPermissionTypeValue;
    @BindView(R.id.txtPermissionNumberValue)
    TextView txtPermissionNumberValue;
    @BindView(R.id.txtFamilyValue)
    TextView txtFamilyValue;
    @BindView(R.id.txtCompanyNameValue)
    TextView txtCompanyNameValue;

    @BindView(R.id.txtPermissionPhotoValue)
    TextView txtPermissionPhotoValue;

    @BindView(R.id.cardMessage)
    CardView cardMessage;

    @BindString(R.string.atht_medicin_title)
    String strTitle;
    @BindString(R.string.msg_reject_permission)
    String strRejectMsg;
    @BindString(R.string.msg_waiting_permission)
    String strWaitingMsg;

    /**
     * Form state sent by submitMedicine. An empty string means not entered; submit checks only
     * firstName, lastName and companyName.
     */
    private String firstName = "";
    private String lastName = "";
    private String licenseImagePath = "";
    private String licenseType = "";
    /**
     * Stays 0 until a number is entered, and is then sent as the text "0".
     */
    private long licenseNumber = 0;
    private String companyName = "";

    /**
     * Set twice to the same object: MedicinePresenterImpl's constructor calls setPresenter, then
     * injectDependencies assigns its result.
     */
    private MedicinePresenter presenter;
    /**
     * Set only by attachActivity; dialogs, strings, colors and snackbars all go through it, so it
     * must be set before any of them runs.
     */
    private FragmentActivity activity;
    /**
     * Set from the session menu config in initViews. bindProfile reads it to pick the status
     * message, so it must be set before the profile request goes out.
     */
    private int medicineStatus;
    /**
     * Held so releasePresenter can end the bus subscription opened in initViews.
     */
    private Disposable busDisposable;

    @Override
    public void initViews() {

        // Subscribes first so that photo and license-type events reach the form from the start.
        subscribeToBus();


        // Both the menu config and its user are null-checked; if either is missing the names stay
        // empty and submit will ask for them.
        if (sessionManager.getMenuConfig() != null && sessionManager.getMenuConfig().getUser() != null) {

            if (sessionManager.getMenuConfig().getUser().getFirst_name() != null) {
                // Copied into the form state as well as the view, so submit accepts a pre-filled
                // name without it being edited.
                firstName = sessionManager.getMenuConfig().getUser().getFirst_name();
                txtNameValue.setText(sessionManager.getMenuConfig().getUser().getFirst_name());
            }

            if (sessionManager.getMenuConfig().getUser().getLast_name() != null) {
                lastName = sessionManager.getMenuConfig().getUser().getLast_name();
                txtFamilyValue.setText(sessionManager.getMenuConfig().getUser().getLast_name());
            }

        }

        // With no menu config the status is 0; unless 0 equals one of the two status constants,
        // the form stays editable and no profile is requested.
        medicineStatus = sessionManager.getMenuConfig() != null ? sessionManager.getMenuConfig().getAuthStatus() : 0;

        if (medicineStatus == AppConstants.AUTH_STATUS_REJECTED || medicineStatus == AppConstants.AUTH_STATUS_PENDING) {
            presenter.getProfile();

            // Pull-to-refresh only posts ToggleFlag(true) on the app bus; onEventReceived here
            // ignores ToggleFlag, so this fragment does not re-request the profile.
            lytRefresh.setOnRefreshListener(() -> App.getRxBus().post(new ToggleFlag(true)));
        }
    }

    /**
     * The subscription is kept and disposed in releasePresenter. Every bus event is passed to
     * onEventReceived.
     */
    @SuppressLint("CheckResult")
    private void subscribeToBus() {
        // Work runs on the io scheduler but events are delivered on the main thread, because
        // onEventReceived writes to views.
        busDisposable = App.getRxBus().getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onEventReceived(o));
    }

    // pick the license photo
    @OnClick(R.id.lytPermissionPhoto)
    void openChoosePermissionPhoto() {

        // The chosen path reaches this fragment only as a SearchKeyword bus event handled in
        // onEventReceived, not as an activity result.
        ActivityNavigator.openActivity(getActivity(), UploadImageActivity.class, false);
    }

    @OnClick(R.id.lytPermissionType)
    void openPermissionType() {
        // The selection comes back as a MenuItem of type PERMISSION_TYPE through the bus.
        ActivityNavigator.openActivity(getActivity(), PermissionTypeActivity.class, false);
    }

    @OnClick(R.id.lytPermissionNumber)
    void openPermissionNumDialog() {

        // Uses a numeric input type, where the other dialogs pass 0; the value is routed back by
        // PERMISSION_NUM and parsed to a long.
        showInputDialog(new ShopItem(activity.getString(R.string.lbl_permission_number), activity.getString(R.string.lbl_permission_number), InputType.TYPE_CLASS_NUMBER, ProfileField.PERMISSION_NUM, null));

    }

    @OnClick(R.id.lytName)
    void openNameDialog() {
        showInputDialog(new ShopItem(activity.getString(R.string.profileName),
                activity.getString(R.string.profileName),
                0,
                ProfileField.NAME, null));
    }

    /**
     * lytFamily has no bound field; only its click is wired.
     */
    @OnClick(R.id.lytFamily)
    void openFamilyDialog() {
        showInputDialog(new ShopItem(activity.getString(R.string.profileFamily),
                activity.getString(R.string.profileFamily),
                0,
                ProfileField.FAMILY, null));

    }

    @OnClick(R.id.lytCompanyName)
    void openCompanyNameDialog() {

        showInputDialog(new ShopItem(activity.getString(R.string.lbl_company_name),
                activity.getString(R.string.lbl_company_name),
                0,
                ProfileField.COMPANY_NAME, null));
    }

    @OnClick(R.id.btnSubmit)
    void submit() {

        // Checks run in this order and stop at the first empty one. With firstName set and both
        // companyName and lastName empty, only the company message is shown. License type, number
        // and photo are not required.
        if (firstName.isEmpty()) {
            showMessage(getString(R.string.msg_compelet_name));
        } else if (companyName.isEmpty()) {
            showMessage(getString(R.string.msg_compelet_company));
        } else if (lastName.isEmpty()) {
            showMessage(getString(R.string.msg_compelet_lastName));
        } else {
            submitMedicine();
        }
    }

    private void submitMedicine() {
        // The photo part is built even when the path is empty, but it is sent only for a non-empty
        // path; otherwise null is passed and the request carries no photo.
        MultipartBody.Part licenseImage = MultipartBody.Part.createFormData("license_image", new File(licenseImagePath).getName(),
                RequestBody.create(
                        MediaType.parse("image/*"), new File(licenseImagePath)));
        presenter.updateMedicine(
                InputValidator.toRequestBody(firstName),
                InputValidator.toRequestBody(lastName),
                InputValidator.toRequestBody(licenseType),
                InputValidator.toRequestBody(String.valueOf(licenseNumber)),
                InputValidator.toRequestBody(companyName),
                licenseImagePath.equals("") ? null : licenseImage);
    }

    private void showInputDialog(ShopItem shopItem) {
        // The dialog reports back to onValueSubmitted with the ProfileField carried by the
        // ShopItem.
        EnterValueDialog dialog = new EnterValueDialog(shopItem, activity, this);
        dialog.show();
    }

    /**
     * Routes the value by field and mirrors it into both the view and the form state; a field
     * outside these four is ignored.
     */
    @Override
    public void onValueSubmitted(String value, ProfileField field) {
        if (field == ProfileField.NAME) {
            txtNameValue.setText(value);
            this.firstName = value;
        } else if (field == ProfileField.FAMILY) {
            txtFamilyValue.setText(value);
            lastName = value;
        } else if (field == ProfileField.PERMISSION_NUM) {
            txtPermissionNumberValue.setText(value);
            // Long.parseLong throws NumberFormatException for an empty string or a value above
            // 9223372036854775807.
            licenseNumber = Long.parseLong(value);
        } else if (field == ProfileField.COMPANY_NAME) {
            txtCompanyNameValue.setText(value);
            companyName = value;
        }


    }


    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectAuthenticationMedicineFragment(this);

        // The service comes from MedicineApiServiceImpl.getInstance, so only the first
        // apiInterface passed in the process is used.
        presenter = new MedicinePresenterImpl(
                this,
                MedicineApiServiceImpl.getInstance(apiInterface)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_medicine;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, loading, message);
    }

    @Override
    public void showServerError() {

        SnackbarUtils.show(activity, loading, activity.getResources().getString(R.string.serverErorr));
    }


    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }


    @Override
    public void showSuccess() {
        // The dialog text is a fixed string, while the presenter has already shown the server's
        // own message in a snackbar.
        MessageDialog dialog = new MessageDialog(activity, getString(R.string.msg_medicine_auth), null);
        dialog.show();

        // Locks the form the same way bindProfile does, but leaves txtMessages unchanged.
        cardMessage.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        lytCompanyName.setEnabled(false);
        lytName.setEnabled(false);
        lytPermissionNumber.setEnabled(false);
        lytPermissionPhoto.setEnabled(false);
        lytPermissionType.setEnabled(false);
    }

    @Override
    public void showProfile(Profile profile) {
        // Binds only when both the profile and its results' user are non-null.
        if (profile != null && profile.getResults().getUser() != null)
            bindProfile(profile.getResults().getUser());

    }

    /**
     * Picks the message from medicineStatus as set in initViews. Rejected gets red text at size 18
     * and pending gets title-colored text at size 14; any other status leaves txtMessages as it
     * is.
     */
    private void bindProfile(User user) {

        if (medicineStatus == AppConstants.AUTH_STATUS_REJECTED) {
            txtMessages.setText(strRejectMsg);
            txtMessages.setTextSize(18);
            txtMessages.setTextColor(activity.getResources().getColor(R.color.red_500));

        } else if (medicineStatus == AppConstants.AUTH_STATUS_PENDING) {
            txtMessages.setText(strWaitingMsg);
            txtMessages.setTextSize(14);
            txtMessages.setTextColor(activity.getResources().getColor(R.color.titleColor));
        }

        cardMessage.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        lytCompanyName.setEnabled(false);
        lytName.setEnabled(false);
        lytPermissionNumber.setEnabled(false);
        lytPermissionPhoto.setEnabled(false);
        lytPermissionType.setEnabled(false);

        // Server values are shown only; the form fields keep their old contents, but the submit
        // button is already hidden.
        txtNameValue.setText(user.getFirst_name());
        txtFamilyValue.setText(user.getLast_name());
        txtCompanyNameValue.setText(user.getCollection_name());
        txtPermissionNumberValue.setText(user.getLicense_number().toString());
        txtPermissionTypeValue.setText(getLicenseTypeText(user));
        // Sets the photo label only for a non-empty image value; otherwise the label keeps its
        // layout text.
        if (user.getLicense_image() != null && !user.getLicense_image().isEmpty()) {
            txtPermissionPhotoValue.setText(getString(R.string.lbl_choosen));
        }

    }

    /**
     * Maps license type codes 130 to 133 to fixed labels; any other code gives an empty string.
     * For example, 132 returns the third label. The codes are distinct, so at most one branch
     * matches.
     */
    private String getLicenseTypeText(User user) {

        String text = "";

        if (user.getLicense_type() == 130) {
            text = "کاربر عادی";
        }

        if (user.getLicense_type() == 131) {
            text = "دامپزشکی";
        }

        if (user.getLicense_type() == 132) {
            text = "داروخانه";
        }

        if (user.getLicense_type() == 133) {
            text = "باشگاه سوارکاری";
        }

        return text;

    }

    @Override
    public FragmentActivity attachActivity(Activity activityM) {

        // Casting to FragmentActivity throws ClassCastException for any other Activity.
        activity = (FragmentActivity) activityM;
        return activity;
    }

    @Override
    public void setPresenter(MedicinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Handles two bus event types and ignores all other objects.
     */
    private void onEventReceived(Object object) throws Exception {
        if (object instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) object;
            // Only PERMISSION_TYPE is handled; other menu item types fall through with no effect.
            switch (menuItem.getType()) {
                case PERMISSION_TYPE:
                    txtPermissionTypeValue.setText(menuItem.getTitle());
                    // Stores the id as text; for example, id 131 becomes "131" and is sent as the
                    // license type.
                    licenseType = String.valueOf(menuItem.getId());
                    break;

            }
        }

        if (object instanceof SearchKeyword) {
            SearchKeyword searchKeyword = (SearchKeyword) object;
            // An empty keyword is skipped, so an earlier photo choice is kept.
            if (!searchKeyword.getKeyword().isEmpty()) {
                txtPermissionPhotoValue.setText(getString(R.string.lbl_choosen));
                licenseImagePath = searchKeyword.getKeyword();
            }

        }
    }

    @Override
    public void releasePresenter() {
        // Stops bus events first, then presenter.onDestroy clears pending requests so no callback
        // reaches the view after release.
        if (busDisposable != null)
            busDisposable.dispose();
        presenter.onDestroy();
    }
}
