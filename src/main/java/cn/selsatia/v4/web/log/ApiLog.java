/*
 * Record built by ApiLogAspect for one annotated call, holding the caller's UserInfo and the
 * request URI it hit.
 */
package cn.selsatia.v4.web.log;

import cn.selsatia.v4.common.lang.log.UserInfo;

/**
 * API调用日志
 */
public class ApiLog {

	private UserInfo userInfo;

	private String uri;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
