/*
 * newInstance keeps the province id and listener in plain fields, which a recreated sheet does not
 * get back. initViews starts with -1 as the selected id, loads the province's cities on the io
 * scheduler and shows them on the main thread; clearViews cancels that load. Unlike
 * ChangeCitySheet, a tap saves nothing: it goes to the listener, if one is set, and the sheet
 * closes.
 */
package co.brivedex.shoppingapp.Sheets.citySheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.CityResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectCityAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the cities of one province (getCities(provinceId)) and hands the tapped one to the
 * listener.
 */
public class CityListSheet extends BaseBottomSheet implements SelectCityAdapter.CityListener {

    ApiInterface apiInterface;
    /**
     * Stays 0 when the sheet is built without newInstance, so the request then asks for province
     * 0.
     */
    private int provinceId;
    private CitySelectListener listener;
    private SelectCityAdapter adapter;
    private View loading;
    private TextView txtEmpty;
    /**
     * Holds the single city request so clearViews can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CityListSheet newInstance(int provinceId, CitySelectListener listener) {
        CityListSheet sheet = new CityListSheet();
        sheet.provinceId = provinceId;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_list;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectCityListSheet(this);
    }

    @Override
    public void initViews() {
        ((TextView) getView().findViewById(R.id.toolbar_title)).setText(R.string.selectCity);
        loading = getView().findViewById(R.id.sheetLoading);
        txtEmpty = getView().findViewById(R.id.sheetEmpty);
        RecyclerView list = getView().findViewById(R.id.sheetList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectCityAdapter(getContext());
        adapter.setSelectedId(-1);
        adapter.setListener(this);
        list.setAdapter(adapter);
        apiInterface.getCities(provinceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CityResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(CityResponse response) {
                // True for a missing results object, a missing cities list or an empty one; the
                // adapter is then left unchanged.
                boolean empty = response.getResults() == null || response.getResults().getCities() == null || response.getResults().getCities().isEmpty();
                if (!empty)
                    adapter.setItems(response.getResults().getCities());
                // The generic empty-list text is used on success and the server's user_message
                // otherwise, but either one shows only when no cities came back.
                txtEmpty.setText(response.getSuccess() == 1 ? getString(R.string.prf_list_empty) : "" + response.getUser_message());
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
        // Disposing the load stops its callbacks from reaching views that are being cleared.
        disposables.clear();
    }

    @Override
    public void onCitySelected(CityBase data) {
        // With no listener the tap is dropped, yet the sheet still closes.
        if (listener != null)
            listener.onCitySelected(data);
        dismiss();
    }

    /**
     * Does nothing here, so the sheet stays open.
     */
    @Override
    public void onClearSelection() {
    }

    /**
     * Receives the tapped CityBase just before the sheet is dismissed.
     */
    public interface CitySelectListener {
        void onCitySelected(CityBase city);
    }
}
