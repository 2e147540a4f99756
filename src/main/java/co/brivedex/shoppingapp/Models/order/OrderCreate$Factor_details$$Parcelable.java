/*
 * Wraps an OrderCreate.Factor_details so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection. writeToParcel and the CREATOR each start a fresh collection and delegate to
 * the static write and read, which wrappers of enclosing objects can also call with a collection
 * they share. The parcel carries an identity key, followed, only the first time an instance
 * appears, by five ints. read must consume values in exactly the order write emits them.
 */
package co.brivedex.shoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$Factor_details$$Parcelable implements Parcelable, ParcelWrapper<OrderCreate.Factor_details> {
  private OrderCreate.Factor_details factor_details$$0;

  public OrderCreate$Factor_details$$Parcelable(OrderCreate.Factor_details factor_details$$0) {
    this.factor_details$$0 = factor_details$$0;
  }

  public static final Parcelable.Creator<OrderCreate$Factor_details$$Parcelable> CREATOR = new Creator<OrderCreate$Factor_details$$Parcelable>() {
    @Override
    public OrderCreate$Factor_details$$Parcelable createFromParcel(Parcel in) {
      return new OrderCreate$Factor_details$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public OrderCreate$Factor_details$$Parcelable[] newArray(int size) {
      return new OrderCreate$Factor_details$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(factor_details$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A getKey result of -1 means this instance has not been written under this collection yet;
   * otherwise only its key is written, so a repeated reference costs one int and is rebuilt as the
   * same object.
   */
  public static void write(OrderCreate.Factor_details factor_details, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(factor_details);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(factor_details));
      // Order here is discount, price, count, received points, payable price; read uses the same
      // order, and changing either side alone shifts every later value into the wrong field.
      parcel.writeInt(factor_details.getTotal_discount());
      parcel.writeInt(factor_details.getTotal_price());
      parcel.writeInt(factor_details.getTotal_count());
      parcel.writeInt(factor_details.getTotal_received_points());
      parcel.writeInt(factor_details.getPayable_price());
    }
  }

  public static OrderCreate.Factor_details read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    // A known key resolves to the instance already rebuilt; a key that is still reserved means
    // that object is mid-construction, so read throws rather than return it half-filled.
    if (identity.containsKey(key)) {
      if (identity.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate.Factor_details) identity.get(key);
    }
    // Register the instance under a reserved slot before its fields are read
    int reservation = identity.reserve();
    OrderCreate.Factor_details factor_details = new OrderCreate.Factor_details();
    identity.put(reservation, factor_details);
    
    factor_details.setTotal_discount(parcel.readInt());
    factor_details.setTotal_price(parcel.readInt());
    factor_details.setTotal_count(parcel.readInt());
    factor_details.setTotal_received_points(parcel.readInt());
    factor_details.setPayable_price(parcel.readInt());
    
    // Registering under the key read from the parcel lets later back-references in the same parcel
    // resolve to this instance.
    identity.put(key, factor_details);
    return factor_details;
  }

  @Override
  public OrderCreate.Factor_details getParcel() {
    return factor_details$$0;
  }
}
