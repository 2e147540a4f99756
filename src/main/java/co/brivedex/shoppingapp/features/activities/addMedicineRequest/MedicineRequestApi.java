package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;

import i.b.l_2;

import java.util.List;

import l.b0;
import l.f0;

/**
 * Sends a medicine request as multipart parts. All four text fields and the image list are passed
 * through in this order.
 */
public interface MedicineRequestApi
{
    l_2<SubmitMedicineRequestResponse> submitMedicineRequest(f0 lang,
                                                             f0 details,
                                                             f0 phone,
                                                             f0 address_id,
                                                             List<b0.c_2> images);
}
