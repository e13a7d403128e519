package com.galnoria.flex.plugin.login.service.impl;

import com.galnoria.flex.plugin.login.entity.Response;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

import org.json.JSONObject;

/**
 * Posts a login form and turns the answer into a Response: the HTTP status and the JSON object
 * answered, error answers included. When the server can't be reached the status stays 0 and the
 * error's message is in the body under "error".
 */
class FormLogin {
	/**
	 * One client for every login; java.net.http.HttpClient is immutable and can be shared across
	 * threads.
	 */
	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	/**
	 * Fields come in pairs of name and value, and are sent in that order.
	 */
	static Response post(String url, String... fields) {
		StringJoiner body = new StringJoiner("&");
		// An odd number of fields throws ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < fields.length; i += 2) {
			body.add(encode(fields[i]) + "=" + encode(fields[i + 1]));
		}
		HttpRequest request = HttpRequest.newBuilder(URI.create(url))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();

		Response response = new Response();
		try {
			HttpResponse<String> answer = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
			// Only IOException and InterruptedException are caught, so an answer that isn't a JSON
			// object throws JSONException out of post, with no status set.
			response.setJson_body(new JSONObject(answer.body()));
			response.setStatus_code(answer.statusCode());
		} catch (IOException | InterruptedException e) {
			if (e instanceof InterruptedException) {
				// Restores the interrupt flag that send cleared, so callers can still see the
				// interrupt.
				Thread.currentThread().interrupt();
			}
			// The JDK leaves some messages empty, a refused connection's among them, so the
			// exception's class name goes with the message.
			response.getJson_body().put("error", e.toString());
		}
		return response;
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
