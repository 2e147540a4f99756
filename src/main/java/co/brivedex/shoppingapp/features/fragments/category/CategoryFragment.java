/*
 * Category fragment that holds only its injected Glide request manager, session and API fields.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import androidx.fragment.app.Fragment;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public class CategoryFragment extends Fragment {

    RequestManager requestManager;
    SessionManager sessionManager;
    ApiInterface apiInterface;
}
