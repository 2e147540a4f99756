/*
 * newInstance keeps the current payment token, the wallet balance and the market in plain fields.
 * initViews shows the balance with the currency name, marks the pay type whose token matches and
 * fills the list. Tapping any type, or the one already selected, dismisses the sheet and posts
 * that PaymentInfo on App.getRxBus().
 */
package co.brivedex.shoppingapp.Sheets;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentInfo;
import co.brivedex.shoppingapp.adapter.PaymentTypeSelectAdapter;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

/**
 * Lists the market's payment types; the chosen PaymentInfo is posted on the app bus.
 */
public class PaymentTypeSheet extends BaseBottomSheet implements PaymentTypeSelectAdapter.OnPaymentTypeListener {

    SessionManager sessionManager;

    private String token;
    /**
     * Only displayed, after formatPrice has turned it into text with the currency name appended
     * after a space.
     */
    private int walletBalance;
    private Markets market;
    private PaymentInfo selected;

    public static PaymentTypeSheet newInstance(String token, int walletBalance, Markets market) {
        PaymentTypeSheet sheet = new PaymentTypeSheet();
        sheet.token = token;
        sheet.walletBalance = walletBalance;
        sheet.market = market;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_payment_type;
    }

    @Override
    public void initViews() {
        // Fields set by newInstance are lost when the system recreates the sheet, so a null market
        // closes it.
        if (market == null) {
            dismiss();
            return;
        }
        ((TextView) requireView().findViewById(R.id.txtWallet)).setText(getString(R.string.walletBalanceFmt,
                InputValidator.formatPrice(String.valueOf(walletBalance)) + " " + sessionManager.getCurrencyName()));
        PaymentTypeSelectAdapter adapter = new PaymentTypeSelectAdapter(getContext());
        // The type chosen last time is shown as selected.
        String selectedName = "";
        // If several types share the token, the last match wins; with no match selectedName stays
        // empty and selected stays null.
        if (market.getPay_types() != null)
            for (PaymentInfo info : market.getPay_types())
                if (info.getPaymentToken() != null && info.getPaymentToken().equals(token)) {
                    selected = info;
                    selectedName = info.getTitle();
                }
        adapter.setSelectedName(selectedName);
        adapter.setListener(this);
        adapter.setItems(market.getPay_types());
        RecyclerView rvTypes = requireView().findViewById(R.id.rvTypes);
        rvTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTypes.setAdapter(adapter);
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectPaymentTypeSheet(this);
    }

    @Override
    public void clearViews() {
    }

    @Override
    public void onTypeClick(PaymentInfo type) {
        dismiss();
        App.getRxBus().post(type);
    }

    @Override
    public void onSelectedTypeClick() {
        onTypeClick(selected);
    }
}
