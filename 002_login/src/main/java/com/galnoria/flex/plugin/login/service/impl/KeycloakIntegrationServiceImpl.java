package com.galnoria.flex.plugin.login.service.impl;

import com.galnoria.flex.plugin.login.entity.Response;
import com.galnoria.flex.plugin.login.service.KeycloakIntegrationService;

/**
 * Password grant against the realm's OpenID Connect token endpoint; the resource is the client id
 * and the secret its credential.
 */
public class KeycloakIntegrationServiceImpl implements KeycloakIntegrationService {

	@Override
	public Response doLogin(String username, String password, String kcSecert, String kcResource, String kcRealm,
			String kcBaseUrl) {
		return FormLogin.post(kcBaseUrl + "/realms/" + kcRealm + "/protocol/openid-connect/token",
				"grant_type", "password", "client_id", kcResource, "client_secret", kcSecert,
				"username", username, "password", password);
	}
}
