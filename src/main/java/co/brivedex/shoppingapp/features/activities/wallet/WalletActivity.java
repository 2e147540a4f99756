/*
 * Shows the wallet balance and its transaction list. Both are fetched again on every onResume, so
 * the figures refresh after the charge sheet or another screen closes. The balance comes from
 * getAppMenu and is truncated to a whole number before formatting. The transactions replace the
 * contents of one shared list, which the inner TransactionAdapter reads directly. Both requests
 * add their subscriptions to disposables, and releasePresenter clears them.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.data.payment.TransactionsResponse;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet: the balance (from getAppMenu) and the transactions (getTransactions). Charge opens
 * WalletChargeSheet. Both reload whenever the screen comes back.
 */
public class WalletActivity extends BaseMvpActivity {

    /**
     * Package-visible so WalletInjector can assign them. sessionManager supplies the currency name
     * shown after each amount.
     */
    SessionManager sessionManager;
    ApiInterface apiInterface;

    private TextView txtBalance;
    private TextView txtEmpty;
    /**
     * Filled in place rather than reassigned, because the adapter reads this same list for its
     * count and rows.
     */
    private final List<TransactionsResponse.Transaction> transactions = new ArrayList<>();
    /**
     * Created with the activity. It is an inner class, so it reads transactions, sessionManager
     * and the resources directly.
     */
    private final TransactionAdapter adapter = new TransactionAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectWalletActivity(this);
    }

    @Override
    public void onViewReady() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.prf_wallet);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        txtBalance = findViewById(R.id.txtBalance);
        txtEmpty = findViewById(R.id.txtEmpty);
        RecyclerView list = findViewById(R.id.rvTransactions);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btnCharge).setOnClickListener(v -> InputValidator.showSheet(this, WalletChargeSheet.newInstance("")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two requests run independently and may finish in either order, since each updates
        // different views.
        loadBalance();
        loadTransactions();
    }

    @Override
    public void releasePresenter() {
        disposables.clear();
    }

    private void loadBalance() {
        apiInterface.getAppMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApiResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(ApiResponse response) {
                // A missing results block shows a balance of 0. The (long) cast drops the fraction
                // toward zero, so 1250.75 becomes 1250 and -3.9 becomes -3.
                double balance = response.getResults() != null ? response.getResults().getWalletBalance() : 0;
                txtBalance.setText(InputValidator.formatPrice(String.valueOf((long) balance)) + " " + sessionManager.getCurrencyName());
            }

            @Override
            protected void onFailure(Throwable e) {
                // On failure the previous balance text stays and only a snackbar appears.
                SnackbarUtils.show(WalletActivity.this, txtBalance, getString(R.string.serverErorr));
            }
        });
    }

    private void loadTransactions() {
        apiInterface.getTransactions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TransactionsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(TransactionsResponse response) {
                // Clears the list before adding, so each load replaces the rows rather than
                // appending to them. notifyDataSetChanged then redraws them all.
                transactions.clear();
                if (response.getResults() != null)
                    transactions.addAll(response.getResults());
                adapter.notifyDataSetChanged();
                // A successful response uses the standard empty text, and any other response uses
                // the server's message. The text is only visible when the list has no rows.
                txtEmpty.setText(response.getSuccess() == 1 ? getString(R.string.transactionsEmpty) : "" + response.getUser_message());
                txtEmpty.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onFailure(Throwable e) {
                // On failure the previous rows are kept and the error text is made visible,
                // whatever rows are already listed.
                txtEmpty.setText(R.string.serverErorr);
                txtEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Binds the activity's transactions list, one row per entry, in list order.
     */
    class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TransactionsResponse.Transaction item = transactions.get(position);
            holder.description.setText(item.getDescription());
            // The amount's string form is formatted by InputValidator.formatPrice, and the
            // currency name is appended.
            holder.amount.setText(InputValidator.formatPrice(String.valueOf(item.getAmount())) + " " + sessionManager.getCurrencyName());
            // A negative amount such as -500 takes the debit color. Zero or any positive amount
            // takes the credit color.
            holder.amount.setTextColor(getResources().getColor(item.getAmount() < 0 ? R.color.transactionDebit : R.color.transactionCredit));
            holder.date.setText(item.getCreated_at());
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        /**
         * Holds the three row views so they are looked up once per created row, not on every bind.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView description;
            final TextView amount;
            final TextView date;

            Holder(View view) {
                super(view);
                description = view.findViewById(R.id.txtTransactionTitle);
                amount = view.findViewById(R.id.txtTransactionAmount);
                date = view.findViewById(R.id.txtTransactionDate);
            }
        }
    }
}
