/*
 * Declares an activity with four package-visible dependencies (API, session, Room database, Glide
 * request manager) that PaymentInjector assigns; it has no methods of its own.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import androidx.appcompat.app.AppCompatActivity;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public class PaymentActivity extends AppCompatActivity {

    ApiInterface apiInterface;
    SessionManager sessionManager;
    AppDatabase appDatabase;
    RequestManager requestManager;
}
