/*
 * Bridges OrderCreate.Results to Android's Parcel. writeToParcel and CREATOR create one
 * IdentityCollection per pass and hand it to the static write and read. Those pass the same
 * collection down to the order and factor-details wrappers, so an instance reached twice is
 * written once and read back as one object.
 */
package co.brivedex.shoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels Results as an identity key followed by the order, the bank url and the factor details.
 */
public class OrderCreate$Results$$Parcelable implements Parcelable, ParcelWrapper<OrderCreate.Results> {
  private OrderCreate.Results results$$0;

  public OrderCreate$Results$$Parcelable(OrderCreate.Results results$$0) {
    this.results$$0 = results$$0;
  }

  public static final Parcelable.Creator<OrderCreate$Results$$Parcelable> CREATOR = new Creator<OrderCreate$Results$$Parcelable>() {
    @Override
    public OrderCreate$Results$$Parcelable createFromParcel(Parcel in) {
      return new OrderCreate$Results$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public OrderCreate$Results$$Parcelable[] newArray(int size) {
      return new OrderCreate$Results$$Parcelable[size];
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

  public static void write(OrderCreate.Results results, Parcel parcel, int flags, IdentityCollection identity) {
    // Any key other than -1 means this instance was already written in this pass, so only the key
    // goes out.
    int identityKey = identity.getKey(results);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(results));
      // The nested writes share identity, and read must consume the values in exactly this order:
      // order, bank url, factor details.
      OrderList$$Parcelable.write(results.getOrder(), parcel, flags, identity);
      parcel.writeString(results.getBank_url());
      OrderCreate$Factor_details$$Parcelable.write(results.getFactor_details(), parcel, flags, identity);
    }
  }

  public static OrderCreate.Results read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    if (identity.containsKey(key)) {
      // A reserved key belongs to an object still being built higher up this read, so a reference
      // back to it is a loop this format cannot rebuild.
      if (identity.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate.Results) identity.get(key);
    }
    // The new instance is registered before its children are read, then again under the parcel's
    // key, so later references to that key resolve to this same object.
    int reservation = identity.reserve();
    OrderCreate.Results results = new OrderCreate.Results();
    identity.put(reservation, results);
    results.setOrder(OrderList$$Parcelable.read(parcel, identity));
    results.setBank_url(parcel.readString());
    results.setFactor_details(OrderCreate$Factor_details$$Parcelable.read(parcel, identity));
    identity.put(key, results);
    return results;
  }

  @Override
  public OrderCreate.Results getParcel() {
    return results$$0;
  }
}
