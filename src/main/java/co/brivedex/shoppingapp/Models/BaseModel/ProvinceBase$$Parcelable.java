/*
 * Lets a ProvinceBase cross an Android Parcel via Parceler's IdentityCollection, which writes each
 * instance once per map and returns the same object when it is read again. write puts the identity
 * int, then id and title. read takes the same two values in that order and sets them through the
 * setters, so the order must match in both.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProvinceBase$$Parcelable
    implements Parcelable, ParcelWrapper<ProvinceBase> {
  private ProvinceBase provinceBase;

  /**
   * Android finds this static field by name to recreate the wrapper, and each call starts a new
   * identity map.
   */
  public static final Parcelable.Creator<ProvinceBase$$Parcelable> CREATOR = new Creator<ProvinceBase$$Parcelable>() {

    @Override
    public ProvinceBase$$Parcelable createFromParcel(Parcel parcel) {
      return new ProvinceBase$$Parcelable(ProvinceBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProvinceBase$$Parcelable[] newArray(int size) {
      return new ProvinceBase$$Parcelable[size];
    }
  };

  public ProvinceBase$$Parcelable(ProvinceBase provinceBase) {
    this.provinceBase = provinceBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(provinceBase, parcel, flags, new IdentityCollection());
  }

  public static void write(ProvinceBase provinceBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value other than -1 means this instance was written earlier with the same map, so only its
    // key goes out. For example, the same province written twice costs one full record plus one
    // int.
    int identity = identityMap.getKey(provinceBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(provinceBase));
      parcel.writeInt(provinceBase.getId());
      parcel.writeString(provinceBase.getTitle());
    }
  }

  public static ProvinceBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ProvinceBase) identityMap.get(identity));
    }
    // The key is reserved first, so a lookup that hits this key mid-read throws instead of getting
    // a half-built object.
    int reserved = identityMap.reserve();
    ProvinceBase provinceBase = new ProvinceBase();
    identityMap.put(reserved, provinceBase);
    provinceBase.setId(parcel.readInt());
    provinceBase.setTitle(parcel.readString());
    identityMap.put(identity, provinceBase);
    return provinceBase;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProvinceBase getParcel() {
    return provinceBase;
  }
}
