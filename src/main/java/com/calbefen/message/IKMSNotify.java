/*
 * Per-user notifications keyed only by user id, read whole as a Set or paged by offset and limit.
 */
package com.calbefen.message;

import java.util.List;
import java.util.Set;

public interface IKMSNotify {

	public Set<String> getAllNotifys(String userId);

	public List<String> getNotifys(String userId, int offset, int limit);
		
	public long addNotify(String userId, String notify);
	
	public long removeNotify(String userId, String notifyId);

}
