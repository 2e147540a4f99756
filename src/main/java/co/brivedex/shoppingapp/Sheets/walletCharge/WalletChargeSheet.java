/*
 * Bottom sheet for charging the wallet: the user edits an amount, picks a payment gateway and
 * presses pay, and on success the returned bank_url opens in an external view activity. The work
 * is split with a presenter. The sheet validates input and renders, while WalletChargeContract
 * loads the gateway list and sends the PaymentRequest, answering through the WalletChargeView
 * methods. injectDependencies fills the fields and builds the presenter. It must run before
 * initViews, because initViews calls presenter.loadBankList and reads sessionManager.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.data.payment.PaymentRequest;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

/**
 * Charges the wallet: an amount (the shortfall by default) and a bank; the server's gateway page
 * is opened in the browser.
 */
public class WalletChargeSheet extends BaseBottomSheet implements WalletChargeView, PaymentGateWayAdapter.OnGatewayItemListener {

    RequestManager requestManager;
    ApiInterface apiInterface;
    SessionManager sessionManager;

    private WalletChargeContract presenter;
    private PaymentGateWayAdapter adapter;
    private BankListResponse banks;
    private String bankCode;
    private EditText edtAmount;
    private TextView txtBank;
    private View progress;

    /**
     * The amount travels in the arguments bundle, so it survives re-creation, and initViews places
     * it in the amount field.
     */
    public static WalletChargeSheet newInstance(String amount) {
        WalletChargeSheet sheet = new WalletChargeSheet();
        Bundle args = new Bundle();
        args.putString("amount", amount);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void initViews() {
        edtAmount = requireView().findViewById(R.id.edtAmount);
        txtBank = requireView().findViewById(R.id.txtBank);
        progress = requireView().findViewById(R.id.progress);
        // Arguments are null when the sheet was built without newInstance; the amount field then
        // starts empty.
        if (getArguments() != null)
            edtAmount.setText(getArguments().getString("amount"));
        ((TextView) requireView().findViewById(R.id.txtCurrency)).setText(sessionManager.getCurrencyName());
        adapter = new PaymentGateWayAdapter(requestManager);
        adapter.setListener(this);
        RecyclerView rvBanks = requireView().findViewById(R.id.rvBanks);
        rvBanks.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBanks.setAdapter(adapter);
        requireView().findViewById(R.id.btnPay).setOnClickListener(v -> pay());
        presenter.loadBankList();
    }

    /**
     * Validates input before calling the presenter. " 1500 " trims to 1500 and is sent once a
     * gateway is picked. "abc" or "" fail parsing and become 0, so they are rejected with the
     * enter-amount message, as are "-5" and "0". The bank check comes after the amount check.
     */
    private void pay() {
        long amount;
        try {
            amount = Long.parseLong(edtAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0)
            showError(getString(R.string.msg_enter_amount));
        else if (bankCode == null)
            showError(getString(R.string.msg_select_bank));
        else
            presenter.pay(new PaymentRequest(amount, bankCode));
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectWalletChargeSheet(this);
        // The presenter is not stored here. The presenter field is set only by setPresenter, so
        // this constructor is relied on to call it.
        new WalletChargePresenter(this, WalletChargeRepository.getInstance(apiInterface));
    }

    @Override
    public void clearViews() {
        presenter.onDestroy();
    }

    @Override
    public void setPresenter(WalletChargeContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onRequestFinished() {
        hideLoading();
    }

    @Override
    public void onPaySuccess(ResponseMessage data) {
        // Opens bank_url with ACTION_VIEW, which lets the system pick an app such as a browser,
        // then closes the sheet.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getBank_url())));
        dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showServerError() {
        showError(getString(R.string.serverErorr));
    }

    @Override
    public void showBankList(BankListResponse response) {
        // Kept so that onItemClicked can map an adapter position back to the gateway's code and
        // title.
        banks = response;
        adapter.setItems(response.getResults());
        hideLoading();
    }

    @Override
    public void onDisabledItemClicked(int position, BankListResponse.PaymentGateway item) {
        showError(getString(R.string.bankDisabled));
    }

    @Override
    public void onItemClicked(int position) {
        // The choice is stored in bankCode, which pay checks, and is shown in txtBank through the
        // selectedBank format string.
        bankCode = banks.getResults().get(position).getUnique_code();
        txtBank.setText(getString(R.string.selectedBank, banks.getResults().get(position).getTitle()));
    }
}
