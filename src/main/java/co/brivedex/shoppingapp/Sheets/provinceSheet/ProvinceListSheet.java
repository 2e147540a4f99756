/*
 * Bottom sheet that loads the provinces of one fixed country through apiInterface.getStates, lists
 * them, and passes the tapped province to a ProvinceSelectListener before closing.
 * injectDependencies must fill apiInterface before initViews runs, because initViews builds the
 * list and starts the request at once. The request runs on the io scheduler, and its results are
 * delivered on the main thread. Its Disposable goes into the shared CompositeDisposable, which
 * clearViews clears. The loading view is hidden when the request ends, after success or failure
 * alike.
 */
package co.brivedex.shoppingapp.Sheets.provinceSheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectProvinceAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the provinces of the country (getStates) and hands the tapped one to the listener.
 */
public class ProvinceListSheet extends BaseBottomSheet implements SelectProvinceAdapter.ProvinceListener {

    /**
     * Country id sent with every getStates call this sheet makes.
     */
    private static final int COUNTRY_ID = 1;

    ApiInterface apiInterface;
    private ProvinceSelectListener listener;
    private SelectProvinceAdapter adapter;
    private View loading;
    private TextView txtEmpty;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The listener lives only in a field, not in the arguments bundle, so a sheet the system
     * recreates has a null listener. onProvinceSelected then only dismisses.
     */
    public static ProvinceListSheet newInstance(ProvinceSelectListener listener) {
        ProvinceListSheet sheet = new ProvinceListSheet();
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_list;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectProvinceListSheet(this);
    }

    @Override
    public void initViews() {
        ((TextView) getView().findViewById(R.id.toolbar_title)).setText(R.string.selectProvince);
        loading = getView().findViewById(R.id.sheetLoading);
        txtEmpty = getView().findViewById(R.id.sheetEmpty);
        RecyclerView list = getView().findViewById(R.id.sheetList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectProvinceAdapter(getContext());
        adapter.setSelectedId(-1);
        adapter.setListener(this);
        list.setAdapter(adapter);
        apiInterface.getStates(COUNTRY_ID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProvinceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(ProvinceResponse response) {
                // Empty covers a null results object, a null province list and a list with no
                // items; only a non-empty list reaches the adapter.
                boolean empty = response.getResults() == null || response.getResults().getProvinces() == null || response.getResults().getProvinces().isEmpty();
                if (!empty)
                    adapter.setItems(response.getResults().getProvinces());
                // When success is 1 the text is the list-empty string, otherwise the server's
                // user_message. The "" prefix turns a null message into the word "null".
                txtEmpty.setText(response.getSuccess() == 1 ? getString(R.string.prf_list_empty) : "" + response.getUser_message());
                // Visibility follows only the emptiness check, so a response with success 0 that
                // still carries provinces shows the list and hides this text.
                txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onFailure(Throwable e) {
                txtEmpty.setText(R.string.serverErorr);
                txtEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onFinish() {
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void clearViews() {
        disposables.clear();
    }

    @Override
    public void onProvinceSelected(ProvinceBase data) {
        if (listener != null)
            listener.onProvinceSelected(data);
        // Dismisses even when no listener is set.
        dismiss();
    }

    @Override
    public void onClearSelection() {
    }

    public interface ProvinceSelectListener {
        void onProvinceSelected(ProvinceBase province);
    }
}
