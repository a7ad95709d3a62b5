package cn.selsatia.v4.web.log;

import cn.selsatia.v4.common.lang.log.UserInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * 从Web Request中解析用户的信息
 */
public interface UserWebContextParser {

	/**
	 * 解析Request请求对象，并返回UserInfo
	 * 
	 * @param request
	 *            Web模块的请求对象
	 * @return 用户信息
	 */
	public UserInfo getUserInfo(HttpServletRequest request);
}
