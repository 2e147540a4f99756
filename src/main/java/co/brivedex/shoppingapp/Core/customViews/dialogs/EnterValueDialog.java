/*
 * Collects one non-empty text value and returns it with the item's category. show() builds the
 * window through BaseDialog, then bindViews fills the title, hint, starting text and input type
 * from the item. The submit button routes through onClick, which either flags an error and stays
 * open or reports the value and dismisses. Back and outside touches close it without calling the
 * listener.
 */
package co.brivedex.shoppingapp.Core.customViews.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.shoppingapp.model.ProfileField;
import co.brivedex.shoppingapp.model.ShopItem;
import co.brivedex.shoppingapp.zooland.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Single-field input dialog configured from a ShopItem. Title is the heading, subtitle is the
 * hint, value is the starting text, inputType is the input type, and category is passed back as the
 * ProfileField.
 */
public class EnterValueDialog extends BaseDialog implements View.OnClickListener {

    private final ValueListener listener;
    private final Context context;
    private TextView titleView;
    private TextInputLayout inputLayout;
    private EditText editText;
    private TextView submitButton;
    private ShopItem item;

    public EnterValueDialog(ShopItem item, Context context, ValueListener listener) {
        super(context, R.layout.dialog_enter_value);
        this.listener = listener;
        this.context = context;
        this.item = item;
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
    }

    private void bindViews() {

        titleView = contentView.findViewById(R.id.txtDialogTitle);
        submitButton = contentView.findViewById(R.id.btnSubmit);
        inputLayout = contentView.findViewById(R.id.ilEnterValue);
        editText = contentView.findViewById(R.id.edtValue);

        // With a null item the layout's own title, hint and text stay as they are.
        if (item != null) {
            titleView.setText(item.getTitle());
            inputLayout.setHint(item.getSubtitle());
            if (item.getValue() != null)
                editText.setText(item.getValue());

            // An inputType of 0 keeps the layout's input type. Any other value is handed to
            // setInputType as is.
            if (item.getInputType() != 0)
                editText.setInputType(item.getInputType());
        }

    }

    @Override
    public void show() {
        super.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        bindViews();
        setListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Only an empty string is rejected; a value made of spaces passes, since
                // TextUtils.isEmpty does not trim.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    inputLayout.setError(context.getString(R.string.msg_value_error));
                } else {
                    // The listener runs before dismiss(), while the dialog is still showing; a
                    // null item yields a null field.
                    listener.onValueSubmitted(editText.getText().toString(), item != null ? item.getCategory() : null);
                    dismiss();
                }

                break;
        }
    }

    public interface ValueListener {
        void onValueSubmitted(String value, ProfileField field);
    }
}
