/*
 * Carries a CityBase through a Parcel using the same identity scheme as the other wrappers. Each
 * top-level write or CREATOR read starts a fresh IdentityCollection, and an object seen again
 * becomes just its int key. A new object is written as key, id, title and province_id. read
 * restores the fields through the setters in that order, so adding a field means changing both
 * methods together.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CityBase$$Parcelable
    implements Parcelable, ParcelWrapper<CityBase> {
  private CityBase cityBase;

  public static final Parcelable.Creator<CityBase$$Parcelable> CREATOR = new Creator<CityBase$$Parcelable>() {

    @Override
    public CityBase$$Parcelable createFromParcel(Parcel parcel) {
      return new CityBase$$Parcelable(CityBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CityBase$$Parcelable[] newArray(int size) {
      return new CityBase$$Parcelable[size];
    }
  };

  public CityBase$$Parcelable(CityBase cityBase) {
    this.cityBase = cityBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cityBase, parcel, flags, new IdentityCollection());
  }

  public static void write(CityBase cityBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cityBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cityBase));
      parcel.writeInt(cityBase.getId());
      parcel.writeString(cityBase.getTitle());
      // The value types must follow exactly the sequence read expects: int, then string, then int.
      parcel.writeInt(cityBase.getProvince_id());
    }
  }

  public static CityBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CityBase) identityMap.get(identity));
    }
    // The new city is registered under a reserved key before its fields are read, so a loop back
    // to it throws ParcelerRuntimeException.
    int reserved = identityMap.reserve();
    CityBase cityBase = new CityBase();
    identityMap.put(reserved, cityBase);
    cityBase.setId(parcel.readInt());
    cityBase.setTitle(parcel.readString());
    cityBase.setProvince_id(parcel.readInt());
    // Registering it under the written key lets later repeats in this pass return this same
    // object.
    identityMap.put(identity, cityBase);
    return cityBase;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CityBase getParcel() {
    return cityBase;
  }
}
