package co.brivedex.shoppingapp.features.activities.BaseActivity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens: shows getLayoutId(), binds its views, lets the screen inject what it needs,
 * then hands over to onCreateView and onViewReady (in either form). releasePresenter runs when the
 * screen is destroyed; onRetry is there for a screen that offers a retry. The views stay bound, so
 * an answer that arrives after the screen has closed lands on its own views, no longer shown.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {

    @LayoutRes
    public abstract int getLayoutId();

    public void injectDependencies() {
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onViewReady() {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void onRetry() {
    }

    public void releasePresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        injectDependencies();
        onCreateView(savedInstanceState);
        onViewReady();
        onViewReady(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        releasePresenter();
        super.onDestroy();
    }
}
