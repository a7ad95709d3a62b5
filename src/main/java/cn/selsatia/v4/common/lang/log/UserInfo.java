/*
 * Mutable holder for a user name, which ApiLog carries to identify the caller.
 */
package cn.selsatia.v4.common.lang.log;

/**
 * 用户信息
 */
public class UserInfo {

	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
