/*
 * Fixed set of roles, each tied to a phone number and a VIP flag, plus a mutable vipCached flag
 * holding the VIP state last read from storage; because enum constants are shared, that flag is
 * shared too.
 */
package app.role;

public enum UserRole {
  User("10000000001", "PASSWORD_PLACEHOLDER", false),
  UserVIP("10000000002", "PASSWORD_PLACEHOLDER", true),
  Travel("10000000003", "PASSWORD_PLACEHOLDER", false),
  TravelVIP("10000000004", "PASSWORD_PLACEHOLDER", true),
  RealTravel("10000000005", "PASSWORD_PLACEHOLDER", false),
  RealTravelVIP("10000000006", "PASSWORD_PLACEHOLDER", true),
  Supplier("10000000007", "PASSWORD_PLACEHOLDER", false),
  SupplierVIP("10000000008", "PASSWORD_PLACEHOLDER", true);

  /**
   * 手机号码
   */
  public String phone;
  /**
   * 是否是VIP
   */
  public boolean vip;

  /**
   * 缓存中记录的VIP状态
   */
  public boolean vipCached;

  UserRole(String phone, String pwd, boolean vip) {
    this.phone = phone;
    this.vip = vip;
  }

  /**
   * Matches the exact phone string in declaration order; an unknown or null phone falls back to
   * User.
   */
  public static UserRole fromPhone(String phone) {
    UserRole[] arr = UserRole.values();
    for (int i = 0; i < arr.length; i++) {
      UserRole role = arr[i];
      if (role.phone.equals(phone)) {
        return role;
      }
    }
    return UserRole.User;
  }
}
