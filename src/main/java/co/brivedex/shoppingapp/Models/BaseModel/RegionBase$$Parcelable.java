/*
 * Sends a RegionBase through an Android Parcel with Parceler's IdentityCollection, so an instance
 * met twice under one map is written once and read back as one object. write outputs the identity
 * int, id and title. read consumes the same values in the same order and fills a new RegionBase
 * through its setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegionBase$$Parcelable
    implements Parcelable, ParcelWrapper<RegionBase> {
  private RegionBase regionBase;

  public static final Parcelable.Creator<RegionBase$$Parcelable> CREATOR = new Creator<RegionBase$$Parcelable>() {

    @Override
    public RegionBase$$Parcelable createFromParcel(Parcel parcel) {
      return new RegionBase$$Parcelable(RegionBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public RegionBase$$Parcelable[] newArray(int size) {
      return new RegionBase$$Parcelable[size];
    }
  };

  public RegionBase$$Parcelable(RegionBase regionBase) {
    this.regionBase = regionBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh map for each top-level write keeps keys from an earlier parcel out of this one.
    write(regionBase, parcel, flags, new IdentityCollection());
  }

  public static void write(RegionBase regionBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(regionBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(regionBase));
      parcel.writeInt(regionBase.getId());
      parcel.writeString(regionBase.getTitle());
    }
  }

  public static RegionBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the object built earlier. If that key is only reserved, its read is
    // unfinished and the method throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((RegionBase) identityMap.get(identity));
    }
    int reserved = identityMap.reserve();
    RegionBase regionBase = new RegionBase();
    identityMap.put(reserved, regionBase);
    regionBase.setId(parcel.readInt());
    regionBase.setTitle(parcel.readString());
    identityMap.put(identity, regionBase);
    return regionBase;
  }

  @Override
  public int describeContents() {
    // A value of 0 tells Android the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public RegionBase getParcel() {
    return regionBase;
  }
}
