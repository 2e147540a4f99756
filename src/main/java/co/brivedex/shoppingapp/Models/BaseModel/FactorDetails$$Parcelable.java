/*
 * Moves an order's price summary through a Parcel. writeToParcel and CREATOR each begin a new
 * IdentityCollection. write emits only the key when the same FactorDetails was already written in
 * that pass, and read returns the object it already built for a known key. The ints go in the
 * order discount, price, count, received points, payable price, which is not the field order of
 * FactorDetails, so read must keep exactly this sequence.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels FactorDetails as an identity key followed by five ints, read back in the same order.
 */
public class FactorDetails$$Parcelable implements Parcelable, ParcelWrapper<FactorDetails> {
  /**
   * The wrapped summary, which getParcel returns unchanged.
   */
  private FactorDetails factorDetails$$0;

  public FactorDetails$$Parcelable(FactorDetails factorDetails$$0) {
    this.factorDetails$$0 = factorDetails$$0;
  }

  public static final Parcelable.Creator<FactorDetails$$Parcelable> CREATOR = new Creator<FactorDetails$$Parcelable>() {
    @Override
    public FactorDetails$$Parcelable createFromParcel(Parcel in) {
      return new FactorDetails$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public FactorDetails$$Parcelable[] newArray(int size) {
      return new FactorDetails$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(factorDetails$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(FactorDetails factorDetails, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(factorDetails);
    // getKey returns -1 for an object not yet written in this pass.
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(factorDetails));
      parcel.writeInt(factorDetails.getTotal_discount());
      parcel.writeInt(factorDetails.getTotal_price());
      parcel.writeInt(factorDetails.getTotal_count());
      parcel.writeInt(factorDetails.getTotal_received_points());
      parcel.writeInt(factorDetails.getPayable_price());
    }
  }

  public static FactorDetails read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    if (identity.containsKey(key)) {
      // A key that is still only reserved means the object refers back to itself while it is being
      // built, so reading stops with an exception.
      if (identity.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FactorDetails) identity.get(key);
    }
    int reservation = identity.reserve();
    FactorDetails factorDetails = new FactorDetails();
    identity.put(reservation, factorDetails);

    // Because all five values are ints, swapping any two of these reads would silently put, for
    // example, the price into the discount.
    factorDetails.setTotal_discount(parcel.readInt());
    factorDetails.setTotal_price(parcel.readInt());
    factorDetails.setTotal_count(parcel.readInt());
    factorDetails.setTotal_received_points(parcel.readInt());
    factorDetails.setPayable_price(parcel.readInt());

    identity.put(key, factorDetails);
    return factorDetails;
  }

  @Override
  public FactorDetails getParcel() {
    return factorDetails$$0;
  }
}
