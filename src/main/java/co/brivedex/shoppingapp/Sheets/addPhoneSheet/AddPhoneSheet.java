/*
 * Acts as the view for AddPhonePresenterImpl. The submit button checks that the entered number is
 * not empty and hands it to the presenter, whose callbacks show toasts or close the sheet, while
 * the toolbar menu icon closes it directly. Dependencies are set in onCreate through the base
 * class, which also marks the sheet full screen before its dialog is shown.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.zooland.R;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Full-height sheet for entering and submitting a phone number. On success the number is also
 * posted on the event bus, so the phone list reloads.
 */
public class AddPhoneSheet extends BaseBottomSheet implements AddPhoneView, View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.edtNumber)
    EditText edtNumber;

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;


    @BindView(R.id.toolbar_menu)
    ImageView toolbar_menu;

    @Inject
    ApiInterface apiService;
    /**
     * Set twice during injectDependencies, first by the presenter's constructor and then by the
     * assignment, both times to the same object.
     */
    private AddPhonePresenter presenter;

    @Override
    public void initViews() {
        toolbar_title.setText(getString(R.string.addNewPhone));
        toolbar_menu.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }



    @Override
    public void injectDependencies() {
        // The component must fill apiService before the repository is fetched, because getInstance
        // keeps whatever it receives on first use.
        App.getInstance().getComponent().injectAddPhoneSheet(this);
        presenter = new AddPhonePresenterImpl(this, AddPhoneRepositoryImpl.getInstance(apiService));
        this.fullScreen = true;
    }

    @Override
    public void setPresenter(AddPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubmitSuccess(ApiResponse apiResponse) {
        Toast.makeText(getActivity(), getString(R.string.msg_submit_phone_sucsess), Toast.LENGTH_SHORT).show();
        // The posted number is read from the field after the response arrives, so it reflects the
        // text at that moment.
        App.getRxBus().post(edtNumber.getText().toString());
        dismiss();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showServerError() {
        Toast.makeText(getActivity(), getResources().getString(R.string.serverErorr), Toast.LENGTH_SHORT).show();
    }



    @Override
    public void clearViews() {
        // Disposing pending requests here stops a late response from touching views that are about
        // to be unbound.
        presenter.onDestroy();
    }

    private void submitPhone() {
        // Only a completely empty field is rejected; spaces or any other text are sent as they
        // are.
        if (edtNumber.getText().toString().isEmpty()) {
            showMessage(getString(R.string.msg_submit_phone_empty_error));
        } else {
            presenter.submit(new MoreContactRequest(edtNumber.getText().toString()));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.sheet_add_phone;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            submitPhone();

        } else if (view.getId() == R.id.toolbar_menu) {
            dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
