/*
 * Sends HTTP POST requests and returns the whole reply body as one string. Each method gets a new
 * client from MyHttpClient, sets a request body, reads the reply as UTF-8 line by line, and closes
 * the response and client in finally. One sends form fields built from name/value pairs; the other
 * sends a raw string body. Any exception turns the result into an empty string, so an empty result
 * stands for both a failed call and an empty reply.
 */
package com.org.ifamily.conf;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.StringEntity;

public class MyHttpResponse {

	/**
	 * Posts the pairs as a UTF-8 url-encoded form body; a null list sends the post with no body at
	 * all.
	 */
	public static String getResponseParameter(String urlString,
			List<NameValuePair> list) {
		HttpEntity requestHttpEntity = null;
		HttpPost httpPost = null;
		InputStream inputStream = null;
		HttpResponse httpResponse = null;
		HttpEntity httpEntity = null;
		BufferedReader br = null;
		HttpClient httpClient = MyHttpClient.getHttpClient();
		String result = "";

		try {
			httpPost = new HttpPost(urlString);
			if (list != null) {
				requestHttpEntity = new UrlEncodedFormEntity(list, "UTF-8");
				// Empties the caller's list once it is encoded, so after the call the list no
				// longer holds the pairs that were sent.
				list.clear();
				httpPost.setEntity(requestHttpEntity);
			}
			httpResponse = httpClient.execute(httpPost);
			httpEntity = httpResponse.getEntity();
			inputStream = httpEntity.getContent();
			br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			String line = null;
			// readLine strips line breaks and the loop adds none back, so a two-line reply "ok"
			// and "1" comes back as "ok1".
			while ((line = br.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			result = "";
		} finally {
			// the reply's stream and the per-call client are released whether the post worked or not
			HttpClientUtils.closeQuietly(httpResponse);
			HttpClientUtils.closeQuietly(httpClient);
		}
		return result;

	}

	/**
	 * Posts the string as a UTF-8 body and reads the reply as UTF-8.
	 */
	public static String getResponseEntity(String urlString, String entity) {
		HttpPost httpPost = null;
		InputStream inputStream = null;
		HttpResponse httpResponse = null;
		HttpEntity httpEntity = null;
		BufferedReader br = null;
		HttpClient httpClient = MyHttpClient.getHttpClient();
		String result = "";

		try {
			httpPost = new HttpPost(urlString);
			httpPost.setEntity(new StringEntity(entity, "UTF-8"));
			// Same send, read and close sequence as the form variant; only the request body
			// differs.
			httpResponse = httpClient.execute(httpPost);
			httpEntity = httpResponse.getEntity();
			inputStream = httpEntity.getContent();
			br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			String line = null;
			while ((line = br.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			result = "";
		} finally {
			// the reply's stream and the per-call client are released whether the post worked or not
			HttpClientUtils.closeQuietly(httpResponse);
			HttpClientUtils.closeQuietly(httpClient);
		}
		return result;

	}

}
