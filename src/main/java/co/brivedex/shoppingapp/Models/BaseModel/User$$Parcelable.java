/*
 * Writes a User into an Android Parcel and rebuilds it field by field through the Parceler
 * runtime. write and read walk the fields in one fixed order. Each nested model goes through its
 * own wrapper with the same IdentityCollection, so an object reached twice in one pass is sent in
 * full once and afterwards only as its key. Nullable lists are sent as a count, -1 for null,
 * followed by the elements. Nothing in the parcel names a field, so adding, removing or reordering
 * a User field needs the same change in both write and read.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wraps a single User so it can be passed wherever a Parcelable is needed. getParcel hands the
 * wrapped User back.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User> {
  private User user$$0;

  public User$$Parcelable(User user$$2) {
    user$$0 = user$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per call means object sharing is tracked only inside one
    // writeToParcel pass.
    write(user$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Each User starts with an int key. If this exact object was already written in this pass, the
   * earlier key is written and nothing else. Otherwise a new key comes from put and all fields
   * follow. A repeated User therefore costs one int and causes no further recursion.
   */
  public static void write(User user$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(user$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$1.put(user$$1));
      // A null list becomes -1 with no elements, and an empty list becomes 0, so read restores
      // null and empty as different values.
      if (user$$1.getUser_groups_guild() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.getUser_groups_guild().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase user$$5 : user$$1.getUser_groups_guild()) {
          UserGroupBase$$Parcelable.write(user$$5, parcel$$1, flags, identityMap$$1);
        }
      }
      Country$$Parcelable.write(user$$1.getCountry(), parcel$$1, flags, identityMap$$1);
      if (user$$1.getAddresses() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.getAddresses().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.AddressModel user$$8 : user$$1.getAddresses()) {
          AddressModel$$Parcelable.write(user$$8, parcel$$1, flags, identityMap$$1);
        }
      }
      parcel$$1.writeString(user$$1.getLast_seen());
      User$Gender$$Parcelable.write(user$$1.getGender(), parcel$$1, flags, identityMap$$1);
      CityBase$$Parcelable.write(user$$1.getCity(), parcel$$1, flags, identityMap$$1);
      Literal$$Parcelable.write(user$$1.getPerson_type(), parcel$$1, flags, identityMap$$1);
      parcel$$1.writeString(user$$1.getBirth_date());
      parcel$$1.writeDouble(user$$1.getWallet_inventory());
      parcel$$1.writeString(user$$1.getCreated_at());
      parcel$$1.writeString(user$$1.getLicense_image());
      ProvinceBase$$Parcelable.write(user$$1.getProvince(), parcel$$1, flags, identityMap$$1);
      // The reagent is another User written by this same method with the same map. A reagent that
      // is the user itself, or one seen before, is written as its key alone.
      write(user$$1.getReagent(), parcel$$1, flags, identityMap$$1);
      parcel$$1.writeString(user$$1.getTel());
      parcel$$1.writeInt(user$$1.getIs_online());
      parcel$$1.writeInt(user$$1.getId());
      parcel$$1.writeString(user$$1.getFax());
      parcel$$1.writeString(user$$1.getFirst_name());
      parcel$$1.writeString(user$$1.getEmail());
      parcel$$1.writeString(user$$1.getResume());
      parcel$$1.writeString(user$$1.getWebsite());
      parcel$$1.writeInt(user$$1.getLicense_type());
      parcel$$1.writeString(user$$1.getMobile());
      parcel$$1.writeString(user$$1.getLast_name());
      parcel$$1.writeString(user$$1.getAvatar());
      // The Long may be null, so a marker goes first: -1 for null, otherwise 1 followed by the
      // value.
      if (user$$1.getLicense_number() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(user$$1.getLicense_number());
      }
      if (user$$1.getMore_contact() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.getMore_contact().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.MoreContact user$$11 : user$$1.getMore_contact()) {
          MoreContact$$Parcelable.write(user$$11, parcel$$1, flags, identityMap$$1);
        }
      }
      if (user$$1.getUser_groups_global() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.getUser_groups_global().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase user$$12 : user$$1.getUser_groups_global()) {
          UserGroupBase$$Parcelable.write(user$$12, parcel$$1, flags, identityMap$$1);
        }
      }
      parcel$$1.writeInt(user$$1.getIs_activated());
      parcel$$1.writeString(user$$1.getFather_name());
      Literal$$Parcelable.write(user$$1.getPre_name(), parcel$$1, flags, identityMap$$1);
      if (user$$1.getService() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.getService().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.Service user$$13 : user$$1.getService()) {
          Service$$Parcelable.write(user$$13, parcel$$1, flags, identityMap$$1);
        }
      }
      parcel$$1.writeInt(user$$1.getIs_marketer());
      RegionBase$$Parcelable.write(user$$1.getRegion(), parcel$$1, flags, identityMap$$1);
      parcel$$1.writeString(user$$1.getSlogan());
      parcel$$1.writeString(user$$1.getCollection_name());
      parcel$$1.writeString(user$$1.getMy_reagent_code());
    }
  }

  @Override
  public int describeContents() {
    // No special objects such as file descriptors are written, so the result is 0.
    return 0;
  }

  @Override
  public User getParcel() {
    return user$$0;
  }

  /**
   * Android rebuilds the wrapper through this static CREATOR. Each createFromParcel starts a new
   * IdentityCollection, matching the one used by writeToParcel.
   */
  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {
    @Override
    public User$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new User$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };

  /**
   * Mirrors write step by step and must read exactly the same sequence, or every later field is
   * read from the wrong bytes.
   */
  public static User read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2.readInt();
    // A known key means this User was already rebuilt in this pass, so the same instance is
    // returned and shared references stay shared.
    if (identityMap$$2.containsKey(identity$$2)) {
      // A key that is only reserved, with no finished object behind it, cannot be returned, so
      // reading stops with ParcelerRuntimeException.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((User) identityMap$$2.get(identity$$2));
    } else {
      // The new User is registered in the map before its fields are read, so nested reads that
      // refer back to it can find it.
      int identity$$3 = identityMap$$2.reserve();
      User user$$7 = new User();
      identityMap$$2.put(identity$$3, user$$7);
      // A negative count is the null marker from write. Zero or more builds an ArrayList of that
      // size. For example, a count of 2 reads two UserGroupBase entries before the country.
      int count$$0 = parcel$$2.readInt();
      ArrayList<co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase> list$$1;
      if (count$$0 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new ArrayList<co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase>(count$$0);
        for (int i$$1 = 0; i$$1 < count$$0; i$$1++) {
          list$$1.add(UserGroupBase$$Parcelable.read(parcel$$2, identityMap$$2));
        }
      }
      user$$7.setUser_groups_guild(list$$1);
      user$$7.setCountry(Country$$Parcelable.read(parcel$$2, identityMap$$2));
      int count$$1 = parcel$$2.readInt();
      ArrayList<co.brivedex.shoppingapp.Models.BaseModel.AddressModel> list$$2;
      if (count$$1 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new ArrayList<co.brivedex.shoppingapp.Models.BaseModel.AddressModel>(count$$1);
        for (int i$$2 = 0; i$$2 < count$$1; i$$2++) {
          list$$2.add(AddressModel$$Parcelable.read(parcel$$2, identityMap$$2));
        }
      }
      user$$7.setAddresses(list$$2);
      user$$7.setLast_seen(parcel$$2.readString());
      user$$7.setGender(User$Gender$$Parcelable.read(parcel$$2, identityMap$$2));
      user$$7.setCity(CityBase$$Parcelable.read(parcel$$2, identityMap$$2));
      user$$7.setPerson_type(Literal$$Parcelable.read(parcel$$2, identityMap$$2));
      user$$7.setBirth_date(parcel$$2.readString());
      user$$7.setWallet_inventory(parcel$$2.readDouble());
      user$$7.setCreated_at(parcel$$2.readString());
      user$$7.setLicense_image(parcel$$2.readString());
      user$$7.setProvince(ProvinceBase$$Parcelable.read(parcel$$2, identityMap$$2));
      // Recursive read for the reagent, using the same identity map as the outer user.
      user$$7.setReagent(read(parcel$$2, identityMap$$2));
      user$$7.setTel(parcel$$2.readString());
      user$$7.setIs_online(parcel$$2.readInt());
      user$$7.setId(parcel$$2.readInt());
      user$$7.setFax(parcel$$2.readString());
      user$$7.setFirst_name(parcel$$2.readString());
      user$$7.setEmail(parcel$$2.readString());
      user$$7.setResume(parcel$$2.readString());
      user$$7.setWebsite(parcel$$2.readString());
      user$$7.setLicense_type(parcel$$2.readInt());
      user$$7.setMobile(parcel$$2.readString());
      user$$7.setLast_name(parcel$$2.readString());
      user$$7.setAvatar(parcel$$2.readString());
      // Reads the marker first. -1 gives null and skips the long, matching the two cases in write.
      user$$7.setLicense_number((parcel$$2.readInt() < 0)? null : parcel$$2.readLong());
      int count$$2 = parcel$$2.readInt();
      ArrayList<co.brivedex.shoppingapp.Models.BaseModel.MoreContact> list$$3;
      if (count$$2 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new ArrayList<co.brivedex.shoppingapp.Models.BaseModel.MoreContact>(count$$2);
        for (int i$$3 = 0; i$$3 < count$$2; i$$3++) {
          list$$3.add(MoreContact$$Parcelable.read(parcel$$2, identityMap$$2));
        }
      }
      user$$7.setMore_contact(list$$3);
      int count$$3 = parcel$$2.readInt();
      ArrayList<co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase> list$$4;
      if (count$$3 < 0) {
        list$$4 = null;
      } else {
        list$$4 = new ArrayList<co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase>(count$$3);
        for (int i$$4 = 0; i$$4 < count$$3; i$$4++) {
          list$$4.add(UserGroupBase$$Parcelable.read(parcel$$2, identityMap$$2));
        }
      }
      user$$7.setUser_groups_global(list$$4);
      user$$7.setIs_activated(parcel$$2.readInt());
      user$$7.setFather_name(parcel$$2.readString());
      user$$7.setPre_name(Literal$$Parcelable.read(parcel$$2, identityMap$$2));
      int count$$4 = parcel$$2.readInt();
      ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Service> list$$5;
      if (count$$4 < 0) {
        list$$5 = null;
      } else {
        list$$5 = new ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Service>(count$$4);
        for (int i$$5 = 0; i$$5 < count$$4; i$$5++) {
          list$$5.add(Service$$Parcelable.read(parcel$$2, identityMap$$2));
        }
      }
      user$$7.setService(list$$5);
      user$$7.setIs_marketer(parcel$$2.readInt());
      user$$7.setRegion(RegionBase$$Parcelable.read(parcel$$2, identityMap$$2));
      user$$7.setSlogan(parcel$$2.readString());
      user$$7.setCollection_name(parcel$$2.readString());
      user$$7.setMy_reagent_code(parcel$$2.readString());
      // Also files the finished User under the key read at the start, so later references to that
      // key in this pass return it.
      identityMap$$2.put(identity$$2, user$$7);
      return user$$7;
    }
  }
}
