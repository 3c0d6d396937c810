/*
 * Builds a fresh Apache DefaultHttpClient on every call; no client is shared between callers.
 */
package com.org.ifamily.conf;

import org.apache.http.impl.client.DefaultHttpClient;

public class MyHttpClient {

	public static DefaultHttpClient getHttpClient() {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		return httpClient;
	}

}
