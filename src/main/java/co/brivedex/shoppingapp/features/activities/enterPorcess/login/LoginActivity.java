/*
 * Trims the typed mobile number and sends it to the server's OTP endpoint on an IO thread, then
 * handles the reply on the main thread. A success value of 1 opens the code screen, and any other
 * value shows the server's user message in a snackbar. A failed request shows a generic error. The
 * progress bar is shown in onStart and hidden in onFinish.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.data.otp.SignInModel;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server to text a login code to the mobile number, then opens the code screen.
 */
public class LoginActivity extends BaseMvpActivity {

    /**
     * Package-private so LoginInjector can assign it; sendOtp reads it, so it must be set before
     * the send button is tapped.
     */
    ApiInterface apiInterface;
    SessionManager sessionManager;
    private EditText edtMobile;
    private View progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectLoginActivity(this);
    }

    @Override
    public void onViewReady() {
        edtMobile = findViewById(R.id.edtMobile);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.btnSend).setOnClickListener(v -> sendOtp());
    }

    private void sendOtp() {
        // Trimmed so leading or trailing spaces are not sent; the same trimmed value is forwarded
        // to the code screen.
        String mobile = edtMobile.getText().toString().trim();
        apiInterface.sendOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<SignInModel>() {
                @Override
                protected void onStart() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                protected void onResult(SignInModel result) {
                    // Only a success value of exactly 1 counts; the number goes out under the
                    // "mobile" key, which OtpCode reads back.
                    if (result.getSuccess() == 1)
                        startActivity(new Intent(LoginActivity.this, OtpCode.class).putExtra("mobile", mobile));
                    else
                        SnackbarUtils.show(LoginActivity.this, edtMobile, result.getUser_message());
                }

                @Override
                protected void onFailure(Throwable e) {
                    // Every failed request gets the same generic text, whatever the error's cause.
                    SnackbarUtils.show(LoginActivity.this, edtMobile, getString(R.string.serverErorr));
                }

                @Override
                protected void onFinish() {
                    progressBar.setVisibility(View.GONE);
                }
            });
    }
}
