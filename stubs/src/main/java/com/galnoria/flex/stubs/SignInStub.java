package com.galnoria.flex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the three sign-in servers the login plug-in talks to (Keycloak, the DVCQG portal
 * and FlexAuth), none of which can be had here. It is no copy of them: it knows one realm, one
 * client and one user, checks what it is sent against them, and hands out random tokens.
 *
 * Usage: SignInStub [port [realm [clientId [clientSecret [username [password]]]]]]
 */
public class SignInStub {
	private static final String[] DEFAULTS = { "8180", "flex", "flex-login", "flex-secret", "demo", "demo-password" };
	private static final String[] FLEXAUTH_FIELDS = { "username", "password", "appName", "vendor", "product", "version" };

	private record Answer(int status, JSONObject body) {
	}

	private final String realm;
	private final String clientId;
	private final String clientSecret;
	private final String username;
	private final String password;

	private SignInStub(String realm, String clientId, String clientSecret, String username, String password) {
		this.realm = realm;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.username = username;
		this.password = password;
	}

	public static void main(String[] args) throws IOException {
		String[] settings = DEFAULTS.clone();
		System.arraycopy(args, 0, settings, 0, Math.min(args.length, settings.length));
		HttpServer server = start(Integer.parseInt(settings[0]), settings[1], settings[2], settings[3], settings[4],
				settings[5]);
		System.out.println("Sign-in stand-in on http://127.0.0.1:" + server.getAddress().getPort() + " realm="
				+ settings[1] + " clientId=" + settings[2] + " clientSecret=" + settings[3] + " username="
				+ settings[4] + " password=" + settings[5]);
	}

	/**
	 * Starts the stand-in on loopback; port 0 takes a free port, which the returned server tells.
	 */
	public static HttpServer start(int port, String realm, String clientId, String clientSecret, String username,
			String password) throws IOException {
		SignInStub stub = new SignInStub(realm, clientId, clientSecret, username, password);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		// Every HTTP method reaches these handlers, while Keycloak's token endpoint takes only
		// POST.
		server.createContext("/realms/", exchange -> answer(exchange, stub.token(exchange)));
		server.createContext("/login", exchange -> answer(exchange, stub.flexAuthLogin(exchange)));
		server.start();
		return server;
	}

	/** POST /realms/{realm}/protocol/openid-connect/token */
	private Answer token(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (!path.equals("/realms/" + realm + "/protocol/openid-connect/token")) {
			return new Answer(404, new JSONObject().put("error", "Realm does not exist"));
		}
		Map<String, String> form = form(exchange);
		// Client credentials are read only from the form, while Keycloak also accepts them in an
		// HTTP Basic Authorization header.
		if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
			return new Answer(401, new JSONObject().put("error", "unauthorized_client"));
		}
		if (!"password".equals(form.get("grant_type"))) {
			return new Answer(400, new JSONObject().put("error", "unsupported_grant_type"));
		}
		if (!isUser(form)) {
			return new Answer(401, new JSONObject().put("error", "invalid_grant")
					.put("error_description", "Invalid user credentials"));
		}
		// The token is a random UUID and expires_in is fixed at 300. Keycloak issues a signed JWT
		// access token and usually adds a refresh token, a scope and further fields.
		return new Answer(200, new JSONObject().put("access_token", UUID.randomUUID().toString())
				.put("token_type", "Bearer").put("expires_in", 300));
	}

	/** POST /login */
	private Answer flexAuthLogin(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		for (String field : FLEXAUTH_FIELDS) {
			if (form.getOrDefault(field, "").isEmpty()) {
				return new Answer(400, new JSONObject().put("error", field + " is required"));
			}
		}
		if (!isUser(form)) {
			return new Answer(401, new JSONObject().put("error", "invalid_credentials"));
		}
		JSONObject body = new JSONObject().put("token", UUID.randomUUID().toString());
		for (String field : new String[] { "appName", "vendor", "product", "version" }) {
			body.put(field, form.get(field));
		}
		return new Answer(200, body);
	}

	private boolean isUser(Map<String, String> form) {
		return username.equals(form.get("username")) && password.equals(form.get("password"));
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static void answer(HttpExchange exchange, Answer answer) throws IOException {
		byte[] bytes = answer.body().toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(answer.status(), bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
