package com.galnoria.flex.plugin.login.service.impl;

import com.galnoria.flex.plugin.login.entity.Response;
import com.galnoria.flex.plugin.login.service.FlexAuthIntegrationService;

/**
 * Posts the user and the application it signs in to, to the FlexAuth login URL given here.
 */
public class FlexAuthIntegrationServiceImpl implements FlexAuthIntegrationService {
	private final String loginUrl;

	public FlexAuthIntegrationServiceImpl(String loginUrl) {
		this.loginUrl = loginUrl;
	}

	@Override
	public Response doLogin(String username, String password, String appName, String vendor, String product,
			String version) {
		// loginUrl is used as given, with no path added. Values are form-encoded, so "1.0 beta&rc"
		// arrives intact.
		return FormLogin.post(loginUrl, "username", username, "password", password, "appName", appName,
				"vendor", vendor, "product", product, "version", version);
	}
}
