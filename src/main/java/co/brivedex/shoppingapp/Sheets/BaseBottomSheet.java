/*
 * Base class for the app's bottom-sheet dialog fragments that fixes the lifecycle order for
 * subclasses. onCreate runs app-level injection and then injectDependencies. onCreateView inflates
 * getLayoutId, forces left-to-right layout and binds views, onViewCreated calls initViews, and
 * onDestroyView calls clearViews before unbinding. onCreateDialog adds a show listener that
 * expands the sheet, stretching it to screen height when fullScreen is set, and picks the keyboard
 * mode from resizeOnKeyboard. Subclasses must set both flags in onCreate, for example inside
 * injectDependencies, for them to take effect.
 */
package co.brivedex.shoppingapp.Sheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.zooland.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.view.ViewCompat;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

  private Unbinder unbinder;
  /**
   * Read once in onCreateDialog: true keeps the keyboard visible when the sheet opens and false
   * keeps it hidden; the window resizes for the keyboard either way.
   */
  protected boolean resizeOnKeyboard = false;
  /**
   * Read each time the dialog is shown; true gives the sheet the full screen height and snaps it
   * back from collapsed or half-expanded states.
   */
  protected boolean fullScreen = false;

  /**
   * Layout id that is inflated as the content view of this sheet
   */
  @LayoutRes
  public abstract int getLayoutId();

  public abstract void initViews();

  public abstract void injectDependencies();

  public abstract void clearViews();

  /**
   * Height in pixels of the default display, which becomes the sheet height in full-screen mode.
   */
  private int getScreenHeight(Activity activity) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.getInstance().getComponent().injectBaseSheet(this);
    injectDependencies();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
    View v = inflater.inflate(getLayoutId(), container, false);
    ViewCompat.setLayoutDirection(v, ViewCompat.LAYOUT_DIRECTION_LTR);

    // The unbinder is kept so the views can be released later in onDestroyView.
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViews();
    // clearViews runs first so subclasses still see their bound views; unbind then nulls them.
    unbinder.unbind();
  }

  /**
   * Expands the dialog to the full screen height
   *
   * @param dialog
   */

  private void expandToFullHeight(final BottomSheetDialog dialog) {
    final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

    final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

    int windowHeight = getScreenHeight(requireActivity());
    if (layoutParams != null) {
      layoutParams.height = windowHeight;
    }
    bottomSheet.setLayoutParams(layoutParams);
    // With skipCollapsed set, a downward drag goes straight to hidden instead of stopping at the
    // collapsed height.
    behavior.setSkipCollapsed(true);

// you can also set the state of the bottom sheet, this will expand it if it hasn't been expanded before
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    // keeps the sheet fully expanded when it is collapsed or half expanded
    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // For example, a drag that settles at half expanded is pushed back to expanded, while a
        // drag to hidden is left alone so the sheet can still be dismissed.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
          behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      }
    });
  }

  private void onDialogShow(final DialogInterface dialog) {

    if (fullScreen) {
      expandToFullHeight((BottomSheetDialog) dialog);
    } else {
      // Without fullScreen the sheet opens expanded but keeps the height its own layout gives it.
      BottomSheetBehavior.from(((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet))
          .setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /**
   * Theme used for the bottom sheet dialog
   */
  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

    // Expansion runs on show, after the fragment's view has been placed into the dialog's
    // design_bottom_sheet container.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        onDialogShow(dialog);
      }
    });

    if (dialog.getWindow() != null) {
      if (resizeOnKeyboard) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      } else {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }
    }

    return dialog;
  }


}
