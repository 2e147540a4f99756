/*
 * Binds a TimeListSheet's fields to its inflated layout. The constructor looks up the loading
 * layout, search view, recycler and title, wires the title's clicks to the sheet's inThis method,
 * and reads the time choices, title and search-hint strings from resources. unbind clears the view
 * fields and the click listener, and it may run only once.
 */
package co.brivedex.shoppingapp.Sheets;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.shoppingapp.zooland.R;

public class TimeListSheet_ViewBinding implements Unbinder {
    private TimeListSheet target;

    /**
     * Kept so unbind can detach the click listener from the same view the constructor used.
     */
    private View viewInThis;

    public TimeListSheet_ViewBinding(final TimeListSheet target, View source) {
        this.target = target;

        View view;
        target.layout_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The title is looked up by R.id.inThis, so one view serves both as the txtTitle field and
        // as the click target.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = butterknife.internal.Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        viewInThis = view;
        // Rapid repeated taps are debounced before they reach inThis.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inThis();
            }
        });

        Resources res = source.getContext().getResources();
        target.selectTime = res.getStringArray(R.array.selectTime);
        target.strTitle = res.getString(R.string.deliveryTime);
        target.strHintSearch = res.getString(R.string.deliveryTimeSearch);
    }

    @Override
    public void unbind() {
        TimeListSheet target = this.target;
        // A second unbind throws instead of clearing a sheet twice; the resource fields stay set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;

        viewInThis.setOnClickListener(null);
        viewInThis = null;
    }
}
