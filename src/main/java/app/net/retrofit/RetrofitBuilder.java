/*
 * Builds a Retrofit service proxy for one interface. It sets up an OkHttpClient with retry,
 * 30-second timeouts, OkHttpConfig's logging, TLS and hostname settings plus any extra
 * interceptors. It then adds Retrofit with scalar and Gson converters and an RxJava 2 call
 * adapter. Any exception during setup is printed and null is returned instead of a service.
 */
package app.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitBuilder {

	public static <T> T buildService(String baseUrl, Class<T> service, Interceptor... interceptors) {
		try {
			OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
			clientBuilder.retryOnConnectionFailure(true);
			clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
			clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
			clientBuilder.readTimeout(30, TimeUnit.SECONDS);
			OkHttpConfig.getInstance()
				.addLogInterceptor(clientBuilder)
				.trustAllCertificates(clientBuilder)
				.verifyHostnames(clientBuilder);
			// Caller interceptors are added after the logger, so the logger records requests
			// before they change them and responses after they change them.
			if (interceptors != null) {
				for (Interceptor interceptor : interceptors) {
					clientBuilder.addInterceptor(interceptor);
				}
			}
			OkHttpClient client = clientBuilder.build();
			GsonBuilder gsonBuilder = new GsonBuilder();
			// JSON dates are parsed and written in this year-month-day hour:minute:second pattern.
			gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
			Gson gson = gsonBuilder.create();
			Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
			// Retrofit rejects a base URL it cannot parse with IllegalArgumentException, which the
			// generic catch turns into a null return.
			retrofitBuilder.baseUrl(baseUrl);
			// Scalars is registered before Gson because the first matching converter wins. String
			// and primitive bodies stay plain text, and Gson handles every other type.
			retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
			retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
			retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
			retrofitBuilder.client(client);
			Retrofit retrofit = retrofitBuilder.build();
			return retrofit.create(service);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
