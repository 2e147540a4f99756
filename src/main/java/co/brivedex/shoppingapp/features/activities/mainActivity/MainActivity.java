/*
 * Wires each tab view to selectTab with its index and opens tab 0 once the view is ready.
 * selectTab builds a fresh fragment, recolors the labels, clears the back stack and installs the
 * fragment at once. pushFragment, called by fragments through FragmentNavigation, stacks a screen
 * over it.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.MedicineParentActivity.MedicineParentFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * The main screen: four tabs (home, medicine, articles, profile) over one fragment container. A
 * fragment pushed by a tab opens over it, and back returns to it. The tab is the primary navigation
 * fragment, so back first pops the tab's own child screens.
 */
public class MainActivity extends BaseMvpActivity implements BaseFragment.FragmentNavigation {

    AppDatabase appDatabase;
    SessionManager sessionManager;
    RequestManager requestManager;
    ApiInterface apiInterface;
    Retrofit retrofit;
    /**
     * A view's position here is the number passed to selectTab, and selectTab's switch maps 1, 2
     * and 3 to medicine, articles and profile.
     */
    private final int[] tabIds = {R.id.tabHome, R.id.tabMedicine, R.id.tabArticles, R.id.tabProfile};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectMainActivity(this);
    }

    @Override
    public void onViewReady() {
        for (int i = 0; i < tabIds.length; i++) {
            final int tab = i;
            findViewById(tabIds[i]).setOnClickListener(v -> selectTab(tab));
        }
        selectTab(0);
    }

    public void selectTab(int tab) {
        Fragment fragment;
        switch (tab) {
            case 1:
                fragment = new MedicineParentFragment();
                break;
            case 2:
                fragment = new CategoryLearnFragment();
                break;
            case 3:
                fragment = new ProfileFragment();
                break;
            // Any index other than 1 to 3, including 0 or an out-of-range value, opens the home
            // tab.
            default:
                fragment = new HomeFragment();
        }
        // Casts each tab view to TextView, so every id in tabIds must be a TextView in the layout.
        // For example, tab 2 colors only tabArticles with colorPrimary.
        for (int i = 0; i < tabIds.length; i++)
            ((TextView) findViewById(tabIds[i])).setTextColor(getResources().getColor(i == tab ? R.color.colorPrimary : R.color.tabInactive));
        // Popping with a null name and INCLUSIVE removes every entry added by pushFragment, so
        // after a tab change back has nothing within the tab to return to.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // commitNow applies the change at once, which is allowed because this transaction is not
        // added to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment).setPrimaryNavigationFragment(fragment).commitNow();
    }

    @Override
    public void pushFragment(Fragment fragment) {
        // Unlike selectTab, this adds the transaction to the back stack and commits
        // asynchronously, so back pops it and restores the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment)
            .addToBackStack(null).commit();
    }
}
