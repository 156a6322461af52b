/*
 * Stores string messages in insertion-ordered maps, one per system code, app code, user id and
 * message type. Every add, remove and count goes through getMessages. Ids come from one counter
 * shared by all scopes, so they are unique within an instance.
 */
package com.calbefen.message;

import java.util.*;

public class KMSMessage implements IKMSMessage {

	private final Map<List<Object>, Map<String, String>> messages = new HashMap<>();

	/**
	 * Starts at 0 and is pre-incremented, so the first id is 1.
	 */
	private long lastId;

	public Map<String, String> getMessages(String systemCode,
			String appCode, String userId, KMSMessageType messageType) {
		// Even a read stores an empty map for an unseen scope, and the live map is returned, so
		// callers' changes reach the store.
		return messages.computeIfAbsent(Arrays.asList(systemCode, appCode, userId, messageType),
				key -> new LinkedHashMap<>());
	}

	public long addMessage(String systemCode, String appCode,
			String userId, KMSMessageType messageType, String message) {
		getMessages(systemCode, appCode, userId, messageType).put(String.valueOf(++lastId), message);
		return lastId;
	}

	public long removeMessage(String systemCode,
			String appCode, String userId, KMSMessageType messageType, String messageId) {
		return getMessages(systemCode, appCode, userId, messageType).remove(messageId) == null ? 0 : 1;
	}

	public long removeAllMessage(String systemCode,
			String appCode, String userId, KMSMessageType messageType) {
		Map<String, String> scope = getMessages(systemCode, appCode, userId, messageType);
		long size = scope.size();
		scope.clear();
		return size;
	}

	public long getSize(String systemCode,
			String appCode, String userId, KMSMessageType messageType) {
		return getMessages(systemCode, appCode, userId, messageType).size();
	}
}
