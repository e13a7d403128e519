/*
 * Declares a login using credentials plus app name, vendor, product and version.
 */
package com.galnoria.flex.plugin.login.service;

import com.galnoria.flex.plugin.login.entity.Response;

public interface FlexAuthIntegrationService {
    Response doLogin(String username, String password, String appName, String vendor, String product, String version);
}
