/*
 * Shows a fixed list of four permission-type menu items and returns the picked one to another
 * screen through the app's event bus. injectDependencies fills the @Inject fields, gets the
 * repository singleton and builds the presenter. onViewReady then builds the list and registers
 * this activity as the adapter's listener. When an item is picked, the activity clears the
 * adapter's selection and then either posts the item and closes, or shows a snackbar if the item
 * is null.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.adapter.PermissionTypeAdapter;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.model.MenuItem;
import co.brivedex.shoppingapp.model.PermissionType;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class PermissionTypeActivity extends BaseMvpActivity implements PermissionTypeView ,
        PermissionTypeAdapter.PermissionTypeListener {


    @Inject
    RequestManager requestManager;

    @Inject
    SessionManager sessionManager;

    @Inject
    ApiInterface apiService;

    /**
     * Set to this in injectDependencies and used as the Context for the layout manager, the
     * adapter and the snackbar, so it is null until that method has run.
     */
    PermissionTypeActivity activity;

    ///ButterKnife
    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.toolbar_menu)
    ImageView imgBack;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;


    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @BindView(R.id.rcyPermission)
    RecyclerView rcyPermission;

    /**
     * Created in setupPermissionList. onPermissionTypeSelected also uses it, to clear the
     * selection.
     */
    PermissionTypeAdapter adapter;

    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;

    @BindView(R.id.lytProgress)
    ConstraintLayout lytProgress;

    @BindString(R.string.address1)
    String strTitle;

    /**
     * Assigned twice with the same object: first through setPresenter, which the presenter's
     * constructor calls, then by the assignment in injectDependencies.
     */
    private PermissionTypePresenter presenter;

    /**
     * Builds four items with ids 130 to 133 in list order, all of type PERMISSION_TYPE and all
     * with the flag false. The listener is attached before setItems, so the adapter has its
     * listener from the first bind.
     */
    private void setupPermissionList() {
        ArrayList<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(130,"کاربر عادی", PermissionType.PERMISSION_TYPE,false));
        list.add(new MenuItem(131,"دامپزشکی", PermissionType.PERMISSION_TYPE,false));
        list.add(new MenuItem(132,"داروخانه", PermissionType.PERMISSION_TYPE,false));
        list.add(new MenuItem(133,"باشگاه سوارکاری", PermissionType.PERMISSION_TYPE,false));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        adapter = new PermissionTypeAdapter(activity);
        rcyPermission.setLayoutManager(mLayoutManager);
        rcyPermission.setAdapter(adapter);
        adapter.setListener(this);
        rcyPermission.setNestedScrollingEnabled(false);
        adapter.setItems(list);
        // strTitle comes from the address1 string resource, which the view binding fills in.
        txtTitle.setText(strTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission_type;
    }

    @Override
    public void onViewReady() {
        setupPermissionList();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void injectDependencies() {
        // The component fills apiService first, so the repository below receives a non-null
        // service. getInstance keeps only the service from its first call.
        App.getInstance().getComponent().injectPermissionTypeActivity(this);
        PermissionTypeRepositoryImpl repository = PermissionTypeRepositoryImpl.getInstance(apiService);
        presenter = new PermissionTypePresenterImpl(this, repository);
        activity = this;
    }

    @Override
    public void setPresenter(PermissionTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }


    @Override
    public void onPermissionTypeSelected(MenuItem item) {
        // The selection is cleared on both paths, so the list shows no selection whether the
        // screen closes or stays open.
        adapter.clearSelection();
        if (item != null) {
            // The item is posted on the event bus before finish(), where the license form waits
            // for it.
            App.getRxBus().post(item);
            finish();
        } else {
            // With a null item the screen stays open, and the snackbar is anchored to the list.
            SnackbarUtils.show(activity, rcyPermission, getString(R.string.addAddressPicked));

        }
    }
}
