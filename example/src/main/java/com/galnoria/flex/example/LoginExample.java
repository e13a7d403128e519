package com.galnoria.flex.example;

import com.galnoria.flex.plugin.login.entity.Response;
import com.galnoria.flex.plugin.login.service.impl.DVCQGIntegrationServiceImpl;
import com.galnoria.flex.plugin.login.service.impl.FlexAuthIntegrationServiceImpl;
import com.galnoria.flex.plugin.login.service.impl.KeycloakIntegrationServiceImpl;

/**
 * Does the host program's part for the login plug-in: creates one service and logs in through it.
 *
 * Usage: LoginExample keycloak URL username password kcSecert kcResource kcRealm
 *        LoginExample dvcqg URL username password realm grantType clientId clientSecret
 *        LoginExample flexauth URL username password appName vendor product version
 */
public class LoginExample {

	public static void main(String[] args) {
		Response response;
		// With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
		switch (args[0]) {
		case "keycloak":
			// Keycloak takes the URL as its last argument, so args[1] moves to the end.
			response = new KeycloakIntegrationServiceImpl().doLogin(args[2], args[3], args[4], args[5], args[6], args[1]);
			break;
		case "dvcqg":
			// DVCQG and FlexAuth take the URL in their constructors; every mode needs all its
			// arguments or indexing throws.
			response = new DVCQGIntegrationServiceImpl(args[1]).doLogin(args[2], args[3], args[4], args[5], args[6],
					args[7]);
			break;
		case "flexauth":
			response = new FlexAuthIntegrationServiceImpl(args[1]).doLogin(args[2], args[3], args[4], args[5], args[6],
					args[7]);
			break;
		default:
			// Names are matched exactly, case included.
			throw new IllegalArgumentException("Unknown service: " + args[0]);
		}
		System.out.println("status_code: " + response.getStatus_code());
		System.out.println("json_body: " + response.getJson_body());
	}
}
