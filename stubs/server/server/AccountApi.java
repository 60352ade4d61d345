// Stands in for the server's account endpoints of com.selnotia.android.apis.ApiService (and the
// legacy Base_Manage/Home/SubmitLogin the other services re-login with): register, password
// login, SMS codes (printed to the log, since no SMS is sent), code login and the "WeChat" login.
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import static server.ApiServer.*;

class AccountApi {
    private static final long CODE_LIFE = 10 * 60 * 1000;
    private final ApiServer s;
    private final SecureRandom random = new SecureRandom();
    /** mobile -> {code, issued millis}; removed once used. */
    private final Map<String, Object[]> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();

    AccountApi(ApiServer s) {
        this.s = s;
        s.route("POST", "/ypk-api/api/login", ACCOUNT, this::login);
        s.route("POST", "/Base_Manage/Home/SubmitLogin", ACCOUNT, this::login);
        s.route("POST", "/ypk-api/api/register", ACCOUNT, this::register);
        s.route("POST", "/ypk-api/api/getVerificationCodeForLogin", ACCOUNT, this::sendCode);
        s.route("POST", "/ypk-api/api/verificationLogin", ACCOUNT, r -> codeLogin(r, false));
        s.route("POST", "/ypk-api/api/wxLoginForAndroid", ACCOUNT, r -> codeLogin(r, true));
    }

    /** UserReq {mobile, password} → LoginRes. */
    private Object login(Req r) {
        JsonObject b = r.jo();
        String mobile = str(b, "mobile"), password = str(b, "password");
        if (mobile.isEmpty() || password.isEmpty()) throw err("请输入手机号和密码");
        JsonObject u = s.userByMobile(mobile);
        if (u == null || !password.equals(str(u, "password"))) throw err("手机号或密码错误");
        return s.session(u);
    }

    /** UserReq {mobile, password} → RegistRes; a used phone or a missing password is refused. */
    private Object register(Req r) {
        JsonObject b = r.jo();
        String mobile = checkMobile(str(b, "mobile")), password = str(b, "password");
        if (password.isEmpty()) throw err("请输入密码");
        if (password.length() < 6) throw err("密码不能少于6位");
        if (s.userByMobile(mobile) != null) throw err("该手机号已注册");
        JsonObject u = newUser(mobile, password);
        return o("id", u.get("id"), "uid", u.get("id"), "mobile", mobile, "username", mobile, "nickName", u.get("nickname"),
                "createDate", u.get("createDate"), "registTime", u.get("createDate"));
    }

    /** Form field mobile; issues a 6-digit code for that phone. */
    private Object sendCode(Req r) {
        String mobile = checkMobile(r.q("mobile"));
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new Object[]{code, now()});
        lastCode.put(mobile, code);
        System.out.println("[ApiServer] SMS code for " + mobile + ": " + code);
        return null;
    }

    /** UserReq / WechatLoginReq {mobile, code}; the WeChat login creates a new phone's user. */
    private Object codeLogin(Req r, boolean createIfNew) {
        JsonObject b = r.jo();
        String mobile = checkMobile(str(b, "mobile")), code = str(b, "code");
        Object[] issued = codes.get(mobile);
        if (issued == null) throw err("请先获取验证码");
        if (now() - (Long) issued[1] > CODE_LIFE) throw err("验证码已过期，请重新获取");
        if (!issued[0].equals(code)) throw err("验证码错误");
        JsonObject u = s.userByMobile(mobile);
        if (u == null && !createIfNew) throw err("该手机号未注册");
        codes.remove(mobile);
        if (u == null) u = newUser(mobile, str(b, "loginPwd").length() >= 6 ? str(b, "loginPwd") : null);
        return s.session(u);
    }

    private String checkMobile(String mobile) {
        if (mobile.isEmpty()) throw err("请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw err("请输入正确的手机号");
        return mobile;
    }

    private JsonObject newUser(String mobile, String password) {
        String id = String.valueOf(s.users.size() + 1);
        JsonObject u = o("id", id, "mobile", mobile, "password", password,
                "nickname", "用户" + mobile.substring(7), "profile", "会员", "createDate", fmt(now()));
        s.users.put(id, u);
        return u;
    }
}
