/*
 * Moves an OrderStatus through an Android Parcel with Parceler's IdentityCollection, and nests its
 * Literal type through Literal$$Parcelable using the same map. write emits the identity int, id,
 * title, color and then the Literal's own record, and read rebuilds them in that order. Because
 * the map is shared, a Literal already written earlier in the same parcel is sent as just its key
 * and read back as the same instance.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderStatus$$Parcelable
    implements Parcelable, ParcelWrapper<OrderStatus> {
  private OrderStatus orderStatus;

  public static final Parcelable.Creator<OrderStatus$$Parcelable> CREATOR = new Creator<OrderStatus$$Parcelable>() {

    @Override
    public OrderStatus$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderStatus$$Parcelable(OrderStatus$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderStatus$$Parcelable[] newArray(int size) {
      return new OrderStatus$$Parcelable[size];
    }
  };

  public OrderStatus$$Parcelable(OrderStatus orderStatus) {
    this.orderStatus = orderStatus;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderStatus, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderStatus orderStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderStatus);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderStatus));
      parcel.writeInt(orderStatus.getId());
      parcel.writeString(orderStatus.getTitle());
      parcel.writeString(orderStatus.getColor());
      // Passing identityMap on, rather than a new map, keeps keys unique across the status and its
      // type within this parcel.
      Literal$$Parcelable.write(orderStatus.getType(), parcel, flags, identityMap);
    }
  }

  public static OrderStatus read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((OrderStatus) identityMap.get(identity));
    }
    // The status is reserved before its type is read, so any nested read that meets this key
    // before the status is complete throws instead of returning it half-filled.
    int reserved = identityMap.reserve();
    OrderStatus orderStatus = new OrderStatus();
    identityMap.put(reserved, orderStatus);
    orderStatus.setId(parcel.readInt());
    orderStatus.setTitle(parcel.readString());
    orderStatus.setColor(parcel.readString());
    orderStatus.setType(Literal$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, orderStatus);
    return orderStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public OrderStatus getParcel() {
    return orderStatus;
  }
}
