/*
 * Declares message storage scoped by system code, app code, user id and KMSMessageType: read as a
 * map, add, remove one by id or all, and count. Every method requires all four keys.
 */
package com.calbefen.message;

import java.util.Map;

public interface IKMSMessage {

	public Map<String, String> getMessages(String systemCode,
			String appCode, String userId, KMSMessageType messageType);
		
	public long addMessage(String systemCode, String appCode,
			String userId, KMSMessageType messageType, String message);
	
	public long removeMessage(String systemCode,
			String appCode, String userId, KMSMessageType messageType, String messageId);
		
	public long removeAllMessage(String systemCode,
			String appCode, String userId, KMSMessageType messageType);
		
	public long getSize(String systemCode,
			String appCode, String userId, KMSMessageType messageType);
}
