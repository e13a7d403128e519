/*
 * Drives all three login services over real HTTP against a local server from SignInStub. That
 * server knows realm flex, client flex-login with secret flex-secret, and user demo. The server
 * starts once on a free port for the whole class. Each test logs in once correctly and once with a
 * wrong password, then checks the status and JSON body that the Response carries.
 */
package com.galnoria.flex.plugin.login.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnoria.flex.plugin.login.entity.Response;
import com.galnoria.flex.stubs.SignInStub;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoginServicesTest {
	private static HttpServer server;
	private static String baseUrl;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Port 0 lets the system choose a port; the real one is read back to build the base URL.
		server = SignInStub.start(0, "flex", "flex-login", "flex-secret", "demo", "demo-password");
		baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stopStandIn() {
		server.stop(0);
	}

	@Test
	void keycloakLogsInAndRefusesWrongPassword() {
		KeycloakIntegrationServiceImpl service = new KeycloakIntegrationServiceImpl();
		// The argument order is username, password, secret, resource, realm, base URL, which
		// differs from the DVCQG service.
		Response ok = service.doLogin("demo", "demo-password", "flex-secret", "flex-login", "flex", baseUrl);
		assertEquals(200, ok.getStatus_code());
		assertFalse(ok.getJson_body().getString("access_token").isEmpty());

		Response refused = service.doLogin("demo", "wrong", "flex-secret", "flex-login", "flex", baseUrl);
		assertEquals(401, refused.getStatus_code());
		assertEquals("invalid_grant", refused.getJson_body().getString("error"));
	}

	@Test
	void dvcqgLogsInAndRefusesWrongPassword() {
		DVCQGIntegrationServiceImpl service = new DVCQGIntegrationServiceImpl(baseUrl);
		Response ok = service.doLogin("demo", "demo-password", "flex", "password", "flex-login", "flex-secret");
		assertEquals(200, ok.getStatus_code());
		assertEquals("Bearer", ok.getJson_body().getString("token_type"));

		Response refused = service.doLogin("demo", "wrong", "flex", "password", "flex-login", "flex-secret");
		assertEquals(401, refused.getStatus_code());
		assertEquals("Invalid user credentials", refused.getJson_body().getString("error_description"));
	}

	@Test
	void flexAuthLogsInAndRefusesWrongPassword() {
		FlexAuthIntegrationServiceImpl service = new FlexAuthIntegrationServiceImpl(baseUrl + "/login");
		// The version holds a space and an ampersand, so getting it back unchanged shows that form
		// encoding and decoding work end to end.
		Response ok = service.doLogin("demo", "demo-password", "portal", "galnoria", "flex", "1.0 beta&rc");
		assertEquals(200, ok.getStatus_code());
		assertFalse(ok.getJson_body().getString("token").isEmpty());
		assertEquals("1.0 beta&rc", ok.getJson_body().getString("version"));

		Response refused = service.doLogin("demo", "wrong", "portal", "galnoria", "flex", "1.0");
		assertEquals(401, refused.getStatus_code());
		assertEquals("invalid_credentials", refused.getJson_body().getString("error"));
	}

	@Test
	void unreachableServerLeavesStatusZeroWithTheError() throws Exception {
		int freePort;
		// Binding port 0 and closing the socket at once gives a port with nothing listening, so
		// the connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			freePort = socket.getLocalPort();
		}
		Response response = new FlexAuthIntegrationServiceImpl("http://127.0.0.1:" + freePort + "/login")
				.doLogin("demo", "demo-password", "portal", "galnoria", "flex", "1.0");
		// With no answer, the status stays 0 and only the error text is in the body.
		assertEquals(0, response.getStatus_code());
		assertTrue(response.getJson_body().has("error"));
	}
}
