/*
 * Bottom sheet that loads the regions of one city through apiInterface.getRegions, shows them with
 * the city-row adapter, and hands the tapped region to a RegionSelectListener before closing.
 * SelectCityAdapter works on CityBase, so each RegionBase is copied into a CityBase that carries
 * only its id and title. The regions list keeps the originals so that a tapped row can be mapped
 * back by id. As in the province sheet, initViews needs apiInterface injected first, and
 * clearViews disposes the request through the CompositeDisposable.
 */
package co.brivedex.shoppingapp.Sheets.region;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.shoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectCityAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the regions of one city (getRegions(cityId)) in the city rows and hands the tapped one to
 * the listener.
 */
public class RegionListSheet extends BaseBottomSheet implements SelectCityAdapter.CityListener {

    ApiInterface apiInterface;
    private int cityId;
    private RegionSelectListener listener;
    private SelectCityAdapter adapter;
    private View loading;
    private TextView txtEmpty;
    /**
     * Holds the last response's regions; onCitySelected searches it, so it must match the rows
     * given to the adapter.
     */
    private final List<RegionBase> regions = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * cityId and listener are kept in fields, not in arguments, so a sheet recreated by the system
     * would query city 0 and have no listener.
     */
    public static RegionListSheet newInstance(int cityId, RegionSelectListener listener) {
        RegionListSheet sheet = new RegionListSheet();
        sheet.cityId = cityId;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_list;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectRegionListSheet(this);
    }

    @Override
    public void initViews() {
        ((TextView) getView().findViewById(R.id.toolbar_title)).setText(R.string.selectRegion);
        loading = getView().findViewById(R.id.sheetLoading);
        txtEmpty = getView().findViewById(R.id.sheetEmpty);
        RecyclerView list = getView().findViewById(R.id.sheetList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectCityAdapter(getContext());
        adapter.setSelectedId(-1);
        adapter.setListener(this);
        list.setAdapter(adapter);
        apiInterface.getRegions(cityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RegionResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(RegionResponse response) {
                // Cleared first so that regions from an earlier response cannot be matched; a null
                // results object or a null region list leaves it empty.
                regions.clear();
                if (response.getResults() != null && response.getResults().getRegions() != null)
                    regions.addAll(response.getResults().getRegions());
                List<CityBase> rows = new ArrayList<>();
                for (RegionBase region : regions) {
                    CityBase row = new CityBase();
                    row.setId(region.getId());
                    row.setTitle(region.getTitle());
                    rows.add(row);
                }
                // The adapter is always given the rows, an empty list included, unlike the
                // province sheet, which skips empty results.
                adapter.setItems(rows);
                // Success 1 shows the list-empty string, and any other value shows the server's
                // user_message. The text is visible only when no rows were built.
                txtEmpty.setText(response.getSuccess() == 1 ? getString(R.string.prf_list_empty) : "" + response.getUser_message());
                txtEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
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
    public void onCitySelected(CityBase data) {
        // Every region whose id equals the tapped row's id is passed on, so duplicate ids produce
        // several calls: two regions with id 7 call onRegionSelected twice. With no match or no
        // listener nothing is reported, but the sheet still dismisses.
        for (RegionBase region : regions) {
            if (region.getId() == data.getId() && listener != null)
                listener.onRegionSelected(region);
        }
        dismiss();
    }

    @Override
    public void onClearSelection() {
    }

    public interface RegionSelectListener {
        void onRegionSelected(RegionBase region);
    }
}
