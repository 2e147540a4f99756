/*
 * Offers six sort orders as radio buttons and forwards each tap to the matching SortListener
 * method. Picking an order does not close the dialog; the cancel button, the back key and outside
 * touches do. Views are looked up and listeners attached on every show(), after BaseDialog has
 * inflated a new contentView.
 */
package co.brivedex.shoppingapp.Core.customViews.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import co.brivedex.shoppingapp.zooland.R;

public class SortDialog extends BaseDialog implements View.OnClickListener {
    private final SortListener listener;
    private TextView cancelButton;
    private RadioButton priceDescRadio;
    private RadioButton alphaRadio;
    private RadioButton offPercentRadio;
    private RadioButton priceRadio;
    private RadioButton offPercentDescRadio;
    private RadioButton allRadio;

    public SortDialog(Context context, SortListener listener) {
        super(context, R.layout.layout_dlg_sort);
        this.listener = listener;
    }

    private void setListeners() {
        allRadio.setOnClickListener(this);
        alphaRadio.setOnClickListener(this);
        priceDescRadio.setOnClickListener(this);
        priceRadio.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        offPercentDescRadio.setOnClickListener(this);
        offPercentRadio.setOnClickListener(this);
    }

    private void bindViews() {
        allRadio = contentView.findViewById(R.id.rbAlls);
        alphaRadio = contentView.findViewById(R.id.rbAlpha);
        priceDescRadio = contentView.findViewById(R.id.rbPriceDesc);
        priceRadio = contentView.findViewById(R.id.rbPrice);
        offPercentDescRadio = contentView.findViewById(R.id.rbOffpercentDesc);
        offPercentRadio = contentView.findViewById(R.id.rbOffpercent);
        cancelButton = contentView.findViewById(R.id.dialog_cancel);
    }

    @Override
    public void show() {
        super.show();
        // Closing this way, like the cancel button, goes through Dialog.cancel rather than
        // BaseDialog.dismiss, so the dialog field stays set and the next show() reuses the same
        // Dialog with fresh content.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        bindViews();
        setListeners();
    }

    @Override
    public void onClick(View view) {
        // Each radio id maps to one listener call; tapping a button that is already checked fires
        // its callback again.
        switch (view.getId()) {
            case R.id.rbAlls:
                listener.onAllSelected();
                break;
            case R.id.rbAlpha:
                listener.onAlphaSelected();
                break;
            case R.id.rbPriceDesc:
                listener.onPriceDescSelected();
                break;
            case R.id.rbPrice:
                listener.onPriceSelected();
                break;
            case R.id.rbOffpercentDesc:
                listener.onOffPercentDescSelected();
                break;
            case R.id.rbOffpercent:
                listener.onOffPercentSelected();
                break;
            case R.id.dialog_cancel:
                // Handled the same as back or an outside touch, and no listener method is called.
                dialog.cancel();
                break;
        }
    }

    public interface SortListener {
        void onAllSelected();

        void onAlphaSelected();

        void onPriceDescSelected();

        void onPriceSelected();

        void onOffPercentDescSelected();

        void onOffPercentSelected();
    }
}
