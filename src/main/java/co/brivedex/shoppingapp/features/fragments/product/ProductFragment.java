/*
 * A Fragment that holds four package-private dependency fields (API, session, Room database and
 * Glide) for ProductInjector to fill. It has no lifecycle or view code of its own.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import androidx.fragment.app.Fragment;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public class ProductFragment extends Fragment {

    ApiInterface apiInterface;
    SessionManager sessionManager;
    AppDatabase appDatabase;
    RequestManager requestManager;
}
