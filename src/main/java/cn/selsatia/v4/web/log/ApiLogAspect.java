/*
 * Wraps each method annotated with ApiLogger. It captures the current request's user and URI
 * before the call, and hands the record to the listener only after the call returns normally.
 */
package cn.selsatia.v4.web.log;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 记录@ApiLogger方法的调用
 */
@Aspect
@Component
public class ApiLogAspect {

	@Autowired
	private HttpServletRequest request;

	@Autowired
	private UserWebContextParser userWebContextParser;

	@Autowired
	private ApiLogListenter apiLogListenter;

	@Around("@annotation(cn.selsatia.v4.web.log.ApiLogger)")
	public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
		ApiLog apiLog = new ApiLog();
		apiLog.setUserInfo(userWebContextParser.getUserInfo(request));
		apiLog.setUri(request.getRequestURI());
		Object result;
		try {
			result = joinPoint.proceed();
		} catch (Throwable e) {
			// A failing call reports only the exception, not the ApiLog. The exception is rethrown
			// so callers still see the failure.
			apiLogListenter.onException(e);
			throw e;
		}
		apiLogListenter.onLog(apiLog);
		return result;
	}
}
