/*
 * Keeps in-memory long counters keyed by system code, app code, user id and counter type. Every
 * arithmetic update goes through the five-argument plus, which applies a signed delta.
 * getAllCounterValue and clearAllCounter select counters by a leading key prefix through inScope.
 * Overloads without system and app codes pass null for both, so they address a scope apart from
 * any non-null codes.
 */
package com.calbefen.counter;

import java.util.*;

public class KMSCounter implements IKMSCounter {

	/**
	 * Each key lists system code, app code, user id and type name in that order; list equality
	 * lets null parts match null.
	 */
	private final Map<List<String>, Long> counters = new HashMap<>();

	public long plus(String userId, KMSCounterType counterType, long pluNum) {
		return plus(null, null, userId, counterType, pluNum);
	}

	public long plus(String systemCode, String appCode,
			String userId, KMSCounterType counterType, long pluNum) {
		// merge stores pluNum when the key is absent and the sum otherwise, then returns the
		// stored total; Long::sum wraps on overflow.
		return counters.merge(Arrays.asList(systemCode, appCode, userId, counterType.name()), pluNum, Long::sum);
	}

	public long increment(String userId, KMSCounterType counterType) {
		return increment(null, null, userId, counterType);
	}

	public long increment(String systemCode,
			String appCode, String userId, KMSCounterType counterType) {
		return plus(systemCode, appCode, userId, counterType, 1);
	}

	public long minus(String userId, KMSCounterType counterType, long pluNum) {
		return minus(null, null, userId, counterType, pluNum);
	}

	public long minus(String systemCode, String appCode,
			String userId, KMSCounterType counterType, long pluNum) {
		return plus(systemCode, appCode, userId, counterType, -pluNum);
	}

	public long decrement(String userId, KMSCounterType counterType) {
		return decrement(null, null, userId, counterType);
	}

	public long decrement(String systemCode,
			String appCode, String userId, KMSCounterType counterType) {
		return plus(systemCode, appCode, userId, counterType, -1);
	}

	public long setValue(String userId, KMSCounterType counterType, long value) {
		return setValue(null, null, userId, counterType, value);
	}

	public long setValue(String systemCode,
			String appCode, String userId, KMSCounterType counterType, long value) {
		counters.put(Arrays.asList(systemCode, appCode, userId, counterType.name()), value);
		return value;
	}

	public String getValue(String userId, KMSCounterType counterType) {
		return getValue(null, null, userId, counterType);
	}

	public String getValue(String systemCode,
			String appCode, String userId, KMSCounterType counterType) {
		// Objects.toString with a null default returns null, not the string "null", for a counter
		// never set or already cleared.
		return Objects.toString(counters.get(Arrays.asList(systemCode, appCode, userId, counterType.name())), null);
	}

	public Map<String, String> getAllCounterValue(String systemCode) {
		return values(systemCode);
	}

	public Map<String, String> getAllCounterValue(String systemCode,
			String appCode, String userId) {
		return values(systemCode, appCode, userId);
	}

	public long clearCounter(String userId, KMSCounterType counterType) {
		return clearCounter(null, null, userId, counterType);
	}

	public long clearCounter(String systemCode,
			String appCode, String userId, KMSCounterType counterType) {
		// Returns 1 when a counter existed and was removed, otherwise 0.
		return counters.remove(Arrays.asList(systemCode, appCode, userId, counterType.name())) == null ? 0 : 1;
	}

	public long clearAllCounter(String userId) {
		return clearAllCounter(null, null, userId);
	}

	public long clearAllCounter(String systemCode, String appCode, String userId) {
		int size = counters.size();
		counters.keySet().removeIf(key -> inScope(key, systemCode, appCode, userId));
		// The drop in map size equals the number of keys removed.
		return size - counters.size();
	}

	private Map<String, String> values(String... scope) {
		Map<String, String> values = new HashMap<>();
		counters.forEach((key, value) -> {
			// The result key drops the matched prefix and joins the remaining parts with colons:
			// scope ("s") on key [s, a, u, sysmessage] gives "a:u:sysmessage".
			if (inScope(key, scope))
				values.put(String.join(":", key.subList(scope.length, 4)), value.toString());
		});
		return values;
	}

	private boolean inScope(List<String> key, String... scope) {
		// Compares the first scope.length key parts with the scope, so an empty scope matches
		// every key.
		return key.subList(0, scope.length).equals(Arrays.asList(scope));
	}
}
