/*
 * Callback contract through which API call logs and errors are delivered.
 */
package cn.selsatia.v4.web.log;

/**
 * 实现对openapi调用日志发送的控制
 */
public interface ApiLogListenter {

	/**
	 * Receives one log record.
	 */
	public void onLog(ApiLog actionLog);

	/**
	 * Receives a reported Throwable.
	 */
	public void onException(Throwable e);
}
