/*
 * Base for fragments that inflate their layout, bind views with ButterKnife and then run setup
 * hooks in a fixed order. The hooks run inside onCreateView after binding, so bound views can
 * already be used in injectDependencies. onAttach keeps the host as navigator only when it
 * implements FragmentNavigation. onDestroyView releases the presenter and then unbinds the views.
 */
package co.brivedex.shoppingapp.features.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: shows getLayoutId(), binds its views, then attachActivity,
 * injectDependencies, initViews and setupAfterLayout in that order. navigator is the host that
 * pushes another fragment over this one.
 */
public abstract class BaseFragment extends Fragment {

    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    /**
     * Stays null when the host activity does not implement FragmentNavigation, so subclasses that
     * push fragments must check it.
     */
    protected FragmentNavigation navigator;
    private Unbinder unbinder;

    @LayoutRes
    public abstract int getLayoutId();

    public void injectDependencies() {
    }

    public void initViews() {
    }

    public void setupAfterLayout() {
    }

    public FragmentActivity attachActivity(Activity activity) {
        return (FragmentActivity) activity;
    }

    public void releasePresenter() {
    }

    public boolean hasToolbar() {
        return false;
    }

    public String getTitle() {
        return "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface are skipped, with no exception.
        if (context instanceof FragmentNavigation)
            navigator = (FragmentNavigation) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The return value is ignored here; subclasses that need the activity override this method
        // and store it.
        attachActivity(getActivity());
        injectDependencies();
        initViews();
        setupAfterLayout();
        return view;
    }

    @Override
    public void onDestroyView() {
        // releasePresenter runs while the bound views still exist; unbind then clears them, as
        // DetailArticleFragment_ViewBinding shows.
        releasePresenter();
        unbinder.unbind();
        super.onDestroyView();
    }
}
