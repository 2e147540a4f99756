/*
 * Screen where a user assembles a medicine request from picked prescription image paths, a phone
 * number, a delivery address and a free-text description, then submits it through the presenter.
 * Picks come back as objects on the app-wide Rx bus. handleRxEvent sorts them by type into the
 * fields that submitRequest reads later. The presenter toggles the loading overlay and reports the
 * outcome through the view callbacks. A success opens a dialog whose confirm closes the screen.
 * injectDependencies builds the presenter and sets context, which the click and callback paths
 * rely on, and releasePresenter disposes both the presenter and the bus subscription.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialogs.MessageDialog;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContact;
import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;
import co.brivedex.shoppingapp.adapter.FileAdapter;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.model.search.SearchKeywords;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.address.selectAddress.SelectAddressActivity;
import co.brivedex.shoppingapp.features.activities.phoneNumber.SelectPhoneNumberActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadPrescriptionImageActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class AddMedicineActivity extends BaseMvpActivity implements AddMedicineRequestView, MessageDialog.MessageListener
{
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.lytLoading)
    View lytLoading;
    @BindString(R.string.lbl_medicine_request)
    String strTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.lytPhoneNum)
    ConstraintLayout lytPhoneNum;
    @BindView(R.id.lytAddress)
    ConstraintLayout lytAddress;
    @BindView(R.id.txtAddressValue)
    TextView txtAddressValue;
    @BindView(R.id.lytPrescription)
    ConstraintLayout lytPrescription;
    @BindView(R.id.edtDesc)
    EditText edtDesc;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.txtPhoneNumValue)
    TextView txtPhoneNumValue;
    @BindView(R.id.txtPrescriptionValue)
    TextView txtPrescriptionValue;
    private AddMedicineRequestPresenter presenter;
    SessionManager store;
    RequestManager requestManager;
    ApiInterface apiInterface;
    private FileAdapter adapter;
    private AddMedicineActivity context;
    /**
     * Paths of the latest picked files. Each SearchKeywords event replaces them wholesale, and
     * submitRequest reads them to build the upload parts.
     */
    private ArrayList<String> selectedFiles = new ArrayList<>();
    /**
     * Reused on every submit. It is cleared and then refilled, so parts from an earlier attempt
     * are not sent again.
     */
    private List<MultipartBody.Part> fileParts = new ArrayList<>();
    /**
     * Starts as an empty string, not null, so submitRequest can test isEmpty without a null check.
     */
    private String phoneNumber = "";
    /**
     * Stays null until an AddressBase arrives on the bus, and submitRequest will not send while it
     * is null.
     */
    private AddressBase address = null;
    private ArrayList<MoreContact> moreContacts = new ArrayList<>();
    /**
     * Kept so releasePresenter can dispose the bus subscription.
     */
    private Disposable busSubscription;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_add_medicine_request;
    }

    /**
     * selectedFiles and the rebuilt adapter both hold only this event's paths, so what is
     * submitted is what the grid shows. An empty list hides the grid.
     */
    private void displaySelectedFiles(SearchKeywords keyWord)
    {
        selectedFiles.clear();
        if (keyWord.getKeywords().size() > 0)
        {
            rvFile.setVisibility(View.VISIBLE);
            // A new three-column layout manager and adapter are built on every non-empty event,
            // which drops the items of the previous grid.
            rvFile.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new FileAdapter(this, requestManager, false);
            rvFile.setAdapter(adapter);

            for (String path : keyWord.getKeywords())
            {
                adapter.addImage(path);
                selectedFiles.add(path);
            }
        }
        else
        {
            rvFile.setVisibility(View.GONE);

        }

    }

    private void setupToolbar()
    {
        toolbar_title.setText(strTitle);


    }

    /**
     * The bus carries objects of any type. Each check is independent, and types that match none
     * are ignored. A contact item fills the phone number. A SearchKeywords marks the prescription
     * as chosen and redraws the file grid. An AddressBase shows its text and is kept for its id.
     */
    private void handleRxEvent(Object object) throws Exception
    {

        if (object instanceof ContactListResponse.ContactItem)
        {
            showPhoneNumber(((ContactListResponse.ContactItem) object).getValue());
        }
        if (object instanceof SearchKeywords)
        {
            txtPrescriptionValue.setText(getString(R.string.lbl_choosen));

            displaySelectedFiles((SearchKeywords) object);
        }
        if (object instanceof AddressBase)
        {
            txtAddressValue.setText(((AddressBase) object).getAddress());
            address = (AddressBase) object;
        }

    }

    @SuppressLint("CheckResult")
    private void subscribeToEvents()
    {


        // The subscription runs on the io scheduler but is observed on the main thread, because
        // handleRxEvent updates views.
        busSubscription = App.getRxBus().getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleRxEvent);

    }

    private void showPhoneNumber(String value)
    {
        txtPhoneNumValue.setText(value);
        phoneNumber = value;
    }

    private void submitRequest()
    {

        // Sending needs an address plus at least one of: files or a phone number. Example: two
        // files, an empty phone and an address give false || false, so the request is sent. No
        // files and an empty phone give true, so the complete-all-fields message shows instead. A
        // null address blocks sending whatever else is set.
        if ((selectedFiles.size() <= 0 && phoneNumber.isEmpty()) || address == null)
            showMessage(getString(R.string.msg_compelet_all_filed));

        else
        {
            fileParts.clear();
            for (int i = 0; i < selectedFiles.size(); i++)
            {
                // Each path becomes an image part under an indexed field name. Three files go as
                // version_image[0], version_image[1] and version_image[2].
                fileParts.add(InputValidator.createImagePart(context, new File(selectedFiles.get(i)), "version_image[" + i + "]"));

            }

            // Arguments follow the presenter's order: lang, details, phone, address_id, images.
            // The first part is the literal 1, the description is sent even when empty, and the
            // address is sent by its id.
            presenter.sendRequest(InputValidator.createTextBody("1"),
                    InputValidator.createTextBody(edtDesc.getText().toString()),
                    InputValidator.createTextBody(phoneNumber),
                    InputValidator.createTextBody(String.valueOf(address.getId())),
                    fileParts);
        }


    }

    @Override
    public void onSubmitSuccess(SubmitMedicineRequestResponse response)
    {

        // The dialog shows the server's message and uses this activity as its listener, so
        // confirming it reaches onConfirm.
        new MessageDialog(context, response.getUser_message(), this).show();

    }

    @Override
    public void showMessage(String message)
    {


        // Snackbars use txtPhoneNumValue as the view they attach to.
        SnackbarUtils.show(context, txtPhoneNumValue, message);
    }

    @Override
    public void showServerError()
    {
        SnackbarUtils.show(context, txtPhoneNumValue, context.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.toolbar_menu)
    void back()
    {
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    void submit()
    {
        submitRequest();
    }

    @OnClick(R.id.lytAddress)
    void openSelectAddress()
    {
        // The address picker and the phone picker both receive moreContacts under the key
        // more_contact.
        ActivityNavigator.openActivityWithList(this, SelectAddressActivity.class, false, moreContacts, "more_contact");
    }

    @OnClick(R.id.lytPhoneNum)
    void openSelectPhoneNum()
    {
        ActivityNavigator.openActivityWithList(this, SelectPhoneNumberActivity.class, false, moreContacts, "more_contact");
    }

    @OnClick(R.id.lytPrescription)
    void openPrescriptionImage()
    {
        ActivityNavigator.openActivity(this, UploadPrescriptionImageActivity.class, false);
    }


    @Override
    public void hideLoading()
    {
        lytLoading.setVisibility(View.GONE);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void showLoading()
    {
        lytLoading.setVisibility(View.VISIBLE);
        // Submit is disabled while loading so a second request cannot start during the first.
        // hideLoading enables it again.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void onCreateView(Bundle bundle)
    {
        subscribeToEvents();
        setupToolbar();
    }

    @Override
    public void injectDependencies()
    {
        // This call comes before the presenter line, which passes apiInterface into the API
        // singleton.
        App.getInstance().getComponent().injectAddMedicineActivity(this);
        // The presenter constructor also calls setPresenter, so presenter is assigned the same
        // object twice.
        presenter = new AddMedicineRequestPresenterImpl(this, MedicineRequestApiImpl.getInstance(apiInterface));
        context = this;
    }

    @Override
    public void releasePresenter()
    {
        // Disposing the presenter cancels any request still in flight. busSubscription is assigned
        // in onCreateView, so this expects that method to have run.
        presenter.dispose();
        busSubscription.dispose();
    }

    @Override
    public void setPresenter(AddMedicineRequestPresenter presenter)
    {
        this.presenter = presenter;
    }


    @Override
    public void onConfirm() {
        // Runs when the success dialog is confirmed and leaves the screen.
        onBackPressed();
    }
}
