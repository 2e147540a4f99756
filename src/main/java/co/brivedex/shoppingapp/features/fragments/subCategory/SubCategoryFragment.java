/*
 * A plain fragment holding only three package-private dependency fields that SubCategoryInjector
 * assigns; it adds no behaviour.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import androidx.fragment.app.Fragment;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public class SubCategoryFragment extends Fragment {

    ApiInterface apiInterface;
    SessionManager sessionManager;
    RequestManager requestManager;
}
