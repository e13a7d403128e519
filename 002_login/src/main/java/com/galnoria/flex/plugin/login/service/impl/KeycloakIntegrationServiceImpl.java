package com.galnoria.flex.plugin.login.service.impl;

import com.galnoria.flex.plugin.login.entity.Response;
import com.galnoria.flex.plugin.login.service.KeycloakIntegrationService;

/**
 * Password grant against the realm's OpenID Connect token endpoint, the same token request as
 * DVCQG's; the resource is the client id and the secret its credential.
 */
public class KeycloakIntegrationServiceImpl implements KeycloakIntegrationService {

	@Override
	public Response doLogin(String username, String password, String kcSecert, String kcResource, String kcRealm,
			String kcBaseUrl) {
		// The grant type is always "password". The URL comes last here but first in DVCQG's
		// constructor, and a new service is built on each call.
		return new DVCQGIntegrationServiceImpl(kcBaseUrl).doLogin(username, password, kcRealm, "password", kcResource,
				kcSecert);
	}
}
