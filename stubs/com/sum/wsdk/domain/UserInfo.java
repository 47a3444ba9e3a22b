// Stand-in for the channel SDK WsdkManger (not available here): a plain replacement that lets the plug-in run.
package com.sum.wsdk.domain;

public class UserInfo {
    private String username;
    private String login_time;
    private String token;

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getLogin_time() { return login_time; }
    public void setLogin_time(String login_time) { this.login_time = login_time; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
