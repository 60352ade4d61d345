/*
 * Reports login expiry when the response text contains "code":401 with no space, so {"code": 401}
 * gives false.
 */
package app.user;

public class LoginExpiredChecker {
  public static boolean isLoginExpired(String strResponse) {
    if (strResponse.contains("code") && strResponse.contains("401") && strResponse.contains(
        "\"code\":401")) {
      return true;
    } else {
      return false;
    }
  }
}
