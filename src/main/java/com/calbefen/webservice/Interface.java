/*
 * Three constants whose names match the counter, message and notify interfaces.
 */
package com.calbefen.webservice;

public enum Interface {
	kms_counter,kms_message,kms_notify
}
