/*
 * Wraps a Country for a Parcel. Each write or CREATOR read starts its own IdentityCollection, and
 * a country already written in that pass appears only as its key. Otherwise the record is the key,
 * the int id and the title string. read returns the earlier object for a known key, or builds a
 * new Country and sets id and then title.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Country$$Parcelable
    implements Parcelable, ParcelWrapper<Country> {
  private Country country;

  public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Creator<Country$$Parcelable>() {

    @Override
    public Country$$Parcelable createFromParcel(Parcel parcel) {
      return new Country$$Parcelable(Country$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Country$$Parcelable[] newArray(int size) {
      return new Country$$Parcelable[size];
    }
  };

  public Country$$Parcelable(Country country) {
    this.country = country;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(country, parcel, flags, new IdentityCollection());
  }

  public static void write(Country country, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(country);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key that read will later use to find this country again.
      parcel.writeInt(identityMap.put(country));
      parcel.writeInt(country.getId());
      parcel.writeString(country.getTitle());
    }
  }

  public static Country read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Country) identityMap.get(identity));
    }
    // Reserving the key before filling in the country lets a reference back to it be caught as a
    // loop.
    int reserved = identityMap.reserve();
    Country country = new Country();
    identityMap.put(reserved, country);
    country.setId(parcel.readInt());
    country.setTitle(parcel.readString());
    // After this, the key maps to the finished country rather than to the reservation.
    identityMap.put(identity, country);
    return country;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Country getParcel() {
    return country;
  }
}
