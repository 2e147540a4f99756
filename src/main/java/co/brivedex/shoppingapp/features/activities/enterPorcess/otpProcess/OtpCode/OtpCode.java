/*
 * Shows the mobile number passed from the login screen and sends it with the typed code to the
 * verify endpoint, handling the reply on the main thread. On success with a result, only the token
 * is copied into a new LoginData and saved through SessionManager. MainActivity then starts as the
 * root of a fresh task, and this screen finishes. A rejected code shows the server's message, and
 * a failed request shows a generic error. The progress bar is shown in onStart and hidden in
 * onFinish.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.model.LoginData;
import co.brivedex.shoppingapp.model.auth.AuthResponse;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * Checks the texted code. A right code stores the login and opens the main screen; a wrong one
 * shows the server's message.
 */
public class OtpCode extends BaseMvpActivity {

    ApiInterface apiInterface;
    SessionManager sessionManager;
    Retrofit retrofit;
    private EditText edtCode;
    private View progressBar;
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp_code;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectOtpCode(this);
    }

    @Override
    public void onViewReady() {
        // Null when the screen is started without the "mobile" extra; every verify call reuses
        // this value.
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.txtMobile)).setText(mobile);
        edtCode = findViewById(R.id.edtCode);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.btnVerify).setOnClickListener(v -> verify());
    }

    private void verify() {
        apiInterface.verifyOtpCode(mobile, edtCode.getText().toString().trim(), "", "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<AuthResponse>() {
                @Override
                protected void onStart() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                protected void onResult(AuthResponse response) {
                    // Both checks are needed: a success of 1 with null results would otherwise
                    // throw on getToken.
                    if (response.getSuccess() == 1 && response.getResults() != null) {
                        LoginData loginData = new LoginData();
                        loginData.setToken(response.getResults().getToken());
                        sessionManager.saveLogin(loginData);
                        // NEW_TASK with CLEAR_TASK removes the login and code screens from the
                        // task, so back from the main screen does not return here.
                        startActivity(new Intent(OtpCode.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    } else {
                        SnackbarUtils.show(OtpCode.this, edtCode, response.getUser_message());
                    }
                }

                @Override
                protected void onFailure(Throwable e) {
                    SnackbarUtils.show(OtpCode.this, edtCode, getString(R.string.serverErorr));
                }

                @Override
                protected void onFinish() {
                    progressBar.setVisibility(View.GONE);
                }
            });
    }
}
