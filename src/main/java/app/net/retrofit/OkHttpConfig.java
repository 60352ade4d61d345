/*
 * Chainable helpers that each configure a caller's OkHttpClient.Builder and return the shared
 * instance, so calls can be strung together as RetrofitBuilder does. One adds a body-level logging
 * interceptor. One installs a TLS socket factory backed by the platform's default X509 trust
 * manager. One sets a hostname verifier that delegates to HttpsURLConnection's default.
 */
package app.net.retrofit;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpConfig {

	private static OkHttpConfig instance;

	private OkHttpConfig() {}

	/**
	 * The object has no fields, so each helper's effect depends only on the builder passed in.
	 */
	public static OkHttpConfig getInstance() {
		if (instance == null) {
			instance = new OkHttpConfig();
		}
		return instance;
	}

	public OkHttpConfig verifyHostnames(OkHttpClient.Builder clientBuilder) {
		clientBuilder.hostnameVerifier(new HostnameVerifier() {
			@Override
			public boolean verify(String hostname, SSLSession session) {
				// The default verifier is looked up on every check, so a later change to
				// HttpsURLConnection's default also affects clients already built.
				return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
			}
		});
		return this;
	}

	public OkHttpConfig addLogInterceptor(OkHttpClient.Builder clientBuilder) {
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		// BODY level logs headers and full request and response bodies for every call through this
		// client.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		clientBuilder.addInterceptor(loggingInterceptor);
		return this;
	}

	public OkHttpConfig trustAllCertificates(OkHttpClient.Builder clientBuilder) throws NoSuchAlgorithmException, KeyManagementException {
		X509TrustManager trustManager = defaultTrustManager();
		TrustManager[] trustManagers = new TrustManager[]{trustManager};
		SSLContext sslContext = SSLContext.getInstance("TLS");
		// Null key managers mean no client certificate is offered. Server trust comes only from
		// the default trust manager.
		sslContext.init(null, trustManagers, new SecureRandom());
		clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
		return this;
	}

	private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		try {
			// A null KeyStore makes the factory load the platform's default trust store. The first
			// X509TrustManager it yields is used.
			factory.init((KeyStore) null);
		} catch (KeyStoreException e) {
			throw new KeyManagementException(e);
		}
		for (TrustManager tm : factory.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				return (X509TrustManager) tm;
			}
		}
		throw new KeyManagementException("No X509TrustManager available");
	}
}
