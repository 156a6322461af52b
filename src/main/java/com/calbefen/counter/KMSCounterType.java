/*
 * Counter kinds accepted by IKMSCounter; sysmessage is the only one.
 */
package com.calbefen.counter;

public enum KMSCounterType {
	sysmessage;
}
