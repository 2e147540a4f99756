/*
 * An activity holding four injected dependencies, each set through FavoriteInjector: the Room
 * database, a Glide RequestManager, the session manager and the API interface.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import androidx.appcompat.app.AppCompatActivity;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public class FavoriteActivity extends AppCompatActivity {

    AppDatabase appDatabase;
    RequestManager requestManager;
    SessionManager sessionManager;
    ApiInterface apiInterface;
}
