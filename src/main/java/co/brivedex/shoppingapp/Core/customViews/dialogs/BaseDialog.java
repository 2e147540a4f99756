/*
 * Builds and shows a centered, dimmed dialog around a layout resource given to the constructor,
 * which subclasses fill in after show(). show() measures the screen, creates the Dialog once and
 * reuses it while the field stays non-null, inflates a fresh contentView on every call, and sizes
 * it. dismiss() closes it and clears the field, so the next show() builds a new Dialog. Subclasses
 * must call super.show() before touching dialog or contentView, since both are set there.
 */
package co.brivedex.shoppingapp.Core.customViews.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import co.brivedex.shoppingapp.zooland.R;

import java.util.Objects;

public class BaseDialog {
    /**
     * Null until the first show() and again after dismiss(); a cancel that bypasses dismiss()
     * leaves it set.
     */
    public Dialog dialog = null;
    View contentView;
    private Context context;
    private int layoutId;
    private boolean fullScreen = false;
    private int screenWidth, screenHeight;

    public BaseDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    private void readScreenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            dialog = null;
        }
    }

    public void show() {

        readScreenSize();
        if (dialog == null)
            dialog = new Dialog(context, R.style.CustomDialogAnim);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater dialogInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = dialogInflater.inflate(layoutId, null);

        // Width is the shorter screen side minus margin_big_lr, so it fits in either orientation;
        // on a 1080 by 1920 screen with a 64 px margin the dialog is 1016 px wide.
        int minDimension = screenWidth > screenHeight ? screenHeight : screenWidth;
        int dialogWidth = minDimension - (int) context.getResources().getDimension(R.dimen.margin_big_lr);

        FrameLayout.LayoutParams params;
        if (fullScreen) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            params = new FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = Gravity.CENTER;
        params.topMargin = (int) context.getResources().getDimension(R.dimen.margin_big_lr);
        params.bottomMargin = (int) context.getResources().getDimension(R.dimen.margin_big_lr);
        dialog.setContentView(contentView, params);


        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        if (window != null) {
            try {
                window.setAttributes(lp);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception e) {

            }

        }

        // The cast requires the context to be an Activity; a finishing Activity skips the show,
        // yet dialog and contentView are already built, so subclass binding still works.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }
}
