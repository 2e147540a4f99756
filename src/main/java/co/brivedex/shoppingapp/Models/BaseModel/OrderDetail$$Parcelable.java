/*
 * Puts an OrderDetail into an Android Parcel and takes it back, keyed by Parceler's
 * IdentityCollection so one instance written twice in a parcel comes back as one object.
 * writeToParcel and CREATOR each open a fresh map, which the static write and read share with any
 * nested calls. write emits the identity int, then id, product_id, title, image, count, price,
 * discount and total_price. read consumes those eight values in the same order, so adding a field
 * means editing both at the same place in the sequence.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderDetail$$Parcelable
    implements Parcelable, ParcelWrapper<OrderDetail> {
  private OrderDetail orderDetail;

  public static final Parcelable.Creator<OrderDetail$$Parcelable> CREATOR = new Creator<OrderDetail$$Parcelable>() {

    @Override
    public OrderDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetail$$Parcelable(OrderDetail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetail$$Parcelable[] newArray(int size) {
      return new OrderDetail$$Parcelable[size];
    }
  };

  public OrderDetail$$Parcelable(OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderDetail, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderDetail orderDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value of -1 means this instance is new to the map. Otherwise only its key is written and
    // the fields are skipped.
    int identity = identityMap.getKey(orderDetail);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderDetail));
      parcel.writeInt(orderDetail.getId());
      parcel.writeInt(orderDetail.getProduct_id());
      parcel.writeString(orderDetail.getTitle());
      parcel.writeString(orderDetail.getImage());
      parcel.writeInt(orderDetail.getCount());
      parcel.writeString(orderDetail.getPrice());
      parcel.writeString(orderDetail.getDiscount());
      parcel.writeString(orderDetail.getTotal_price());
    }
  }

  public static OrderDetail read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to an object whose read has not finished, so
      // returning it would give a half-filled OrderDetail.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((OrderDetail) identityMap.get(identity));
    }
    int reserved = identityMap.reserve();
    OrderDetail orderDetail = new OrderDetail();
    identityMap.put(reserved, orderDetail);
    orderDetail.setId(parcel.readInt());
    orderDetail.setProduct_id(parcel.readInt());
    orderDetail.setTitle(parcel.readString());
    orderDetail.setImage(parcel.readString());
    orderDetail.setCount(parcel.readInt());
    // Price, discount and total price travel as strings, matching their String fields, and are not
    // parsed.
    orderDetail.setPrice(parcel.readString());
    orderDetail.setDiscount(parcel.readString());
    orderDetail.setTotal_price(parcel.readString());
    identityMap.put(identity, orderDetail);
    return orderDetail;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public OrderDetail getParcel() {
    return orderDetail;
  }
}
