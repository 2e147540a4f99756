package co.brivedex.shoppingapp.features.fragments.medicine;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import co.brivedex.shoppingapp.zooland.R;

/**
 * Binds the fragment's views, its click handler and its title string to the inflated layout;
 * unbind reverses all of it.
 */
public class MedicineRulesFragment_ViewBinding implements Unbinder {
    private MedicineRulesFragment target;

    private View submitView;

    public MedicineRulesFragment_ViewBinding(final MedicineRulesFragment fragment, View source) {
        target = fragment;

        fragment.webview = butterknife.c.c_2.c(source, R.id.webview, "field 'webview'", WebView.class);
        fragment.progressBar = butterknife.c.c_2.b(source, R.id.progressBar, "field 'progressBar'");
        // Clicks on btnSubmit are forwarded to submit(). The listener is removed again in unbind.
        submitView = butterknife.c.c_2.b(source, R.id.btnSubmit, "method 'submit'");
        submitView.setOnClickListener(new butterknife.c.b() {
            @Override
            public void a(View clickedView) {
                fragment.submit();
            }
        });
        Context context = source.getContext();
        fragment.title = context.getResources().getString(R.string.request_medicine_rulse);
    }

    @Override
    public void unbind() {
        MedicineRulesFragment fragment = target;
        // A second unbind throws, because target is cleared on the first call.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.webview = null;
        fragment.progressBar = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
