/*
 * Lazily builds one Retrofit service proxy per interface and memoizes it under the interface's
 * simple name. It reads each interface's static BASE_URL and interceptors fields by reflection.
 */
package app.net.retrofit;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

public class ApiServiceCache {

	private static Map<String, Object> serviceCache = new HashMap<>();

	public static <T> T getService(Class<T> clazz) {
		if (serviceCache == null) serviceCache = new HashMap<>();
		Object result = serviceCache.get(clazz.getSimpleName());
		if (result == null) {
			String baseUrl = "";
			Interceptor[] interceptors = null;
			try {
				baseUrl = (String) clazz.getDeclaredField("BASE_URL").get(clazz);
				interceptors = (Interceptor[]) clazz.getDeclaredField("interceptors").get(clazz);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The api.base.url system property, when set, overrides BASE_URL. If a field is
			// missing, the stack trace prints and the defaults remain.
			baseUrl = System.getProperty("api.base.url", baseUrl);
			result = RetrofitBuilder.buildService(baseUrl, clazz, interceptors);
			serviceCache.put(clazz.getSimpleName(), result);
		}
		return result == null ? null : (T) result;
	}

}
