package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.common.base.BasePresenter;

import java.util.List;

import l.b0;
import l.f0;

/**
 * sendRequest takes the same parts, in the same order, as MedicineRequestApi.
 */
public interface AddMedicineRequestPresenter extends BasePresenter
{
    void sendRequest(f0 lang,
                     f0 details,
                     f0 phone,
                     f0 address_id,
                     List<b0.c_2> images);

}
