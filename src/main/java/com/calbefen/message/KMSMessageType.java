/*
 * Message categories passed as the messageType argument of every IKMSMessage method.
 */
package com.calbefen.message;

public enum KMSMessageType {
	datareport,task,permissions;
}
