/*
 * Shows the outcome of a payment from the query of the URI that opened this screen. When success=1
 * it shows the success image, message and button style and empties the stored cart; any other
 * value gives the failure look. The message query value is shown when it is non-empty, and a bound
 * default string otherwise. Leaving, by the button or by back, opens the order list.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.zooland.R;

public class ResponsePaymentActivity extends BaseMvpActivity {
    private final String logTag = ResponsePaymentActivity.class.getSimpleName();

    @BindView(R.id.payment_sucess)
    ImageView image_succ;
    @BindView(R.id.payment_btn)
    Button btn_dl;
    @BindView(R.id.payment_msg)
    TextView text_msg;
    @BindView(R.id.payment_aut)
    TextView text_aut;
    @BindString(R.string.payment_faild)
    String strMsgPayment;
    @BindString(R.string.payment_successful)
    String strMsgPaymentSucces;

    private ResponsePaymentActivity selfActivity;

    /**
     * Raw query values from the launch URI; both stay null when the intent carries no data.
     */
    private String successParam, message;

    AppDatabase appDatabase;

    public ResponsePaymentActivity() {
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // getData returns null when the activity starts without a URI. Nothing below then runs, so
        // the views keep their layout defaults and the button gets no listener.
        Uri paramUrl = getIntent().getData();
        Log.d(logTag, "onCreate=: " + paramUrl);

        if (paramUrl != null) {
            Log.d(logTag, "onCreate=: " + paramUrl);
            Log.d(logTag, "onCreate: " + paramUrl.getQueryParameter("success"));
            Log.d(logTag, "getQueryParameter: " + paramUrl.getQueryParameter("message"));

            successParam = paramUrl.getQueryParameter("success");
            message = paramUrl.getQueryParameter("message");

            // Only the exact string "1" counts as success; "true", "01", a missing parameter or
            // null all take the failure branch. Putting the literal first avoids a null check.
            if ("1".equals(successParam)) {

                image_succ.setImageResource(R.drawable.sucess);

                // Example: with ?success=1&message= the message is empty, so strMsgPaymentSucces
                // is shown.
                text_msg.setText(message != null && !message.equals("") ? message : strMsgPaymentSucces);

                // selfActivity is set in injectDependencies, so that must have run before this
                // method, or this line throws.
                btn_dl.setBackgroundDrawable(selfActivity.getResources().getDrawable(R.drawable.selector_button_succ));

                // The cart is cleared only on success; a failed payment leaves the cart rows in
                // place.
                appDatabase.getInstance(App.getContext()).cartDao().deleteAll();


            } else {

                image_succ.setImageResource(R.drawable.failed);
                text_msg.setText(message != null && !message.equals("") ? message : strMsgPayment);

                btn_dl.setBackgroundDrawable(selfActivity.getResources().getDrawable(R.drawable.selector_button_faild));
            }

            btn_dl.setOnClickListener(view -> onDoneClicked(view));


        }


    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectResponsePaymentActivity(this);
        selfActivity = this;


    }

    private void onDoneClicked(View view) {

        onBackPressed();

    }

    @Override
    public void onViewReady() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_response_payment;
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen through the normal back handling and then opens the order list, so
        // both the done button and the system back key end there.
        super.onBackPressed();
        ActivityNavigator.openActivity(selfActivity, OrderListActivity.class, true);

    }
}
