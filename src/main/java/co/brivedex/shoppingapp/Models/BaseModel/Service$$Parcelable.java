/*
 * Carries a Service through an Android Parcel with Parceler's IdentityCollection, writing each
 * instance once per map. write puts an identity int, then id and title, and read takes them back
 * in that order, so the two sequences must stay in step.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable
    implements Parcelable, ParcelWrapper<Service> {
  private Service service;

  public static final Parcelable.Creator<Service$$Parcelable> CREATOR = new Creator<Service$$Parcelable>() {

    @Override
    public Service$$Parcelable createFromParcel(Parcel parcel) {
      return new Service$$Parcelable(Service$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Service$$Parcelable[] newArray(int size) {
      return new Service$$Parcelable[size];
    }
  };

  public Service$$Parcelable(Service service) {
    this.service = service;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(service, parcel, flags, new IdentityCollection());
  }

  public static void write(Service service, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(service);
    // When the instance is found in the map, only the key is written, and read maps it back to the
    // object already built from the first record.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(service));
      parcel.writeInt(service.getId());
      parcel.writeString(service.getTitle());
    }
  }

  public static Service read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Service) identityMap.get(identity));
    }
    // Reserving the key before reading the fields makes a loop back to this object throw instead
    // of returning it half-filled.
    int reserved = identityMap.reserve();
    Service service = new Service();
    identityMap.put(reserved, service);
    service.setId(parcel.readInt());
    service.setTitle(parcel.readString());
    identityMap.put(identity, service);
    return service;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped Service: either the object passed to the constructor or the one that read
   * built from the parcel.
   */
  @Override
  public Service getParcel() {
    return service;
  }
}
