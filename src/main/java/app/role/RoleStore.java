package app.role;

import app.cache.CacheManager;
import app.core.utils.StringUtils;

import com.google.gson.Gson;

public class RoleStore {
  public static UserRole getRole() {
    String strRole = CacheManager.getInstance().getCommonCache()
        .get(RoleRecord.class.getSimpleName());
    if (StringUtils.isEmpty(strRole)) {
      UserRole.User.vipCached = false;
      return UserRole.User;
    } else {
      Gson gson = new Gson();
      RoleRecord record = gson.fromJson(strRole, RoleRecord.class);
      UserRole role = UserRole.fromPhone(record.phone);
      // This writes onto the shared enum constant. When nothing is stored, User comes back with
      // vipCached reset.
      role.vipCached = record.vip;
      return role;
    }
  }
}
