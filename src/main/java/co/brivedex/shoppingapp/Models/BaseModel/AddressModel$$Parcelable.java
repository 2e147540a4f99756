/*
 * Wraps an AddressModel so it can travel in a Parcel. writeToParcel and CREATOR each start a new
 * IdentityCollection, and write and read record every model under an int key. An object met again
 * in the same pass is therefore written, and read back, as its key only. The first time an object
 * is met, write emits the key, then id, title, address, phone and postal_code, and read must take
 * them back in exactly that order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressModel$$Parcelable
    implements Parcelable, ParcelWrapper<AddressModel> {
  private AddressModel addressModel;

  public static final Parcelable.Creator<AddressModel$$Parcelable> CREATOR = new Creator<AddressModel$$Parcelable>() {

    @Override
    public AddressModel$$Parcelable createFromParcel(Parcel parcel) {
      return new AddressModel$$Parcelable(AddressModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AddressModel$$Parcelable[] newArray(int size) {
      return new AddressModel$$Parcelable[size];
    }
  };

  public AddressModel$$Parcelable(AddressModel addressModel) {
    this.addressModel = addressModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(addressModel, parcel, flags, new IdentityCollection());
  }

  public static void write(AddressModel addressModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(addressModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key that put assigns is written first, so read can register the object under the same
      // key.
      parcel.writeInt(identityMap.put(addressModel));
      parcel.writeInt(addressModel.getId());
      parcel.writeString(addressModel.getTitle());
      parcel.writeString(addressModel.getAddress());
      parcel.writeString(addressModel.getPhone());
      parcel.writeString(addressModel.getPostal_code());
    }
  }

  public static AddressModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already seen in this pass returns the object that was built earlier.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AddressModel) identityMap.get(identity));
    }
    // The reserved slot marks the address as still being built. If the parcel refers back to it
    // during this read, the code throws rather than return a half-filled object.
    int reserved = identityMap.reserve();
    AddressModel addressModel = new AddressModel();
    identityMap.put(reserved, addressModel);
    addressModel.setId(parcel.readInt());
    addressModel.setTitle(parcel.readString());
    addressModel.setAddress(parcel.readString());
    addressModel.setPhone(parcel.readString());
    addressModel.setPostal_code(parcel.readString());
    // The object is registered again under the written key, so later references to that key
    // resolve to it.
    identityMap.put(identity, addressModel);
    return addressModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AddressModel getParcel() {
    return addressModel;
  }
}
