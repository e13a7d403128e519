/*
 * Carries a login result as a status code and a JSON body, which Jackson maps to the status_code
 * and json_body keys.
 */
package com.galnoria.flex.plugin.login.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class Response {
    @JsonProperty("status_code")
    public int status_code = 0;
    @JsonProperty("json_body")
    public JSONObject json_body = new JSONObject();

    public int getStatus_code() {
        return status_code;
    }

    public JSONObject getJson_body() {
        return json_body;
    }

    @JsonProperty("status_code")
    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    @JsonProperty("json_body")
    public void setJson_body(JSONObject json_body) {
        this.json_body = json_body;
    }
}
