/*
 * newInstance keeps the message, button label and listener in plain fields, and initViews renders
 * the message as HTML and wires both buttons. Accept dismisses first and then calls onAccept,
 * while cancel only dismisses.
 */
package co.brivedex.shoppingapp.Sheets;

import android.text.Html;
import android.widget.TextView;

import co.brivedex.shoppingapp.zooland.R;

/**
 * A message with an accept button; accepting calls the listener and closes the sheet.
 */
public class ShowMessageSheet extends BaseBottomSheet {

    private String message;
    private String buttonText;
    private ShowMessageSheetListener listener;

    public static ShowMessageSheet newInstance(String message, String buttonText, ShowMessageSheetListener listener) {
        ShowMessageSheet sheet = new ShowMessageSheet();
        sheet.message = message;
        sheet.buttonText = buttonText;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_show_message;
    }

    @Override
    public void initViews() {
        // A sheet recreated by the system has lost its listener and closes.
        if (listener == null) {
            dismiss();
            return;
        }
        ((TextView) requireView().findViewById(R.id.txtMessage)).setText(Html.fromHtml(message));
        TextView btnAccept = requireView().findViewById(R.id.btnAccept);
        btnAccept.setText(buttonText);
        btnAccept.setOnClickListener(v -> {
            dismiss();
            listener.onAccept();
        });
        requireView().findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void injectDependencies() {
    }

    @Override
    public void clearViews() {
    }

    /**
     * Supplied by the caller; only the accept button reaches it.
     */
    public interface ShowMessageSheetListener {
        void onAccept();
    }
}
