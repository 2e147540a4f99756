package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;

import i.b.l_2;

import java.util.List;

import l.b0;
import l.f0;

public class MedicineRequestApiImpl implements MedicineRequestApi
{
    private static MedicineRequestApiImpl instance;
    private static ApiInterface apiInterface;

    private MedicineRequestApiImpl()
    {

    }

    /**
     * Only the first call stores its ApiInterface. Later calls return the existing instance and
     * ignore their argument.
     */
    public static MedicineRequestApiImpl getInstance(ApiInterface api)
    {
        if (instance == null)
        {
            apiInterface = api;
            instance = new MedicineRequestApiImpl();
        }
        return instance;
    }

    @Override
    public l_2<SubmitMedicineRequestResponse> submitMedicineRequest(f0 lang, f0 details, f0 phone, f0 address_id, List<b0.c_2> images)
    {
        // Forwards the arguments unchanged to the static apiInterface.
        return apiInterface.submitMedicineRequest(lang, details, phone, address_id, images);
    }
}
