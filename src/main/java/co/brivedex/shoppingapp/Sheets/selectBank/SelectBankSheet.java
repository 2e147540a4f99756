/*
 * Bottom sheet that fetches payment gateways through apiInterface.getBankList and reports the
 * unique code of the tapped gateway to a SelectBankSheetListener. initViews needs both injected
 * fields: apiInterface for the request and the Glide requestManager, which it hands to
 * PaymentGateWayAdapter. The adapter's callbacks decide the outcome: onItemClicked closes the
 * sheet and reports a code, while onDisabledItemClicked only shows a toast. clearViews disposes
 * the request through the CompositeDisposable.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.data.payment.BankListResponse.PaymentGateway;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Lists the payment gateways from getBankList; a tap on an enabled one hands its code to the
 * listener.
 */
public class SelectBankSheet extends BaseBottomSheet implements PaymentGateWayAdapter.OnGatewayItemListener {

    ApiInterface apiInterface;
    RequestManager requestManager;

    private SelectBankSheetListener listener;
    private PaymentGateWayAdapter adapter;
    /**
     * Set only from a successful response. onItemClicked indexes it with the adapter position,
     * which lines up because the adapter was given this same list.
     */
    private List<PaymentGateway> banks;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * No-argument form, which the system uses when it recreates the fragment. It leaves listener
     * null, so initViews then dismisses at once.
     */
    public SelectBankSheet() {
    }

    public SelectBankSheet(SelectBankSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_bank;
    }

    @Override
    public void initViews() {
        // Without a listener no selection could be reported, so the sheet closes before building
        // views or making any request.
        if (listener == null) {
            dismiss();
            return;
        }
        adapter = new PaymentGateWayAdapter(requestManager);
        adapter.setListener(this);
        RecyclerView rvBanks = requireView().findViewById(R.id.rvBanks);
        rvBanks.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBanks.setAdapter(adapter);
        View loading = requireView().findViewById(R.id.progress);

        apiInterface.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BankListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onResult(BankListResponse response) {
                        // When success is 1 the gateways fill the list; any other value leaves the
                        // list empty and toasts the server's user_message.
                        if (response.getSuccess() == 1) {
                            banks = response.getResults();
                            adapter.setItems(banks);
                        } else
                            showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showMessage(getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        // Runs after the answer or after a failure, so the progress view hides in
                        // every outcome.
                        loading.setVisibility(View.GONE);
                    }
                });
    }

    private void showMessage(String message) {
        // Skips the toast when the fragment has no context, for instance when a callback arrives
        // after it has been detached.
        if (getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectSelectBankSheet(this);
    }

    @Override
    public void clearViews() {
        disposables.clear();
    }

    @Override
    public void onDisabledItemClicked(int position, PaymentGateway item) {
        showMessage(getString(R.string.bankDisabled));
    }

    @Override
    public void onItemClicked(int position) {
        // Dismisses first, then reports the code of the gateway at the tapped position.
        dismiss();
        listener.onBankSelected(banks.get(position).getUnique_code());
    }

    public interface SelectBankSheetListener {
        void onBankSelected(String bankCode);
    }
}
