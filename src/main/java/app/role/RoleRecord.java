/*
 * JSON form of the stored role: its phone and VIP flag.
 */
package app.role;

public class RoleRecord {
  public String phone;
  public boolean vip;
}
