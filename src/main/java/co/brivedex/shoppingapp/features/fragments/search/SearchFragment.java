/*
 * A plain fragment that only holds four package-private dependency fields, filled from outside by
 * SearchInjector; it has no code of its own.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import androidx.fragment.app.Fragment;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public class SearchFragment extends Fragment {

    RequestManager requestManager;
    SessionManager sessionManager;
    AppDatabase appDatabase;
    ApiInterface apiInterface;
}
