/*
 * Binds the request list fragment's views, its two click handlers and its title string when the
 * layout is inflated. unbind clears the view fields and detaches both listeners. Each clickable
 * view is also kept in a private field, so its listener can still be removed after the fragment's
 * field is nulled.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class RequestMedicineFragment_ViewBinding implements Unbinder {
    private RequestMedicineFragment target;

    private View addRequestView;
    private View clearView;

    /**
     * Every lookup throws if its id is missing from source, naming the field in the message.
     */
    public RequestMedicineFragment_ViewBinding(final RequestMedicineFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnAddRequest, "field 'btnAddRequest' and method 'openAddRequest'");
        target.btnAddRequest = Utils.castView(view, R.id.btnAddRequest, "field 'btnAddRequest'", TextView.class);
        addRequestView = view;
        // Debounced: a tap that arrives before the previous one has finished being handled is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openAddRequest();
            }
        });

        target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.lytRefresh, "field 'lytRefresh'", SwipeRefreshLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        target.rcyMedicine = Utils.findRequiredViewAsType(source, R.id.rcyMedicine, "field 'rcyMedicine'", RecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.imgClear,"field 'imgClear' and method 'imgClear'");
        target.imgClear = Utils.castView(view,R.id.imgClear ,  "field 'imgClear'", ImageView.class);
        clearView =view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.imgClear();
            }
        });

        final Resources res = source.getContext().getResources();
        // The title is read once from resources, and unbind does not clear it.
        target.strTitle = res.getString(R.string.medicines);

    }

    @Override
    public void unbind() {
        RequestMedicineFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnAddRequest = null;
          target.lytRefresh = null;
        target.edtSearch = null;
         target.loading = null;
        target.rcyMedicine = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.imgClear = null;

        // Each listener holds the fragment through the captured target, so the listeners are
        // removed before the views are dropped.
        addRequestView.setOnClickListener(null);
        addRequestView = null;
        clearView.setOnClickListener(null);
        clearView = null;

    }
}
