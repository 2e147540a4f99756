/*
 * Lets SubmitMedicineRequestResponse.Results cross an Android Parcel. It writes the market, the
 * factor details, the order detail list and the order in a fixed sequence, each nested object
 * through its own Parcelable helper. The same IdentityCollection is passed to every helper, so one
 * parcel uses one identity table. writeToParcel and the CREATOR each start a fresh collection, and
 * read must pull values in exactly the order write pushed them.
 */
package co.brivedex.shoppingapp.Models.submitMedicineRequest;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.FactorDetails$$Parcelable;
import co.brivedex.shoppingapp.Models.BaseModel.Markets$$Parcelable;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail$$Parcelable;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubmitMedicineRequestResponse$Results$$Parcelable implements Parcelable, ParcelWrapper<SubmitMedicineRequestResponse.Results> {
  private SubmitMedicineRequestResponse.Results results$$0;

  public SubmitMedicineRequestResponse$Results$$Parcelable(SubmitMedicineRequestResponse.Results results$$0) {
    this.results$$0 = results$$0;
  }

  public static final Parcelable.Creator<SubmitMedicineRequestResponse$Results$$Parcelable> CREATOR = new Creator<SubmitMedicineRequestResponse$Results$$Parcelable>() {
    @Override
    public SubmitMedicineRequestResponse$Results$$Parcelable createFromParcel(Parcel in) {
      return new SubmitMedicineRequestResponse$Results$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public SubmitMedicineRequestResponse$Results$$Parcelable[] newArray(int size) {
      return new SubmitMedicineRequestResponse$Results$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SubmitMedicineRequestResponse.Results results, Parcel parcel, int flags, IdentityCollection identity) {
    // A result of -1 from getKey means this Results has not been written yet; otherwise only the
    // existing key goes out and all fields are skipped.
    int identityKey = identity.getKey(results);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(results));
      
      Markets$$Parcelable.write(results.getMarket(), parcel, flags, identity);
      FactorDetails$$Parcelable.write(results.getFactorDetail(), parcel, flags, identity);
      // The list is prefixed by its size, with -1 standing for null. A null list round-trips as
      // null. An empty list is written as 0 and comes back as a new empty ArrayList. Three details
      // are written as 3 followed by three entries.
      if (results.getOrderDetails() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(results.getOrderDetails().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.OrderDetail orderdetail : results.getOrderDetails()) {
          OrderDetail$$Parcelable.write(orderdetail, parcel, flags, identity);
        }
      }
      OrderList$$Parcelable.write(results.getOrder(), parcel, flags, identity);
    }
  }

  public static SubmitMedicineRequestResponse.Results read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    if (identity.containsKey(key)) {
      // A reserved key means this instance is still being built further up the call chain, so
      // returning it would hand out a half-filled object.
      if (identity.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SubmitMedicineRequestResponse.Results) identity.get(key);
    }
    // Register the instance under a reserved slot before its fields are read
    int reservation = identity.reserve();
    SubmitMedicineRequestResponse.Results results = new SubmitMedicineRequestResponse.Results();
    identity.put(reservation, results);
    
    results.setMarket(Markets$$Parcelable.read(parcel, identity));
    results.setFactorDetail(FactorDetails$$Parcelable.read(parcel, identity));
    int size = parcel.readInt();
    java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.OrderDetail> list;
    // A negative size restores null rather than an empty list; otherwise a new ArrayList sized to
    // the count is filled one entry per remaining count.
    if (size < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.OrderDetail>(size);
      while (size-- > 0) {
        list.add(OrderDetail$$Parcelable.read(parcel, identity));
      }
    }
    results.setOrderDetails(list);
    results.setOrder(OrderList$$Parcelable.read(parcel, identity));
    
    // Storing under the parcel key lets later references to this Results within the same parcel
    // resolve to this instance.
    identity.put(key, results);
    return results;
  }

  @Override
  public SubmitMedicineRequestResponse.Results getParcel() {
    return results$$0;
  }
}
