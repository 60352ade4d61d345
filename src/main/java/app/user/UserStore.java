package app.user;

import app.cache.CacheManager;
import app.core.utils.StringUtils;

import com.google.gson.Gson;
import com.selnotia.common.model.user.User;

public class UserStore {

  /**
   * Whether the current user is a VIP, as the stored role says when the instance is made.
   */
  public boolean isVip = app.role.RoleStore.getRole().vip;

  public static UserStore getInstance() {
    return new UserStore();
  }

  /**
   * 获取当前用户
   */
  public static User getUser() {
    String strUser = CacheManager.getInstance().getCommonCache().get(User.class.getSimpleName());
    if (StringUtils.isEmpty(strUser)) {
      // Returns an empty User, not null, when nothing is stored.
      return new User();
    } else {
      Gson gson = new Gson();
      return gson.fromJson(strUser, User.class);
    }
  }

  /**
   * 保存数据
   */
  public static void saveUser(User user){
    // The key is the runtime class name, so a User subclass is saved under a key getUser never
    // reads.
    CacheManager.getInstance().getCommonCache().put(user.getClass().getSimpleName(),new Gson().toJson(user));
  }
}
