/*
 * Declares per-user counter operations keyed by a KMSCounterType: adding or subtracting an amount,
 * stepping by one, setting, reading and clearing one or all counters. Each operation except
 * getAllCounterValue comes as two overloads, one taking only a user id and one also taking a
 * system code and an app code.
 */
package com.calbefen.counter;

import java.util.Map;

public interface IKMSCounter {

	public long plus(String userId, KMSCounterType counterType, long pluNum);

	public long plus(String systemCode, String appCode,
			String userId, KMSCounterType counterType, long pluNum);

	public long increment(String userId, KMSCounterType counterType);

	public long increment(String systemCode,
			String appCode, String userId, KMSCounterType counterType);

	public long minus(String userId, KMSCounterType counterType, long pluNum);

	public long minus(String systemCode, String appCode,
			String userId, KMSCounterType counterType, long pluNum);

	public long decrement(String userId, KMSCounterType counterType);

	public long decrement(String systemCode,
			String appCode, String userId, KMSCounterType counterType);

	public long setValue(String userId, KMSCounterType counterType, long value);

	public long setValue(String systemCode,
			String appCode, String userId, KMSCounterType counterType, long value);

	/**
	 * Writes return a long but reads return a String, so callers parse the value themselves.
	 */
	public String getValue(String userId, KMSCounterType counterType);

	public String getValue(String systemCode,
			String appCode, String userId, KMSCounterType counterType);

	/**
	 * The only overload with no user id; it is scoped by system code alone.
	 */
	public Map<String, String> getAllCounterValue(String systemCode);

	public Map<String, String> getAllCounterValue(String systemCode,
			String appCode, String userId);

	public long clearCounter(String userId, KMSCounterType counterType);

	public long clearCounter(String systemCode,
			String appCode, String userId, KMSCounterType counterType);

	public long clearAllCounter(String userId);

	public long clearAllCounter(String systemCode, String appCode, String userId);
}
