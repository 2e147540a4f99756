/*
 * Carries a Markets through an Android Parcel with Parceler's IdentityCollection, so an instance
 * written twice under one map is sent once and read back as the same object. write puts an
 * identity int, then id, title and logo. read takes them in that exact order and fills a new
 * Markets through its setters. pay_types is not part of the parcel, so a Markets rebuilt by read
 * has it null.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Markets$$Parcelable
    implements Parcelable, ParcelWrapper<Markets> {
  private Markets markets;

  public static final Parcelable.Creator<Markets$$Parcelable> CREATOR = new Creator<Markets$$Parcelable>() {

    @Override
    public Markets$$Parcelable createFromParcel(Parcel parcel) {
      return new Markets$$Parcelable(Markets$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Markets$$Parcelable[] newArray(int size) {
      return new Markets$$Parcelable[size];
    }
  };

  public Markets$$Parcelable(Markets markets) {
    this.markets = markets;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(markets, parcel, flags, new IdentityCollection());
  }

  public static void write(Markets markets, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value of -1 means the instance is new to this map. Any other value means its fields were
    // already written, so only the key follows.
    int identity = identityMap.getKey(markets);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(markets));
      parcel.writeInt(markets.getId());
      parcel.writeString(markets.getTitle());
      parcel.writeString(markets.getLogo());
    }
  }

  public static Markets read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Markets) identityMap.get(identity));
    }
    // The reserved slot is filled before the fields are read, and the object is then stored under
    // the identity read from the parcel. A lookup that finds the key still reserved throws rather
    // than return a half-built object.
    int reserved = identityMap.reserve();
    Markets markets = new Markets();
    identityMap.put(reserved, markets);
    markets.setId(parcel.readInt());
    markets.setTitle(parcel.readString());
    markets.setLogo(parcel.readString());
    identityMap.put(identity, markets);
    return markets;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Markets getParcel() {
    return markets;
  }
}
