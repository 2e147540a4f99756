/*
 * Shows a simple dialog with OK, cancel and sign-out buttons and forwards each tap to the matching
 * ConfirmListener method. Back and outside touches are disabled, and onClick never closes it, so
 * it stays up until a caller invokes dismiss().
 */
package co.brivedex.shoppingapp.Core.customViews.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import co.brivedex.shoppingapp.zooland.R;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    private final ConfirmListener listener;
    private TextView okButton;
    private TextView cancelButton;
    private TextView signOutButton;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, R.layout.layout_dlg_simple);
        this.listener = listener;
    }

    private void setListeners() {
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        signOutButton.setOnClickListener(this);
    }

    private void bindViews() {
        okButton = contentView.findViewById(R.id.dialog_ok);
        cancelButton = contentView.findViewById(R.id.dialog_cancel);
        signOutButton = contentView.findViewById(R.id.dialog_sign_out);

    }

    @Override
    public void show() {
        // The views exist only after super.show() inflates contentView, so binding must follow it;
        // each show() inflates anew and rebinds.
        super.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        bindViews();
        setListeners();
    }

    @Override
    public void onClick(View view) {
        // Any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.dialog_ok:
                listener.onOk();
                break;
            case R.id.dialog_sign_out:
                listener.onSignOut();
                break;
            case R.id.dialog_cancel:
                listener.onCancel();
                break;
        }
    }

    public interface ConfirmListener {
        void onOk();

        void onCancel();

        void onSignOut();
    }
}
