/*
 * Shows a fixed message with one button, which alone closes it since back and outside touches are
 * disabled. The button calls the optional MessageListener and then dismisses.
 */
package co.brivedex.shoppingapp.Core.customViews.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import co.brivedex.shoppingapp.zooland.R;

public class MessageDialog extends BaseDialog implements View.OnClickListener {
    private MessageListener listener;
    private TextView messageView;
    private TextView submitButton;
    private String message;

    public MessageDialog(Context context, String message, MessageListener listener) {
        super(context, R.layout.dialog_message);
        this.message = message;
        this.listener = listener;
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
    }

    private void bindViews() {
        submitButton = contentView.findViewById(R.id.btnSubmit);

        messageView = contentView.findViewById(R.id.dialog_Msg);
        // A null message leaves whatever text the layout defines.
        if (message != null)
            messageView.setText(message);
    }

    @Override
    public void show() {
        super.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        bindViews();
        setListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The listener may be null, so the dialog also works as a plain notice; dismissal
                // happens either way.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface MessageListener {
        void onConfirm();
    }
}
