package com.galnoria.flex.plugin.login.service.impl;

import com.galnoria.flex.plugin.login.entity.Response;
import com.galnoria.flex.plugin.login.service.DVCQGIntegrationService;

/**
 * OpenID Connect token request to the portal's sign-in server, whose base URL is given once here.
 */
public class DVCQGIntegrationServiceImpl implements DVCQGIntegrationService {
	private final String baseUrl;

	public DVCQGIntegrationServiceImpl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	@Override
	public Response doLogin(String username, String password, String realm, String grantType, String clientId,
			String clientSecret) {
		// The realm goes into the path unencoded, and baseUrl must not end in "/" or the path gets
		// "//". FormLogin encodes the form fields.
		return FormLogin.post(baseUrl + "/realms/" + realm + "/protocol/openid-connect/token",
				"grant_type", grantType, "client_id", clientId, "client_secret", clientSecret,
				"username", username, "password", password);
	}
}
