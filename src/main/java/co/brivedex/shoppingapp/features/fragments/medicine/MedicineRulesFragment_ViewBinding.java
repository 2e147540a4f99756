/*
 * Connects a MedicineRulesFragment to its inflated layout. The constructor looks up the WebView,
 * the progress bar and the submit button by id, routes clicks to submit and reads the title
 * string. unbind undoes the view links once.
 */
package co.brivedex.shoppingapp.features.fragments.medicine;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import co.brivedex.shoppingapp.zooland.R;

public class MedicineRulesFragment_ViewBinding implements Unbinder {
    private MedicineRulesFragment target;

    private View submitView;

    public MedicineRulesFragment_ViewBinding(final MedicineRulesFragment fragment, View source) {
        target = fragment;

        // Each lookup fails if its id is missing from source, and the quoted text names the field
        // or method in that error.
        fragment.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        fragment.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        submitView = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submit'");
        // DebouncingOnClickListener ignores clicks that come right after a handled one, so a
        // double tap calls submit only once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.submit();
            }
        });
        Context context = source.getContext();
        fragment.title = context.getResources().getString(R.string.request_medicine_rulse);
    }

    @Override
    public void unbind() {
        MedicineRulesFragment fragment = target;
        // A second unbind throws because target was set to null by the first. title stays set,
        // since it holds no view.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.webview = null;
        fragment.progressBar = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
